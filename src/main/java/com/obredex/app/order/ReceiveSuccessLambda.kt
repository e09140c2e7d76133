/*
 * Success callback for receipt confirmation that shows a toast, then opens the order list at index
 * 0 for the merchant.
 */
package com.obredex.app.order

class ReceiveSuccessLambda(
    private val activity: NewOrderDetailActivity

):(Any)->Unit {
    override fun invoke(it: Any) {
        activity.showToast("确认收货成功")
        BookOrderIndexActivity.start(activity.mActivity,0,activity.merchantId)
    }
}
