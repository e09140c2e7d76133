/*
 * Sets each partner row to a fixed width of 90 dp and loads the row's image from the string item,
 * which is treated as an image URL.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.DensityUtil

class PartnerAdapter(private val context: Context, data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_partner, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // The width is converted from dp to pixels on every bind, so rows keep the same physical
        // size on any screen density.
        helper.itemView.layoutParams.width = DensityUtil.dp2px(context, 90f)
        Glide.with(mContext).load(item).into(helper.getView<ImageView>(R.id.iv_load_more))
    }
}
