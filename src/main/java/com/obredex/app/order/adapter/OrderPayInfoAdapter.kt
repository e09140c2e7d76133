/*
 * Binds order payment rows, choosing how to show each row by matching its title against fixed
 * strings. The payment-amount row merges title and amount into one text with the amount coloured.
 * The deposit-difference row adds a tip icon that opens a popup, and every other row shows title
 * and amount plainly.
 */
package com.obredex.app.order.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.OrderPayInfoBean
import com.obredex.util.PopupWindowHelper
import com.obredex.util.SpannableUtils
import com.obredex.util.StringUtils

class OrderPayInfoAdapter(private val payInfos: List<OrderPayInfoBean>)
    : BaseQuickAdapter<OrderPayInfoBean, BaseViewHolder>(R.layout.item_order_pay_info, payInfos) {

    override fun convert(helper: BaseViewHolder, item: OrderPayInfoBean) {
        // Only the last row gets a 6dp bottom margin, set on its existing layout params.
        if (helper.adapterPosition == data.size - 1) {
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = com.obredex.util.DensityUtil.dp2px(mContext, 6f)
        }
        when(item.title) {
            "支付金额：" -> {
                // Titles are matched exactly, so a different colon or spacing falls to the else
                // branch. This branch leaves tv_title untouched and writes title plus amount into
                // tv_order_amount3.
                helper.setGone(R.id.iv_deposit_tip, false)
                helper.setTextColor(R.id.tv_order_amount3, ColorUtils.getColor(R.color.textTint))
                helper.setText(R.id.tv_order_amount3, SpannableUtils.colorText("${item.title}${item.amount}", item.amount, R.color.blueTint))
            }
            "押金差价" -> {
                helper.setText(R.id.tv_title, item.title)
                helper.setGone(R.id.iv_deposit_tip, true)
                helper.setText(R.id.tv_order_amount3, item.amount)
                helper.setTextColor(R.id.tv_order_amount3, ColorUtils.getColor(R.color.textNormal))
                // The listener is set on every bind of this row and passes the icon and the fixed
                // deposit message to PopupWindowHelper.
                helper.getView<ImageView>(R.id.iv_deposit_tip).setOnClickListener { view -> showDepositTip(view) }
            }
            else -> {
                helper.setGone(R.id.iv_deposit_tip, false)
                helper.setText(R.id.tv_title, item.title)
                helper.setText(R.id.tv_order_amount3, item.amount)
                helper.setTextColor(R.id.tv_order_amount3, ColorUtils.getColor(R.color.textNormal))
            }
        }
    }

    private fun showDepositTip(view: View) {
        PopupWindowHelper.togglePopupAtLocation(mContext, view, "不限次年卡原押金200元，若押金不足；升级时需补交押金差价！")
    }
}
