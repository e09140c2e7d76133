/*
 * Forwards the cancel request's loading state to the activity's loading view.
 */
package com.obredex.app.order

class WaitSendShowLoadingCallback(
    private val owner: WaitSendSureListener,
) : (Boolean) -> Unit {
    override fun invoke(open: Boolean) {
        owner.owner.activity.loadingView.isShowLoading(open)
    }
}
