/*
 * Works the same way as Sku1Adapter but labels each SkuInfo chip with sku2_title. The selection
 * state drives the background and text colour. Selecting and redrawing are left to whoever handles
 * onSkuClick.
 */
package com.obredex.app.book.index.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SkuClickListener
import com.obredex.entity.local.ShopProductDetail

class Sku2Adapter protected constructor(): BaseQuickAdapter<ShopProductDetail.SkuInfo, BaseViewHolder>(R.layout.item_sku) {

    private var listener: SkuClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ShopProductDetail.SkuInfo) {
        helper.setText(R.id.item_sku, item.sku2_title)
        helper.setBackgroundRes(
            R.id.item_sku,
            if (item.isSelect) R.drawable.bg_gray_c2_0d else R.drawable.bg_gray_stroke_c4_f5_r5
        )
        helper.setTextColor(
            R.id.item_sku,
            mContext.resources.getColor(if (item.isSelect) R.color.black_17 else R.color.gray_66)
        )

        // Clicks on an already selected chip are ignored. Otherwise the position is read at click
        // time, so it stays current after items shift, but it can be -1 during removal.
        helper.itemView.setOnClickListener {
            if (!item.isSelect) {
                listener?.onSkuClick(helper.adapterPosition)
            }
        }
    }
}
