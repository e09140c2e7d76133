/*
 * Fills a request DSL's success, error and showDialog slots with the refund callbacks, each bound
 * to the given activity.
 */
package com.obredex.app.order

import com.obredex.network.HttpRequestDsl

internal class RefundOrderRequest(private val activity: ScoreProductOrderActivity) :
    ((HttpRequestDsl<Any>) -> Unit) {
    override fun invoke(dsl: HttpRequestDsl<Any>) {
        dsl.run {
            success = RefundOrderSuccess(activity)
            error = RefundOrderError(activity)
            showDialog = RefundOrderLoading(activity)
        }
    }
}
