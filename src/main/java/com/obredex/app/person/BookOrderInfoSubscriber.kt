/*
 * Adapts HttpResultSubscriber to three lambdas for a book order detail request. Loading changes go
 * to showDialog, and errors go to fail after the base handler has run. The possibly null bean is
 * passed to success unchanged.
 */
package com.obredex.app.person

import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.manager.HttpResultSubscriber
import com.obredex.network.ResultError

class BookOrderInfoSubscriber(private val success: (BookOrderInfoBean?) -> Unit,
                              private val showDialog: ((Boolean) -> Unit),
                              private val fail: (ResultError) -> Unit) : HttpResultSubscriber<BookOrderInfoBean>() {


    override fun onLoading(isLoading: Boolean) {
        showDialog(isLoading)
    }

    override fun onResultError(e: ResultError) {
        super.onResultError(e)
        fail(e)
    }

    override fun onSuccess(bean: BookOrderInfoBean?) {
        success(bean)
    }

}
