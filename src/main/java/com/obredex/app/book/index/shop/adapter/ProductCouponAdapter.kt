/*
 * Binds each Coupon to a coupon row. The row's background, the button's checked state and the
 * button label all follow the item's isSelect flag, along with the amount after the currency sign,
 * the name and a start–end validity range. Tapping the button makes that coupon the only selected
 * one in the data, reports it to the listener and redraws every row.
 */
package com.obredex.app.book.index.shop.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SelectListener
import com.obredex.entity.local.Coupon
import com.obredex.util.DensityUtil
import com.obredex.util.formatSecondsString
import com.obredex.util.SpannableUtils

class ProductCouponAdapter :
    BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_product_quan) {

    private var listener: SelectListener<Coupon>? = null

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setBackgroundRes(
            R.id.item_coupon_layout,
            if (item.isSelect) R.drawable.bg_coupon_preview01 else R.drawable.bg_coupon_preview
        )
        helper.setText(
            R.id.item_money,
            SpannableUtils.styleText(
                mContext.resources.getString(R.string.rmb_sign) + item.amount,
                item.amount,
                30f,
                0
            )
        )
        helper.setText(R.id.item_title, item.coupon_name)
        helper.setText(R.id.item_time,"有效期：" + item.use_start_time.formatSecondsString("yyyy-MM-dd") + " — " + item.use_end_time.formatSecondsString("yyyy-MM-dd"))

        helper.setChecked(R.id.item_coupon, item.isSelect)

        helper.setText(R.id.item_coupon,if (item.isSelect) "已选择" else "立即使用")

        // Only one coupon can be selected at a time
        helper.setOnClickListener(R.id.item_coupon){
            // Tapping a coupon that is already selected leaves it selected, but the listener is
            // still called and the list is still redrawn.
            if (!item.isSelect) {
                data.forEach {
                    it.isSelect = false
                }
                item.isSelect = true
            }
            listener?.onSelect(item)
            // A full refresh is used because the row that was selected before is elsewhere in the
            // list and must also redraw as unselected.
            notifyDataSetChanged()
        }

        // Extra bottom margin on the last item
        val lp = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The last row gets a 20dp bottom margin and every other row gets 0. Setting the margin on
        // every bind matters because views are recycled, so a reused former last-row view would
        // otherwise keep its 20dp.
        lp.bottomMargin = DensityUtil.dp2px(
            mContext,
            if (helper.adapterPosition == (data.size - 1)) 20f else 0f
        )
    }
}
