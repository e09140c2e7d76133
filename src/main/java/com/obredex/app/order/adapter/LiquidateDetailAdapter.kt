/*
 * Shows a liquidation breakdown with three row kinds, each tied to its own layout in init: 0 fills
 * a title and an amount, 1 fills a name and an amount, and 2 fills a remark line. The kind comes
 * from each LiquidatedBean's item type. Amount rows wrap the two-decimal price in the 扣…元 label.
 */
package com.obredex.app.order.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.LiquidatedBean
import com.obredex.util.DecimalUtils

class LiquidateDetailAdapter(private val list: MutableList<LiquidatedBean>) :
    BaseMultiItemQuickAdapter<LiquidatedBean, BaseViewHolder>(list) {

    override fun convert(helper: BaseViewHolder, item: LiquidatedBean) {
        val number: String
        when (helper.itemViewType) {
            0 -> {
                helper.setText(R.id.book_title_tv, item.name)
                // An empty price leaves the amount blank for this kind, while kind 1 formats its
                // price unconditionally.
                number = if (TextUtils.isEmpty(item.price)) "" else "扣${DecimalUtils.formatTwoDecimals(
                    item.price)}元"
                helper.setText(R.id.number_tv, number)
            }
            1 -> {
                helper.setText(R.id.name_tv, item.name)
                number = "扣${DecimalUtils.formatTwoDecimals(item.price)}元"
                helper.setText(R.id.number_tv, number)
            }
            2 -> {
                helper.setText(R.id.tv_remark,item.name)
                // The remark row is hidden when the name is empty.
                helper.setGone(R.id.tv_remark,!TextUtils.isEmpty(item?.name))
            }

        }
    }

    init {
        addItemType(0, R.layout.item_liquidate)
        addItemType(1, R.layout.item_liquidate_book)
        addItemType(2, R.layout.item_liquidate_other)
    }
}
