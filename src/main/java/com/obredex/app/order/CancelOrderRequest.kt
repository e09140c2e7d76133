/*
 * Fills a request DSL's success, error and showDialog slots with the cancel-order callbacks, each
 * bound to the given activity.
 */
package com.obredex.app.order

import com.obredex.network.HttpRequestDsl

internal class CancelOrderRequest(private val activity: ScoreProductOrderActivity) :
    ((HttpRequestDsl<Any>) -> Unit) {
    override fun invoke(dsl: HttpRequestDsl<Any>) {
        dsl.run {
            success = CancelOrderSuccess(activity)
            error = CancelOrderError(activity)
            showDialog = CancelOrderLoading(activity)
        }
    }
}
