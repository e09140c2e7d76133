/*
 * Handles the two buttons of the return dialog. OK asks the server to reserve a return for the
 * current order, and cancel opens the in-store return screen.
 */
package com.obredex.app.order

import android.app.Dialog
import android.view.View
import com.obredex.R
import com.obredex.network.ApiRepository

class DialogActionHandler(private val outer: NewOrderTagClickListener) :(View,Dialog)->Unit {
    override fun invoke(v: View, dialog: Dialog) {
        // The dialog is dismissed before the branch, so a click on any other id only closes it.
        dialog.dismiss()
        val activity = outer.activity
        when(v.id){
            R.id.dialog_btn_ok->{
                // The result goes to ReservationSuccessCallback or ReservationErrorCallback, and
                // either one may open the express booking screen.
                ApiRepository.getInstance()
                    .reserveReturn(activity.mActivity,activity.orderInfo!!.order_id,
                        ReservationSuccessCallback(activity),
                        ReservationErrorCallback(activity))
            }
            R.id.dialog_btn_cancel->{
                StoresReturnActivity.start(activity.mContext,activity.orderInfo!!.order_id,activity.orderInfo!!.status,false)
            }
        }
    }

}
