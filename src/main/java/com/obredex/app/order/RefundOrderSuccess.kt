/*
 * After a refund request succeeds, toasts "取消成功" (cancelled) and opens BookOrderIndexActivity in
 * mode 0.
 */
package com.obredex.app.order

internal class RefundOrderSuccess(private val activity: ScoreProductOrderActivity) :
    ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        activity.postToast("取消成功")
        BookOrderIndexActivity.Companion.launchWithMode(activity, 0)
    }
}
