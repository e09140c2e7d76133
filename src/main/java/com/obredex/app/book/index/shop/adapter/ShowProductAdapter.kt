/*
 * Binds a fixed list of order items, given at construction, with a title, cover, SKU text and
 * price. Taps on R.id.view are registered as child clicks, so they reach the item-child listener
 * set on the adapter.
 */
package com.obredex.app.book.index.shop.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.ShopOrderInfo
import com.obredex.util.ImageLoader

class ShowProductAdapter(private val books: List<ShopOrderInfo>) : BaseQuickAdapter<ShopOrderInfo, BaseViewHolder>(R.layout.item_show_product, books) {

    override fun convert(helper: BaseViewHolder, item: ShopOrderInfo) {
        helper.setText(R.id.tv_name, item.title)
        ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.riv_book), item.img)
        helper.addOnClickListener(R.id.view)
        helper.setGone(R.id.tv_category, true)
        helper.setGone(R.id.tv_money, true)
        helper.setText(R.id.tv_category, item.sku_info.sku1_title + if (item.sku_info.sku2_title.length > 0) "/" + item.sku_info.sku2_title else "")
        // The text is the money prefix plus the price. The "+", score and unit are added only when
        // the score converts above zero, and a null score counts as zero.
        helper.setText(R.id.tv_money, StringUtils.getString(R.string.text_money) + item.sku_info.price + if ((item.sku_info.score?.toInt() ?: 0) > 0) "+" + item.sku_info.score + "鸟蛋" else "")
    }

}
