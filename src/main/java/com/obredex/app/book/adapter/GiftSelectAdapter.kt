/*
 * Shows each gift SKU's image and reports a tap anywhere on a row to an optional
 * SimpleItemClickListener, along with that row's adapter position; with no listener set, taps are
 * ignored.
 */
package com.obredex.app.book.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ProductSku
import com.obredex.util.ImageLoader

class GiftSelectAdapter(private val items: List<ProductSku>) :
    BaseQuickAdapter<ProductSku, BaseViewHolder>(R.layout.item_gift_select, items) {

    var listener: SimpleItemClickListener? = null

    override fun convert(helper: BaseViewHolder, item: ProductSku) {
        ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_image), item.src)
        // A new listener is attached on every bind. It captures the holder rather than the
        // bind-time position, so the position is read when the tap happens.
        helper.itemView.setOnClickListener { notifyItemClick(this, helper, it) }
    }

    /*** 分发 Item 点击事件 */
    private fun notifyItemClick(
            adapter: GiftSelectAdapter,
            helper: BaseViewHolder,
            v: View
    ) {
        adapter.listener?.also {
            val position = helper.adapterPosition
            it.onItemClick(v, position)
        }
    }
}
