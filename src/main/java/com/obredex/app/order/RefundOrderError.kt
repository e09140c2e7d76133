/*
 * Refund error callback: toasts the error message, then still opens BookOrderIndexActivity in mode
 * 0, just as success does.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

internal class RefundOrderError(private val activity: ScoreProductOrderActivity) :
    ((ResultError?) -> Unit) {
    override fun invoke(e: ResultError?) {
        activity.postToast(e?.message)
        BookOrderIndexActivity.Companion.launchWithMode(activity, 0)
    }
}
