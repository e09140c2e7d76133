/*
 * Click handler that opens the book detail screen for the book of one order entry.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.app.book.index.BookDetailActivity
import com.obredex.entity.remote.response.BookOrderInfoBean

class BookDetailClickListener(
    private val orderBean: BookOrderInfoBean,
    private val activity: NewOrderDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The entry's can_user_spoil flag is passed along with its book_id.
        BookDetailActivity.start(
            activity.mContext,
            orderBean.book_id,
            orderBean.can_user_spoil
        )

    }
}
