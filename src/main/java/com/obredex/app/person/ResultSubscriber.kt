package com.obredex.app.person

import com.obredex.manager.BaseObserver
import com.obredex.network.ResultError

/**
 * The loading state is driven by BaseObserver through `onLoading`. success may receive null.
 */
class ResultSubscriber(val success: (Any?) -> Unit,
                       private val showLoading: (Boolean) -> Unit,
                       val failed: (ResultError) -> Unit) : BaseObserver<Any>() {
    override fun onLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }

    override fun onError(e: ResultError) {
        // BaseObserver's handling runs before the caller's failed callback.
        super.onError(e)
        failed(e)
    }

    override fun doNext(bean: Any?) {
        success(bean)
    }

}
