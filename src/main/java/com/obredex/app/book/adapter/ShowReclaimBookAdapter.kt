/*
 * Binds a compact reclaim-book row with the title, count, struck-through market price, a computed
 * 折 figure, score and cover, and registers the delete button as a child-click target.
 */
package com.obredex.app.book.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.ReclaimBook
import com.obredex.util.DecimalUtils
import com.obredex.util.ImageLoader
import com.obredex.util.toNumberString

class ShowReclaimBookAdapter(list: MutableList<ReclaimBook>) :
    BaseQuickAdapter<ReclaimBook, BaseViewHolder>(R.layout.item_show_reclaim_book, list) {

    override fun convert(helper: BaseViewHolder, item: ReclaimBook) {
        helper.setText(R.id.title, item.title)
        // num is joined as a string, so a count of "2" shows as "2本".
        helper.setText(R.id.tvQuota, item.num+"本")
        // Assigning STRIKE_THRU_TEXT_FLAG replaces the paint's other flags rather than adding to
        // them.
        helper.getView<TextView>(R.id.discountPrice).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        helper.setText(
                R.id.discountPrice,
                "市场价" + mContext.resources.getString(R.string.ymbol_text) + toNumberString(
                        item.discount_price
                )
        )
        // Uses the same divisor rule as the reclaim lists: a price of 0 becomes "1" before the
        // multiplication by "10", and a null score becomes "0". Only the bracketed 折 part goes
        // here, and the score gets its own view.
        helper.setText(
                R.id.discount,
                "（${DecimalUtils.divideStringsWithScale(
                        item.score ?: "0",
                        DecimalUtils.multiplyTwoDecimals(
                                "10",
                                if (item.discount_price
                                                .toDouble() == 0.0
                                ) "1"
                                else item.discount_price
                        ),
                        1
                )}折）"
        )
        helper.setText(R.id.tvScore, item.score + "个鸟蛋")
        ImageLoader.loadImageFitCenter(helper.getView(R.id.ivCover), item.img_medium)
        helper.addOnClickListener(R.id.deleteBook)
    }
}
