/*
 * Reacts to taps in the order-detail tag row by looking up the tapped tag's text and acting on two
 * known values. One opens a confirmation dialog whose sure button runs WaitSendSureListener; the
 * other opens StoresReturnActivity for the current order. Any other text is ignored.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.widget.dialog.TipsDialog
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagFlowLayout

class WaitSendTagClickListener(
    val activity: NewOrderDetailActivity,
    private val source: NewOrderDetailTagSource,
) : TagFlowLayout.OnTagClickListener {

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        when (source.getItem(position)) {
            "取消订单" -> {
                val dialog = TipsDialog(NewOrderDetailActivity.getAppContext(activity))
                dialog.setTips("确认取消订单")
                dialog.show()
                dialog.setOnSureListener(WaitSendSureListener(this@WaitSendTagClickListener))
            }
            "到店取货" -> {
                StoresReturnActivity.start(
                    NewOrderDetailActivity.getAppContext(activity),
                    NewOrderDetailActivity.getOrderInfo(activity)!!.order_id,
                    NewOrderDetailActivity.getOrderInfo(activity)!!.status,
                    false
                )
            }
        }
        // Returning true for every position, matched or not, reports the click as handled.
        return true
    }
}
