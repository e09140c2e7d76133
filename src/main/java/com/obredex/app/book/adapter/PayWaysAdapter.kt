/*
 * Shows a list of payment methods, each with its own label and logo, and tracks a single checked
 * row. An optional tag can appear beside the second payment channel. Changing the selection or the
 * tag switch redraws the whole list.
 */
package com.obredex.app.book.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.PayMethod

class PayWaysAdapter : BaseQuickAdapter<PayMethod, BaseViewHolder>(R.layout.item_app_pay_way) {

    /**
     * 授权标签开关
     */
    private var showAuthTag: Boolean = true

    override fun convert(helper: BaseViewHolder, payMethod: PayMethod) {
        // Any name other than "weixin" falls through to the second label.
        val payChannel = if (payMethod.getName() == "weixin") "微信支付" else "支付宝预授权"
        helper.setText(R.id.tv_payway, payChannel)
        val tvPayway = helper.getView<TextView>(R.id.tv_payway)
        // The logo is chosen by comparing against the label from the line above, so both mappings
        // must change together.
        val logoId = if (payChannel == "微信支付") R.mipmap.ic_pay_wehcat else R.mipmap.ic_alipay
        tvPayway.setCompoundDrawablesWithIntrinsicBounds(logoId, 0, 0, 0)

        // When the switch is on, the tag shows only for the second channel; when it is off, the
        // tag is hidden on every row.
        if (showAuthTag) {
            helper.setGone(R.id.tv_ways_tag, payChannel == "支付宝预授权")
        } else {
            helper.setGone(R.id.tv_ways_tag, false)
        }

        helper.addOnClickListener(R.id.tv_how, R.id.cb)
        // The checkbox is checked only for the row whose position equals selectedPosition, which
        // starts at 0, so the first row is preselected.
        helper.setChecked(R.id.cb, helper.adapterPosition == selectedPosition)
    }

    /**
     * 被选中的位置
     */
    private var selectedPosition: Int = 0


    /**
     * Rebinding every row is what clears the old checkbox, because each bind recomputes its
     * checked state.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setShowAuthTag(show: Boolean) {
        showAuthTag = show
        notifyDataSetChanged()
    }
}
