/*
 * Observes a BaseResponse stream and turns the server code into a callback. Subscribing shows the
 * dialog. A code of exactly 200 calls success, while any other code or a thrown error calls fail
 * with code 0.
 */
package com.obredex.app.person

import com.obredex.entity.remote.BaseResponse
import com.obredex.network.ResultError

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CodeCheckObserver(private val showDialog: ((Boolean) -> Unit),
                        val success: () -> Unit,
                        val fail: (ResultError) -> Unit) : Observer<BaseResponse> {
    override fun onComplete() {
        showDialog(false)
    }

    override fun onNext(t: BaseResponse) {
        // Only 200 counts as success; for example, code 201 goes to fail with the server msg. The
        // dialog is hidden later in onComplete, not here.
        if (t.code == 200) {
            success()
        } else {
            fail(ResultError(t.msg, 0))
        }
    }

    override fun onError(e: Throwable) {
        showDialog(false)
        fail(ResultError(e.message, 0))
    }

    override fun onSubscribe(d: Disposable) {
        showDialog(true)
    }

}
