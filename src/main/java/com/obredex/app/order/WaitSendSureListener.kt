/*
 * Handles confirmation of the cancel dialog by asking the activity's view model to cancel the
 * order, passing callbacks that each hold this listener to reach the activity.
 */
package com.obredex.app.order

import com.obredex.widget.dialog.TipsDialog

class WaitSendSureListener(
    val owner: WaitSendTagClickListener,
) : TipsDialog.OnSureListener {
    /** The name the cancel callbacks reach the tag listener by. */
    val parent get() = owner

    override fun onSure() {
        val activity = owner.activity
        // Order info must be loaded and its pay_type must be a numeric string, or the !! or toInt
        // throws here.
        activity.getMineViewMode().cancelOrder(
            orderNo = NewOrderDetailActivity.getOrderNo(activity),
            orderType = NewOrderDetailActivity.getOrderInfo(activity)!!.pay_type.toInt(),
            successCallback = SendCancelSuccessCallback(this),
            failureCallback = SendCancelErrorCallback(this),
            showLoadingCallback = WaitSendShowLoadingCallback(this)
        )
    }
}
