/*
 * Click handler that opens the reclaim order detail screen for this order entry.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.entity.remote.response.BookOrderInfoBean

class ReclaimDetailClickListener(
    private val orderBean: BookOrderInfoBean,
    private val activity: NewOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The screen is keyed by the book_reclaim_order_id of the entry's reclaim.
        ReclaimOrderDetailActivity.start(
            activity.mContext,
            orderBean.reclaim.book_reclaim_order_id
        )
    }
}
