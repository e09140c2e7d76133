/*
 * View callback that copies the order's return express id to the clipboard, whichever view fired
 * it.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.util.copyToClipboard

class ReturnExpressIdCopyLambda(
    private val bean: BookOrderInfoBean,
    private val activity: NewOrderDetailActivity
):(View)->Unit {
    override fun invoke(view: View) {
        copyToClipboard(activity,bean.return_expressid)
    }

}
