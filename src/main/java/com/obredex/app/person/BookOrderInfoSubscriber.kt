package com.obredex.app.person

import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.manager.BaseObserver
import com.obredex.network.ResultError

/**
 * Loading state comes from BaseObserver through `onLoading`. success may receive a null bean.
 */
class BookOrderInfoSubscriber(private val success: (BookOrderInfoBean?) -> Unit,
                              private val showDialog: ((Boolean) -> Unit),
                              private val fail: (ResultError) -> Unit) : BaseObserver<BookOrderInfoBean>() {


    override fun onLoading(isLoading: Boolean) {
        showDialog(isLoading)
    }

    override fun onError(e: ResultError) {
        // The base handler runs first, then the caller's fail callback.
        super.onError(e)
        fail(e)
    }

    override fun doNext(bean: BookOrderInfoBean?) {
        success(bean)
    }

}
