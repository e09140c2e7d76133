/*
 * Binds a book card: cover image, title, badges for VIP, video, audio, borrow, stock and quota,
 * age and category labels, and a shelf icon. It then registers the play and shelf icons as
 * child-click targets. Each optional view is shown or hidden on every bind, so a recycled card
 * does not keep the previous book's visibility state.
 */
package com.obredex.app.book.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.BookBean
import com.obredex.util.ImageLoader

class HomeBookAdapter(list: List<BookBean>) :
    BaseQuickAdapter<BookBean, BaseViewHolder>(R.layout.item_book, list) {
    private var items = list

    override fun convert(helper: BaseViewHolder, item: BookBean) {
        with(item) {
            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.imgThumb), img_medium)
            // Package titles get an image span and a space in front and may wrap to three lines.
            // Other titles stay plain with two lines. maxLines is set in both branches because
            // views are recycled.
            if (shelf_mark == "package" || shelf_mark == "single_package") {
                helper.setText(
                    R.id.tv_title,
                    SpanUtils()
                        .appendImage(R.mipmap.fl_rounded_ff0000_bg, 1)
                        .append(" ")
                        .append(title)
                        .create()
                )
                helper.getView<TextView>(R.id.tv_title).maxLines = 3
            } else {
                helper.setText(R.id.tv_title, title)
                helper.getView<TextView>(R.id.tv_title).maxLines = 2
            }
            helper.setGone(R.id.ivVip, only_vip == 1)
            // The age label shows only for a non-empty range other than exactly "0-120岁"; an empty
            // value or that value hides it.
            if (!TextUtils.isEmpty(age_range) && age_range != "0-120岁") {
                helper.setText(R.id.tvAgeRange, age_range)
                helper.setGone(R.id.tvAgeRange, true)
            } else {
                helper.setGone(R.id.tvAgeRange, false)
            }

            if (!TextUtils.isEmpty(category)) {
                helper.setText(R.id.tvCategory, category)
                helper.setGone(R.id.tvCategory, true)
            } else {
                helper.setGone(R.id.tvCategory, false)
            }
            helper.setImageResource(R.id.iv_book, if (is_shelf == 1) R.mipmap.shequ_shoucang_icon1 else R.mipmap.shuceng_shoucang_icon)
            helper.setGone(R.id.ivVideo, !TextUtils.isEmpty(video_url))
            helper.setGone(R.id.ivAudio, !TextUtils.isEmpty(audio_url))
            helper.setGone(R.id.ivBorrow, is_borrow == 1)
            helper.setGone(R.id.ivNoStock, has_stock == 0)
            // The quota badge shows only when quota is above zero, but its text is set either way;
            // quota 3 becomes "3书位".
            helper.setGone(R.id.tvQuota, quota > 0)
            val textQuota = String.format("%s书位", quota)
            helper.setText(R.id.tvQuota, textQuota)
            helper.addOnClickListener(R.id.ivPlay, R.id.iv_book)
        }
    }
}
