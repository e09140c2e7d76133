/*
 * Adapts HttpResultSubscriber for the relet request. Loading state goes to showLoading, errors go
 * to failed after the base handler, and the possibly null ReletOrderEntity goes to success.
 * Because success is a var, it can be replaced after construction.
 */
package com.obredex.app.person

import com.obredex.entity.remote.response.ReletOrderEntity
import com.obredex.manager.HttpResultSubscriber
import com.obredex.network.ResultError

//续租
class RenewOrderSubscriber(var success: (ReletOrderEntity?) -> Unit,
                           private val showLoading: (Boolean) -> Unit,
                           private val failed: (ResultError) -> Unit) : HttpResultSubscriber<ReletOrderEntity>() {
    override fun onLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }


    override fun onResultError(e: ResultError) {
        super.onResultError(e)
        failed(e)
    }

    override fun onSuccess(bean: ReletOrderEntity?) {
        success(bean)
    }


}
