/*
 * Observes a BaseResponse stream, showing the loading dialog on subscription and hiding it on
 * completion or error. Every emitted response calls success without checking its code, and only a
 * thrown error reaches fail.
 */
package com.obredex.app.person

import com.obredex.entity.remote.BaseResponse
import com.obredex.network.ResultError

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class LoadingObserver(private val showDialog: ((Boolean) -> Unit),
                      val success: () -> Unit,
                      val fail: (ResultError) -> Unit) : Observer<BaseResponse> {
    override fun onComplete() {
        showDialog(false)
    }

    override fun onNext(t: BaseResponse) {
        success()
    }

    override fun onError(e: Throwable) {
        showDialog(false)
        fail(ResultError(e.message, 0))
    }

    override fun onSubscribe(d: Disposable) {
        showDialog(true)
    }

}
