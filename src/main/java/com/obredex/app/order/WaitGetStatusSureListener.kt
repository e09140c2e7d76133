/*
 * On confirming receipt, calls confirmReceipt on the view model with the current order_id, success
 * and error lambdas bound to the activity, and a loading relay.
 */
package com.obredex.app.order

import com.obredex.widget.dialog.TipsDialog

class WaitGetStatusSureListener(val parent: WaitGetStatusTagListener) :
    TipsDialog.OnSureListener {
    override fun onSure() {
        // Order info is read when the user taps sure, not when the listener is created.
        parent.activity.getMineViewMode().confirmReceipt(
            NewOrderDetailActivity.getOrderInfo(parent.activity)!!.order_id,
            ReceiveSuccessLambda(parent.activity),
            ReceiveErrorLambda(parent.activity),
            WaitGetStatusLoadingCallback(this)
        )
    }
}
