/*
 * Success handler for a cancel request: it toasts a fixed confirmation, then opens the order list
 * on the host activity with 0 and the merchant id.
 */
package com.obredex.app.order

class SendCancelSuccessCallback(private val parent: WaitSendSureListener) : () -> Unit {
    override fun invoke() {
        onCancelSuccess()
    }

    private fun onCancelSuccess() {
        parent.parent.activity.showToast("取消成功")
        BookOrderIndexActivity.startOrderList(NewOrderDetailActivity.getHostActivity(parent.parent.activity), 0,
            NewOrderDetailActivity.getMerchantId(parent.parent.activity))
    }
}
