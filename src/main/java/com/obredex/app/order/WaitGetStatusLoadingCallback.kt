/*
 * Relays the loading flag from confirmReceipt, unchanged, to the activity's loading indicator via
 * isShowLoading.
 */
package com.obredex.app.order

class WaitGetStatusLoadingCallback(private val parent: WaitGetStatusSureListener) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        showLoading(p1)
    }

    private fun showLoading(it: Boolean) {
        parent.parent.activity.loading.isShowLoading(it)
    }
}
