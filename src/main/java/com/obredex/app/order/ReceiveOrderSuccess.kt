/*
 * After receipt is confirmed, toasts "收货成功" (received) and opens BookOrderIndexActivity in mode 0.
 */
package com.obredex.app.order

internal class ReceiveOrderSuccess(private val activity: ScoreProductOrderActivity) :
    ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        activity.postToast("收货成功")
        BookOrderIndexActivity.Companion.launchWithMode(activity, 0)
    }
}
