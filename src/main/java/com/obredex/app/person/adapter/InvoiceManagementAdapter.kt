/*
 * Binds invoice records to rows with creation time, invoice kind, status text and a styled amount.
 * A row tap reports the adapter position to an optional IndexChangeListener. The first row gets a
 * 10dp top margin and every other row 0, which is reset on each bind because holders are recycled.
 */
package com.obredex.app.person.adapter

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.IndexChangeListener
import com.obredex.entity.local.InvoiceMode
import com.obredex.util.DensityUtil
import com.obredex.util.SpannableUtils

class InvoiceManagementAdapter: BaseQuickAdapter<InvoiceMode, BaseViewHolder>(R.layout.item_invoice_management) {

    private var listener: IndexChangeListener? = null

    private fun notifyItemClick(helper: BaseViewHolder, v: View) {
        // adapterPosition is read at click time, so it reflects moves since binding, and it can be
        // RecyclerView.NO_POSITION (-1) once the holder is detached from the data.
        listener?.onIndexChanged(helper.adapterPosition)
    }

    override fun convert(helper: BaseViewHolder, item: InvoiceMode) {
        (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = DensityUtil.dp2px(mContext, if (helper.adapterPosition != 0) 0f else 10f)

        // create_time is in seconds and is multiplied by 1000 for millis2String; for example,
        // 1700000000 becomes 1700000000000 ms.
        helper.setText(R.id.tvOrderTime, TimeUtils.millis2String(item.create_time.toLong() * 1000))
        // Only type "general" shows "普通发票"; every other type shows "增值税票".
        helper.setText(R.id.tvOrderNum, if (item.type == "general") "普通发票" else "增值税票")
        helper.setText(R.id.tvOrderHint, item.customStatus)
        // styleText gets the full text with 元 appended, plus the bare amount as the part to size
        // at 20 and color.
        val styledAmount = SpannableUtils.styleText(item.amount + "元", item.amount, 20f, R.color.colorBottomIconActive)
        helper.setText(R.id.tvAmount, styledAmount)

        helper.itemView.setOnClickListener {
            notifyItemClick(helper, it)
        }

    }

    fun setListener(listener: IndexChangeListener) {
        this.listener = listener
    }


}
