/*
 * Forwards the loading flag from payOrder straight to the activity's loading indicator through
 * isShowLoading.
 */
package com.obredex.app.order

class PayTabLoadingCallback(private val parent: PayTabListener) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        showLoading(p1)
    }

    private fun showLoading(it: Boolean) {
        parent.parent.activity.loading.isShowLoading(it)
    }
}
