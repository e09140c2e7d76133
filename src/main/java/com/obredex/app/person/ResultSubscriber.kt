/*
 * Adapts HttpResultSubscriber for responses whose data is untyped. Loading flags go to
 * showLoading, errors go to failed after the base handler, and any result, including null, goes to
 * success.
 */
package com.obredex.app.person

import com.obredex.manager.HttpResultSubscriber
import com.obredex.network.ResultError

class ResultSubscriber(val success: (Any?) -> Unit,
                       private val showLoading: (Boolean) -> Unit,
                       val failed: (ResultError) -> Unit) : HttpResultSubscriber<Any>() {
    override fun onLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }

    override fun onResultError(e: ResultError) {
        super.onResultError(e)
        failed(e)
    }

    override fun onSuccess(bean: Any?) {
        success(bean)
    }

}
