/*
 * Builds and shows the app's dialogs, each call creating a new one. Buttons are reported back
 * through the caller's callback or listener together with the dialog itself. The dialogs built
 * here are not dismissed by their own buttons, so the receiver must do it. The Java-facing statics
 * come from @JvmStatic on the object's functions.
 */
package com.obredex.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obredex.R
import com.obredex.entity.local.OrderDetail
import com.obredex.widget.dialog.BottomDialog
import com.obredex.widget.dialog.ReservationReturnDialog
import com.obredex.widget.dialog.SpoilDialog
import com.obredex.widget.dialog.UnRegisterDialog

/**
 * The app's common dialogs, each shown at once.
 */
object DialogUtils {

    /** A two-button question; an empty title shows none. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: String, message: String, okText: String, cancelText: String,
        onOk: DialogInterface.OnClickListener, onCancel: DialogInterface.OnClickListener
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(okText, onOk)
            .setNegativeButton(cancelText, onCancel)
        if (title.isNotEmpty()) builder.setTitle(title)
        // show() creates and displays the dialog, and the returned instance lets the caller
        // dismiss it later.
        return builder.show()
    }

    /** The ways to return books; the callback tells the chosen way by its view and dismisses. */
    @JvmStatic
    fun showReservationReturnDialog(context: Context, callback: (View, Dialog) -> Unit) {
        ReservationReturnDialog(context).apply { setCallBack(callback) }.show()
    }

    /** Reporting a damaged book of an order. */
    @JvmStatic
    fun showSpoilDialog(context: Context, orderDetail: OrderDetail, callback: (View, Dialog) -> Unit) {
        SpoilDialog(context, orderDetail).apply { setCallBack(callback) }.show()
    }

    /** Closing the account, after the user has agreed to the notice. */
    @JvmStatic
    fun showUnRegisterDialog(context: Context, click: (View, UnRegisterDialog) -> Unit) {
        UnRegisterDialog(context).apply { setClickDsl(click) }.show()
    }

    /**
     * Asks to book the return of an order's books. The callback gets the tapped button
     * (R.id.dialog_btn_ok or R.id.dialog_btn_cancel) and the dialog.
     */
    @JvmStatic
    fun showReturnDialog(context: Context, callback: (View, Dialog) -> Unit) {
        val dialog = Dialog(context, R.style.Dialog)
        dialog.setContentView(R.layout.dialog_util_return)
        // Both buttons go to the same callback, which tells them apart by view id and must dismiss
        // the dialog itself.
        dialog.findViewById<View>(R.id.dialog_btn_ok).setOnClickListener { callback(it, dialog) }
        dialog.findViewById<View>(R.id.dialog_btn_cancel).setOnClickListener { callback(it, dialog) }
        dialog.show()
    }

    /**
     * The bottom sheet for paying an order: its title, the amount text, the pay ways of the given
     * adapter; cancel and confirm (R.id.id_bottom_cancel, R.id.id_bottom_confirm) go to listener.
     */
    @JvmStatic
    fun showPayDialog(
        context: Context, title: String, amount: String, payWays: RecyclerView.Adapter<*>,
        listener: BottomDialog.OnTabClickListener, amountText: CharSequence
    ): BottomDialog {
        val dialog = BottomDialog(context, true, R.layout.dialog_util_pay)
        // The text, list and buttons are filled in on the dialog's customView after the dialog is
        // shown.
        dialog.show()
        val view = dialog.customView
        view.findViewById<TextView>(R.id.tv_title).text = title
        // A non-empty amountText, which may be styled, replaces the plain amount; with an empty
        // amountText the amount string is shown.
        view.findViewById<TextView>(R.id.tv_amount).text = if (amountText.isEmpty()) amount else amountText
        view.findViewById<RecyclerView>(R.id.rv_pay_ways).apply {
            // The pay ways appear as a vertical list of the caller's adapter, which keeps its own
            // state and selection.
            layoutManager = LinearLayoutManager(context)
            adapter = payWays
        }
        // Cancel and confirm reach one listener, which tells them apart by view id and decides
        // whether to dismiss.
        view.findViewById<View>(R.id.id_bottom_cancel).setOnClickListener { listener.onTabClick(it, dialog) }
        view.findViewById<View>(R.id.id_bottom_confirm).setOnClickListener { listener.onTabClick(it, dialog) }
        return dialog
    }
}
