/*
 * Failure callback that shows the error message as a toast. A null error passes a null message.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

class ReceiveErrorLambda(
    private val activity: NewOrderDetailActivity

):(ResultError?)->Unit {
    override fun invoke(error: ResultError?) {
        activity.showToast(error?.message)
    }

}
