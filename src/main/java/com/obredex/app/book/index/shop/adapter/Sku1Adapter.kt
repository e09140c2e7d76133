/*
 * Renders each SkuInfo as a chip labelled with sku1_title. A selected chip is dark text on a
 * filled background, and an unselected one is gray text in an outline. Tapping an unselected chip
 * sends its position to the SkuClickListener, and this adapter never changes isSelect itself.
 */
package com.obredex.app.book.index.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SkuClickListener
import com.obredex.entity.local.ShopProductDetail

class Sku1Adapter protected constructor(): BaseQuickAdapter<ShopProductDetail.SkuInfo, BaseViewHolder>(R.layout.item_sku) {


    private var listener: SkuClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ShopProductDetail.SkuInfo) {
        helper.setText(R.id.item_sku, item.sku1_title)
        helper.setBackgroundRes(
            R.id.item_sku,
            if (item.isSelect) R.drawable.bg_gray_c2_0d else R.drawable.bg_gray_stroke_c4_f5_r5
        )
        helper.setTextColor(
            R.id.item_sku,
            mContext.resources.getColor(if (item.isSelect) R.color.black_17 else R.color.gray_66)
        )

        helper.itemView.setOnClickListener {
            if (!item.isSelect) {
                // The position is read when the click happens rather than at bind time. It can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                listener?.onSkuClick(helper.adapterPosition)
            }
        }
    }
}
