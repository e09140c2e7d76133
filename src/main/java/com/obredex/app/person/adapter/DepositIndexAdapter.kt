/*
 * Binds each deposit entry to a row showing the order type and deposit with the currency symbol
 * from resources, an underlined order hint, a status line and a bottom amount. The order hint is
 * hidden for package_order sources, and its taps go through the child-click listener.
 */
package com.obredex.app.person.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.DepositMode
import com.obredex.util.DecimalUtils

class DepositIndexAdapter : BaseQuickAdapter<DepositMode.DepositList, BaseViewHolder>(R.layout.item_deposit_index) {

    override fun convert(helper: BaseViewHolder, item: DepositMode.DepositList) {
        helper.addOnClickListener(R.id.tvOrderHint)
        val cash = mContext.resources.getString(R.string.RMB)
        helper.setText(R.id.tvAmount, "${item.orderType}：$cash${item.deposit}")
        val tvOrderTip = helper.getView<TextView>(R.id.tvOrderHint)
        // Assigning flags replaces all existing paint flags with the underline flag alone.
        tvOrderTip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvOrderTip.visibility = if ("package_order" == item.source) View.GONE else View.VISIBLE
        helper.setText(R.id.tvOrderTip, item.orderTip)
        // Non-empty settlement remarks override the status. Otherwise frozen, returning and
        // can_return map to their own labels, and every other status falls through to "已退款".
        helper.setText(R.id.tvNoticeHint, when {
            item.settlement_bill_remarks.isNotEmpty() -> item.settlement_bill_remarks
            item.deposit_status =="frozen" -> "冻结中"
            item.deposit_status =="returning" -> "提现中"
            item.deposit_status =="can_return" -> "可提现"
            else -> "已退款"
        })
        // Shows what subtractTwoDecimals returns for deposit and deduct_deposit, prefixed with the
        // currency symbol.
        helper.setText(R.id.tvBottomHint, "$cash${DecimalUtils.subtractTwoDecimals(item.deposit, item.deduct_deposit)}")
    }

}
