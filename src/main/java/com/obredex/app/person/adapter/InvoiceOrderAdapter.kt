/*
 * Binds invoiceable orders to rows with a checkbox and keeps the selection on the items themselves
 * through isChecked. A checkbox tap toggles isChecked only when isCanSelect is 1, reports the
 * position to selectListener and redraws the whole list. A row tap reports the position to
 * clickListener. Both listeners are optional and receive adapter positions, not items.
 */
package com.obredex.app.person.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.IndexChangeListener
import com.obredex.entity.local.CanInvoiceMode
import com.obredex.util.DensityUtil
import com.obredex.util.SpannableUtils

class InvoiceOrderAdapter : BaseQuickAdapter<CanInvoiceMode, BaseViewHolder>(R.layout.item_invoice_order) {
    private var selectListener: IndexChangeListener? = null
    private var clickListener: IndexChangeListener? = null

    /**
     * notifyDataSetChanged runs whether or not the toggle happened, so after any tap every
     * checkbox is rebound from its item's isChecked.
     */
    private fun handleSelect(item: CanInvoiceMode, helper: BaseViewHolder) {
        if (item.isCanSelect == 1) {
            item.isChecked = !item.isChecked
            selectListener?.onIndexChanged(helper.adapterPosition)
        }
        notifyDataSetChanged()
    }

    private fun handleClick(helper: BaseViewHolder, v: View) {
        clickListener?.onIndexChanged(helper.adapterPosition)
    }

    override fun convert(helper: BaseViewHolder, item: CanInvoiceMode) {
        (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtil.dp2px(mContext, if (helper.adapterPosition != 0) 0f else 10f)

        // Seconds are converted to milliseconds, as in InvoiceManagementAdapter.
        helper.setText(R.id.tvOrderTime, TimeUtils.millis2String(item.create_time.toLong() * 1000))
        helper.setText(R.id.tvOrderNum, "订单号：${item.order_sn}")
        helper.getView<TextView>(R.id.tvOrderHint).text = "${item.orderType}订单"
        val styledAmount = SpannableUtils.styleText(item.kp_amount + "元", item.kp_amount, 20f, R.color.colorBasicText)
        helper.setText(R.id.tvAmount, styledAmount)
        // Both enabled and checked state come from the model on every bind, so a recycled holder
        // never keeps another row's state.
        helper.setEnabled(R.id.itemCheckBox, item.isCanSelect == 1)
        helper.setChecked(R.id.itemCheckBox, item.isChecked)
        // The lambda captures this bind's item and holder, and the next bind of the holder
        // replaces it.
        helper.setOnClickListener(R.id.itemCheckBox) { handleSelect(item, helper) }

        helper.itemView.setOnClickListener { handleClick(helper, it) }

    }

    fun setSelectListener(listener: IndexChangeListener) {
        this.selectListener = listener
    }

    fun setClickListener(listener: IndexChangeListener) {
        this.clickListener = listener
    }
}
