/*
 * Error handler for payOrder calls made directly from the pay tag: it toasts the error message,
 * then sends the user to the order list with 0 and the merchant id.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

class WaitPayErrorCallback(private val parent: WaitPayTagListener) : (ResultError?) -> Unit {
    override fun invoke(p1: ResultError?) {
        onPayError(p1)
    }

    private fun onPayError(it: ResultError?) {
        parent.activity.showToast(it?.message)
        BookOrderIndexActivity.startOrderList(NewOrderDetailActivity.getHostActivity(parent.activity), 0, NewOrderDetailActivity.getMerchantId(parent.activity))
    }
}
