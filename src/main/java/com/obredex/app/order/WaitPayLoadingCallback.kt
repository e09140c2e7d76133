/*
 * Passes the loading flag from the direct payOrder call, unchanged, to the activity's loading
 * indicator via isShowLoading.
 */
package com.obredex.app.order

class WaitPayLoadingCallback(private val parent: WaitPayTagListener) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        showLoading(p1)
    }

    private fun showLoading(it: Boolean) {
        parent.activity.loading.isShowLoading(it)
    }
}
