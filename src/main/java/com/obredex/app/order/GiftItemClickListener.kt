/*
 * Item click handler for the gift list that opens the shop product detail of the tapped gift.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.book.adapter.GiftSelectAdapter
import com.obredex.app.book.index.shop.ShopProductDetailActivity
import com.obredex.entity.local.ProductSku

class GiftItemClickListener(
    private val adapter: GiftSelectAdapter,
    private val activity: NewOrderDetailActivity
) : SimpleItemClickListener {
    override fun onItemClick(v: View?, position: Int) {
        ShopProductDetailActivity.start(
            activity.mActivity,
            (adapter.data[position] as ProductSku).product_id
        )
    }

}
