/*
 * Offers two return methods and passes the tapped view and this dialog to one callback, which
 * tells the options apart by view id and decides whether to dismiss.
 */
package com.obredex.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.obredex.R
import com.obredex.util.setOnSafeClickListener

/**
 * 预约返还方式选择
 */
class ReservationReturnDialog(context: Context) : Dialog(context, R.style.Dialog) {
    /**
     * Stays null until `setCallBack`, so option taps before that do nothing.
     */
    private var callBack: ((View, Dialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_reservation_return)
        val tvMethod1 = findViewById<View>(R.id.tvMethod1)
        tvMethod1.setOnSafeClickListener {
            callBack?.invoke(it, this@ReservationReturnDialog)
        }
        val tvMethod2 = findViewById<View>(R.id.tvMethod2)
        tvMethod2.setOnSafeClickListener {
            callBack?.invoke(it, this@ReservationReturnDialog)
        }
        // Closing only dismisses the dialog and never reaches the callback.
        findViewById<View>(R.id.iv_close).setOnSafeClickListener {
            dismiss()
        }
    }

    fun setCallBack(callback: (View, Dialog) -> Unit) {
        this.callBack = callback
    }
}
