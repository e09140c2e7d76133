/*
 * Binds each deduction detail of a deposit to a row showing the remark, the order number, a day
 * formatted from the time field, and the deducted amount with a leading dash and 元. Taps on the
 * action label and on the order number reach the adapter's child-click listener.
 */
package com.obredex.app.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.DepositMode
import com.obredex.util.TimeUtils
import com.obredex.util.toNumberString

class DepositAdapter(list: List<DepositMode.DeductList.DetailList>) : BaseQuickAdapter<DepositMode.DeductList.DetailList, BaseViewHolder>(R.layout.item_mine_deposit, list) {

    override fun convert(helper: BaseViewHolder, item: DepositMode.DeductList.DetailList) {
        helper.setText(R.id.tvTitle, item.remark)
        helper.setText(R.id.tvOrderSn, item.order_sn)
        helper.setText(R.id.tvOrderTime, TimeUtils.formatDayFromSeconds(item.time.toLong()))
        helper.setText(R.id.tvAmount, "—" + item.dec_deposit.toNumberString() + "元")
        // Only the exact string "yes" shows the "去处理" label; any other value shows "查看账单".
        helper.setText(R.id.tvHint, if (item.need_pay == "yes") "去处理" else "查看账单")
        helper.addOnClickListener(R.id.tvHint, R.id.tvOrderSn)
    }
}
