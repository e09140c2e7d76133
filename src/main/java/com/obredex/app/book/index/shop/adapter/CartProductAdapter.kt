/*
 * Binds each cart line with a selection checkbox, title, spec, price, condition badge, image and
 * quantity, and rounds the corners of the first and last rows. The one ItemClickListener set
 * through setClickListener gets taps from the row and from the add-to-cart, delete and checkbox
 * views, and tells them apart by the view it is handed. Toggling the checkbox flips the item's
 * isSelect in place and then rebinds every row.
 */
package com.obredex.app.book.index.shop.adapter

import android.text.TextUtils
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.ItemClickListener
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.util.ImageLoader

class CartProductAdapter : BaseQuickAdapter<ShopOrderInfo, BaseViewHolder>(R.layout.item_show_cart) {
    private var clickListener: ItemClickListener<ShopOrderInfo>? = null

    override fun convert(helper: BaseViewHolder, item: ShopOrderInfo) {
        val position = helper.getAdapterPosition()
        // The first-row check runs before the last-row check, so a list with a single item gets
        // only the top-rounded background.
        if (position == 0) {
            helper.itemView.setBackgroundResource(R.drawable.e_selector_round_corner_top)
        } else if (position == data.size - 1) {
            helper.itemView.setBackgroundResource(R.drawable.e_selector_round_corner_bottom)
        } else {
            helper.itemView.setBackgroundColor(ColorUtils.getColor(com.just.agentweb.R.color.white))
        }
        // Only items whose product_status is "yes" can be selected. Other items show a disabled
        // checkbox and the invalid badge below.
        helper.setEnabled(R.id.cb_select, "yes" == item.product_status)
        helper.setChecked(R.id.cb_select, item.isSelect)
        helper.setText(R.id.tv_title, item.title)
        // The second SKU title is added after a slash only when it is non-empty. For example, "A"
        // and "B" give "A/B", and "A" and "" give "A".
        helper.setText(R.id.tv_specification, item.sku_info.sku1_title + (if (TextUtils.isEmpty(item.sku_info.sku2_title)) "" else "/" + item.sku_info.sku2_title))
        helper.setText(R.id.tv_product_price, item.sku_info.getPriceShow("score"))
        helper.setImageResource(R.id.iv_used, if ("yes" != item.product_status) {
            R.mipmap.item_book_invalid
        } else {
            if ("new" == item.quality) R.mipmap.item_book_new else R.mipmap.item_book_used
        })
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.riv), item.img)
        helper.setText(R.id.tv_status, "x" + item.num)
        helper.getView<TextView>(R.id.tv_count).text = item.num
        helper.setOnClickListener(R.id.tv_add_cart,{ if (clickListener != null) clickListener!!.onItemClick(it, item) })
        helper.setOnClickListener(R.id.iv_delete) { if (clickListener != null) clickListener!!.onItemClick(it, item) }
        helper.setOnClickListener(R.id.cb_select,  { v ->
            if ("yes" == item.product_status) {
                item.isSelect = !item.isSelect
                if (clickListener != null) clickListener!!.onItemClick(v, item)
                // Rebinds all rows so the checkbox shows the flipped isSelect. The listener above
                // already received the item with its new value.
                notifyDataSetChanged()
            }
        })
        helper.itemView.setOnClickListener({ if (clickListener != null) clickListener!!.onItemClick(it, item) })
    }

    fun setClickListener(clickListener: ItemClickListener<ShopOrderInfo>) {
        this.clickListener = clickListener
    }
}
