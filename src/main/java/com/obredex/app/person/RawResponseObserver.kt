/*
 * Shows the loader on subscription and hides it on completion or error. Unlike the other
 * observers, onNext passes the whole BaseResponse to success, so the caller must inspect its code
 * and message. A thrown error calls failed with code 0.
 */
package com.obredex.app.person

import com.obredex.entity.remote.BaseResponse
import com.obredex.network.ResultError

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RawResponseObserver(private val showLoading: (Boolean) -> Unit,
                          val success: (Any) -> Unit,
                          val failed: (ResultError) -> Unit) : Observer<BaseResponse> {
    override fun onComplete() {
        showLoading(false)
    }

    override fun onNext(t: BaseResponse) {
        success(t)
    }

    override fun onError(e: Throwable) {
        showLoading(false)
        failed(ResultError(e.message, 0))
    }

    override fun onSubscribe(d: Disposable) {
        showLoading(true)
    }

}
