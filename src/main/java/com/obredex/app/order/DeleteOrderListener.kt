/*
 * When the delete confirmation is accepted, asks the view model to delete the current order id,
 * passing along a success message string.
 */
package com.obredex.app.order

import com.obredex.widget.dialog.TipsDialog

class DeleteOrderListener(private val parent: WaitPayTagListener) : TipsDialog.OnSureListener {
    override fun onSure() {
        parent.activity.getMineViewMode()
            .deleteOrder(NewOrderDetailActivity.getOrderId(parent.activity), "订单删除成功")
    }
}
