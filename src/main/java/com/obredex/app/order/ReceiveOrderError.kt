/*
 * Receive-order error callback: toasts the ResultError's message, or null when no error object
 * arrives.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

internal class ReceiveOrderError(private val activity: ScoreProductOrderActivity) :
    ((ResultError?) -> Unit) {
    override fun invoke(e: ResultError?) {
        activity.postToast(e?.message)
    }
}
