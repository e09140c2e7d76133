/*
 * Routes a tap on an order action tag to the matching screen or dialog by comparing the tag's text
 * with fixed Chinese labels. Most branches read activity.orderInfo through !!, so it must be
 * loaded before the tags can be tapped. The return and damage branches build dialogs whose
 * handlers receive this listener and reach the activity through it.
 */
package com.obredex.app.order

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.obredex.R
import com.obredex.app.order.com.BuyBookActivity
import com.obredex.util.TimeUtils
import com.obredex.util.DialogUtils
import com.obredex.widget.dialog.CommonCustomDialog
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagFlowLayout
import android.text.TextUtils

class NewOrderTagClickListener(
    val activity: NewOrderDetailActivity,
    private val adapter: NewOrderDetailTagAdapter
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // For 续租 the third argument is the time since rent_end_time in seconds. At now 1,000,000
        // and an end of 913,600 the gap is 86,400, which goes to TimeUtils.toDays. If the end time
        // is still ahead, "0" is sent instead.
        when (adapter.getItem(position) as? String) {
            "续租" -> DelayReturnActivity.start(
                activity.mActivity,
                activity.orderInfo?.order_id ?: "",
                ((System.currentTimeMillis() / 1000 - (activity.orderInfo?.rent_end_time
                    ?: 0L))).takeIf { it >= 0 }?.let { TimeUtils.toDays(it).toString() } ?: "0",
                0,
                activity.orderInfo!!.merchant_id
            )
            "买断" -> BuyBookActivity.start(activity.mActivity, activity.orderInfo!!.order_id,activity.orderInfo!!.merchant_id)
            "查询物流" -> {
                activity.openExpressInfoFor(1)
            }
            "归还中", "预约快递" -> {
                // The mode flag is 1 when reclaimSn is non-empty and 0 otherwise. The last
                // argument is true, as in ReservationSuccessCallback.
                ReservationExpressActivity.start(
                    activity.mContext,
                    activity.orderInfo!!.order_id,
                    activity.reclaimId,
                    activity.reclaimSn,
                    if (!TextUtils.isEmpty(activity.reclaimSn)) 1 else 0,
                    activity.orderInfo!!.merchant_id,
                    true
                )
            }
            "预约归还" -> {
                DialogUtils.showReturnDialog(activity.mContext,DialogActionHandler(this))
            }
            "报损" -> {
                // Status 1 shows a contact-support dialog whose confirm button dials through
                // CallPhoneYesListener. Any other value opens the activity's damage dialog.
                when (activity.orderInfo!!.showSpoilStatus()) {
                    1 -> {
                        val dialog = CommonCustomDialog(activity.mContext)
                        dialog.setTitle("联系客服")
                        dialog.setMessage(StringUtils.getString(R.string.customer_phone))
                        dialog.setYesOnClickListener("拨打",CallPhoneYesListener(this,dialog))
                        dialog.setNoOnClickListener("取消", null)
                        dialog.show()
                    }
                    else -> activity.showSpoilDialogOf(activity.orderInfo!!)
                }
            }
        }
        // The tap counts as handled for every label, including a non-String item or an unknown
        // label, which match no branch.
        return true

    }


}
