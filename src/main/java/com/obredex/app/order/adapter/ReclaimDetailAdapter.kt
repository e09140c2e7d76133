/*
 * Binds reclaim order detail rows: cover, title, score text with its discount rate and count, a
 * struck-out market price, and a status badge plus a rejection reason driven by status.
 */
package com.obredex.app.order.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.BookDetail
import com.obredex.util.DecimalUtils
import com.obredex.util.ImageLoader
import com.obredex.util.SpannableUtils
import com.obredex.util.toNumberString

class ReclaimDetailAdapter(private val bookDetails: List<BookDetail>)
    : BaseQuickAdapter<BookDetail, BaseViewHolder>(R.layout.item_reclaim_order_detail, bookDetails) {

    override fun convert(helper: BaseViewHolder, item: BookDetail) {
        helper.setGone(R.id.tv_book_tag, false)
        ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_cover), item.img_medium)
        helper.setText(R.id.tv_title, item.title)
        helper.setTextColor(R.id.tv_score, mContext.resources.getColor(R.color.textRed))
        val originText = "×" + item.num
        // The rate divides score by ten times discount_price, with scale 1. A discount_price of 0
        // is replaced by 1 so the divisor is never zero, and a null score counts as 0. For
        // example, score 80 and discount_price 40 give 80 / 400 = 0.2, so the text reads
        // 80鸟蛋（0.2折）×num.
        val buyFree = "${item.score ?: "0"}鸟蛋（${DecimalUtils.divideStringsWithScale(item.score ?: "0", DecimalUtils.multiplyTwoDecimals("10",
                    if (item.discount_price?.toDouble() == 0.0) "1" else item.discount_price), 1)}折）×${item.num}"
        helper.setText(R.id.tv_score, SpannableUtils.buildStyledText(buyFree, originText, 0f, R.color.textNormal, false))
        val marketPrice = helper.getView<TextView>(R.id.tv_market_price)
        marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        marketPrice.text = "市场价" + mContext.resources.getString(R.string.RMB) + item.discount_price?.toNumberString()
        // The badge shows only for refuse or receive, with a different background for refuse.
        helper.setGone(R.id.iv_tip, "refuse" == item.status || "receive" == item.status)
        helper.setBackgroundRes(R.id.iv_tip, if ("refuse" == item.status) R.mipmap.button_blue_ring_r10_bg else R.mipmap.blue_bg_r10)
        // explain must be non-null here, since !! throws otherwise. The reason line shows only for
        // refuse with a non-empty explain.
        helper.setGone(R.id.tv_tips, item.explain!!.isNotEmpty() && "refuse" == item.status)
        helper.setText(R.id.tv_tips, "回收不合格原因：" + item.explain)
    }
}
