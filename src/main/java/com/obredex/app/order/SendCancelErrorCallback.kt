/*
 * Error handler for a cancel request: it only toasts the error message and does not navigate
 * anywhere.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

class SendCancelErrorCallback(private val parent: WaitSendSureListener) :
    (ResultError?) -> Unit {
    override fun invoke(p1: ResultError?) {
        onCancelError(p1)
    }

    private fun onCancelError(it: ResultError?) {
        parent.parent.activity.showToast(it?.message)
    }
}
