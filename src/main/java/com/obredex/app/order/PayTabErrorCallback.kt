/*
 * Error handler for payments started from the payment-method dialog: it toasts the error message,
 * which is null when no error object arrives, then opens the order list.
 */
package com.obredex.app.order

import com.obredex.network.ResultError

class PayTabErrorCallback(private val parent: PayTabListener) : (ResultError?) -> Unit {
    override fun invoke(p1: ResultError?) {
        onPayError(p1)
    }

    private fun onPayError(it: ResultError?) {
        parent.parent.activity.showToast(it?.message)
        // The order list opens on the host activity with 0 as its second argument and the current
        // merchant id.
        BookOrderIndexActivity.startOrderList(
            NewOrderDetailActivity.getHostActivity(parent.parent.activity), 0, NewOrderDetailActivity.getMerchantId(parent.parent.activity)
        )
    }
}
