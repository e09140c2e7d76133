/*
 * Click handler that copies the order's delivery express id to the clipboard, with the activity as
 * context.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.entity.remote.response.BookOrderInfoBean
import com.obredex.util.copyToClipboard

class ExpressIdCopyClickListener(
    private val orderBean: BookOrderInfoBean,
    private val activity: NewOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        copyToClipboard(activity, orderBean.order_deliver_expressid)
    }
}
