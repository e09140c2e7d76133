/*
 * Fills a request DSL's error, showDialog and success slots with the receive-order callbacks, each
 * bound to the given activity.
 */
package com.obredex.app.order

import com.obredex.network.HttpRequestDsl

internal class ReceiveOrderRequest(private val activity: ScoreProductOrderActivity) :
    ((HttpRequestDsl<Any>) -> Unit) {
    override fun invoke(dsl: HttpRequestDsl<Any>) {
        dsl.run {
            error = ReceiveOrderError(activity)
            showDialog = ReceiveOrderLoading(activity)
            success = ReceiveOrderSuccess(activity)
        }
    }
}
