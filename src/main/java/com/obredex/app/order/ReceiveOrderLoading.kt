/*
 * Receive-order loading callback: passes the show or hide flag to the activity's progress dialog.
 */
package com.obredex.app.order

internal class ReceiveOrderLoading(private val activity: ScoreProductOrderActivity) :
    ((Boolean) -> Unit) {
    override fun invoke(it: Boolean) {
        activity.progressDialog.isShowLoading(it)
    }
}
