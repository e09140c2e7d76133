/*
 * Binds shop book cards in one of two layouts, chosen by showAllTypes. Each card gets an image,
 * title, sales count, current price, struck-through original price, a stock or condition badge and
 * an add-to-cart icon. Any exception while filling a card is reported to the crash reporter, and
 * the rest of that card's setup is skipped. The click listeners are still attached after the
 * catch, and taps on the card and on the add-to-cart icon both go to the one listener set by
 * setClickListener.
 */
package com.obredex.app.book.index.shop.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.R
import com.obredex.app.base.ItemClickListener
import com.obredex.entity.local.ShopBookCom
import com.obredex.util.ImageLoader
import com.obredex.util.toNumberString

class NormalShopAdapter(private val showAllTypes: Boolean = false) : BaseQuickAdapter<ShopBookCom.Book, BaseViewHolder>(if (showAllTypes) R.layout.item_shop_normal_all else R.layout.item_shop_normal) {
    private var clickListener: ItemClickListener<ShopBookCom.Book>? = null

    override fun convert(helper: BaseViewHolder, item: ShopBookCom.Book) {
        try {
            ImageLoader.loadImageWithPlaceholder(helper.getView(R.id.riv), item.img)
            helper.setText(R.id.tv_name, item.title)
            helper.setText(R.id.tv_inventory, "已售 " + item.sales)
            // Falls back to "0.00" when there is no SKU or the SKU has no display price.
            helper.setText(R.id.tv_price, item.sku?.showPrice ?: "0.00")
            // The strike-through marks this as the pre-discount price shown next to tv_price.
            helper.getView<TextView>(R.id.tv_original).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            val original_price = mContext.resources.getString(R.string.text_money)
            var price = item.sku?.original_price?.let { toNumberString(it) }
            helper.setText(R.id.tv_original, original_price +price )

            // null when the stock is unknown
            val stock = item.sku?.stock?.let { Integer.parseInt(it) }
            // A stock of exactly 0 shows the invalid badge. A null stock falls through to the
            // quality badge: stock "0" gives invalid, and a null stock with quality "new" gives
            // the new badge. A non-numeric stock makes parseInt throw, and control lands in the
            // catch below.
            helper.setImageResource(R.id.iv_status, if (stock == 0) R.mipmap.item_book_invalid else if ("new" == item.quality) R.mipmap.item_book_new else R.mipmap.item_book_used)
            // In all-types mode the add-to-cart button shows for every item; otherwise it is hidden for
            // "mall" items.
            helper.setVisible(R.id.iv_add_car, showAllTypes || "mall" != item.type)
        } catch (e: Exception) {
            // The exception is reported without being rethrown, so the bind goes on to attach the
            // click listeners.
            CrashReport.postCatchedException(e)
        }

        helper.itemView.setOnClickListener({ if (clickListener != null) clickListener!!.onItemClick(it, item) })
        helper.setOnClickListener(R.id.iv_add_car, { if (clickListener != null) clickListener!!.onItemClick(it, item) })
    }

    fun setClickListener(clickListener: ItemClickListener<ShopBookCom.Book>) {
        this.clickListener = clickListener
    }
}
