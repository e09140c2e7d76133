/*
 * Binds a cart row for a reclaimable book: a check icon that reflects enable and selection, the
 * cover, the title, a score line with a computed 折 figure, and a struck-through market price. The
 * first and last rows get an extra 10dp margin and their own backgrounds. The check icon and row
 * container are registered as child-click targets.
 */
package com.obredex.app.book.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.ReclaimBook
import com.obredex.util.DecimalUtils
import com.obredex.util.ImageLoader
import com.obredex.util.SpannableUtils
import com.obredex.util.StringUtils
import com.obredex.util.toNumberString

class ReclaimCartAdapter : BaseQuickAdapter<ReclaimBook, BaseViewHolder>(R.layout.item_reclaim_book) {

    override fun convert(helper: BaseViewHolder, item: ReclaimBook) {
        val layoutParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Position 0 is tested first, so a one-item list gets only the top margin and the
        // first-row background. Middle rows reset both margins to 0 and use white.
        if (helper.adapterPosition == 0) {
            layoutParams.topMargin = com.obredex.util.DensityUtil.dp2px(mContext, 10f)
            helper.itemView.setBackgroundResource(R.drawable.tu__1_)
        } else if (helper.adapterPosition == data.size - 1) {
            layoutParams.bottomMargin = com.obredex.util.DensityUtil.dp2px(mContext, 10f)
            helper.itemView.setBackgroundResource(R.drawable.tu__)
        } else {
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
            helper.itemView.setBackgroundColor(ColorUtils.getColor(R.color.white))
        }
        // A disabled book shows the uncheckable icon even when isSelect is true; only enabled
        // books show checked or unchecked.
        helper.setImageResource(R.id.check, if (!item.enable) R.mipmap.icon_uncheckable else if (item.isSelect) R.mipmap.icon_checked else R.mipmap.icon_uncheck)
        ImageLoader.loadImageFitCenter(helper.getView(R.id.thumbIv), item.img_medium)
        helper.setText(R.id.tv_title, item.title)
        val scoreInfo = "${item.score ?: "0"}鸟蛋"
        val scoreInfo2 = "$scoreInfo（${DecimalUtils.divideStringsWithScale(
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
        helper.setText(
                R.id.score,
                SpannableUtils.buildStyledText(
                        scoreInfo2,
                        scoreInfo,
                        0f,
                        0,
                        true
                )
        )
        helper.getView<TextView>(R.id.marketPrice).apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            text =
                    "市场价" + mContext.resources.getString(R.string.ymbol_text) + toNumberString(
                            item.discount_price
                    )
        }
        helper.addOnClickListener(R.id.check)
        helper.addOnClickListener(R.id.cl_brand)
    }
}
