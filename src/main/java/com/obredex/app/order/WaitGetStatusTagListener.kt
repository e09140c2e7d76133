/*
 * Reacts to taps on order action tags, choosing a branch by the label the adapter holds at the
 * tapped position. Confirm receipt opens a tips dialog whose sure button runs
 * WaitGetStatusSureListener. The logistics tag opens express info with 0 as its argument. The
 * damage-report tag either offers a call to support or opens the spoil dialog, depending on the
 * order's showSpoilStatus.
 */
package com.obredex.app.order

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.obredex.R
import com.obredex.widget.dialog.CommonCustomDialog
import com.obredex.widget.dialog.TipsDialog
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagFlowLayout

class WaitGetStatusTagListener(
    val activity: NewOrderDetailActivity,
    private val adapter: NewOrderDetailTagAdapterAlt,
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        when (adapter.getItem(position)) {
            "确认收货" -> {
                TipsDialog(activity.context).apply {
                    setTips("确认收货")
                    show()
                    setOnSureListener(WaitGetStatusSureListener(this@WaitGetStatusTagListener))
                }
            }
            "查询物流" -> {
                NewOrderDetailActivity.openExpressInfoFor(
                    activity, 0
                )
            }
            "报损" -> {
                // A status of 1 shows the support-call dialog; any other value, such as 0, opens
                // the spoil dialog for this order instead.
                if (NewOrderDetailActivity.getOrderInfo(activity)!!.showSpoilStatus() == 1) {
                    val dialog = CommonCustomDialog(NewOrderDetailActivity.getAppContext(activity))
                    dialog.setTitle("联系客服")
                    dialog.setMessage(StringUtils.getString(R.string.customer_phone))
                    // The dial listener receives the dialog itself so it can dismiss it before
                    // dialing.
                    dialog.setYesOnClickListener(
                        "拨打",
                        CallServiceClickListener(this@WaitGetStatusTagListener, dialog),
                    )
                    dialog.setNoOnClickListener("取消", null)
                    dialog.show()
                } else {
                    NewOrderDetailActivity.showSpoilDialogOf(
                        activity,
                        NewOrderDetailActivity.getOrderInfo(activity)!!
                    )
                }
            }
        }
        // Every tap is reported as consumed, including labels that match no branch and therefore
        // do nothing.
        return true
    }
}
