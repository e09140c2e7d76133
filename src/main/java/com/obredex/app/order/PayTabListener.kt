/*
 * Handles the cancel and confirm buttons of the bottom payment dialog. Confirm checks that a
 * payment method is selected, closes the dialog and calls payOrder on the view model. The success,
 * error and loading callbacks each hold this listener so they can reach the activity.
 */
package com.obredex.app.order

import android.view.View
import com.obredex.R
import com.obredex.entity.local.PayMethod
import com.obredex.widget.dialog.BottomDialog

class PayTabListener(val parent: WaitPayTagListener) : BottomDialog.OnTabClickListener {
    override fun onTabClick(view: View, dialog: BottomDialog) {
        if (view.id == R.id.id_bottom_cancel) {
            dialog.dismiss()
        } else if (view.id == R.id.id_bottom_confirm) {
            // -1 means no method is chosen; returning here keeps the dialog open so the user can
            // pick one.
            if (NewOrderDetailActivity.getSelectedPosition(parent.activity) == -1) {
                parent.activity.showToast("请选择支付方式")
                return
            }
            dialog.dismiss()
            // A missing order falls back to an empty order_sn. Position 1 maps to AliPay, and any
            // other selection, e.g. 0, maps to BookCardWxPay.
            parent.activity.getMineViewMode().payOrder(
                NewOrderDetailActivity.getOrderInfo(parent.activity)?.order_sn ?: "",
                PayTabPayCallback(this@PayTabListener),
                PayTabErrorCallback(this@PayTabListener),
                PayTabLoadingCallback(this@PayTabListener),
                payMethod = if (NewOrderDetailActivity.getSelectedPosition(parent.activity) == 1) PayMethod.AliPay
                else PayMethod.BookCardWxPay
            )
        }
    }
}
