/*
 * Item click handler that opens the book list for the whole order; the tapped position is ignored.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.order.com.ShowBooksActivity
import com.obredex.entity.remote.response.BookOrderInfoBean

class BookItemsClickListener(
    private val orderBean: BookOrderInfoBean,
    private val activity: NewOrderDetailActivity
) : SimpleItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        // The books come from activity.orderInfo, which must be loaded or the !! throws, while the
        // merchant comes from orderBean.
        ShowBooksActivity.startWithClickAndMerchant(
            activity.mActivity,
            activity.orderInfo!!.books,
            false,
            orderBean.merchant_id
        )
    }
}
