/*
 * Shows a damage-report sheet for an order, choosing text, colour and visibility from the
 * `OrderDetail` flags and forwarding chosen taps to one callback. The visibility checks in
 * `onCreate` run in order, so a later one can undo an earlier one. For example, with
 * is_user_spoil=1, is_spoil=0 and manpower_spoil=1, the spoil row is hidden first and then shown
 * again by the last branch.
 */
package com.obredex.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.obredex.R
import com.obredex.entity.local.OrderDetail
import com.obredex.util.setOnSafeClickListener

/**
 * 收到的不是好物弹窗
 */
class SpoilDialog(context: Context, private val mode: OrderDetail) : Dialog(context, R.style.Dialog) {
    private var callBack: ((View, Dialog) -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_spoil)
        val tvSpoil = findViewById<TextView>(R.id.tv_spoil)
        val ivSpoil = findViewById<ImageView>(R.id.iv_spoil)
        val llSpoil = findViewById<LinearLayout>(R.id.ll_spoil)
        val tvUserSpoilTip = findViewById<TextView>(R.id.tv_user_spoil_tip)
        // Forwards the tap without dismissing, so the callback owns closing the dialog.
        findViewById<View>(R.id.ll_spoil).setOnSafeClickListener {
            callBack?.invoke(it, this@SpoilDialog)
        }
        // Always closes, but tells the callback only when the user-damage record exists
        // (is_user_spoil == 1).
        tvUserSpoilTip.setOnSafeClickListener {
            if (mode.is_user_spoil == 1)
                callBack?.invoke(it, this@SpoilDialog)
            dismiss()
        }
        findViewById<View>(R.id.tv_spoil_1).setOnSafeClickListener {
            callBack?.invoke(it, this@SpoilDialog)
        }
        findViewById<View>(R.id.iv_close).setOnSafeClickListener {
            dismiss()
        }
        if (mode.is_user_spoil == 1) {
            tvUserSpoilTip.text = "查看人为报损记录"
            tvUserSpoilTip.setTextColor(ColorUtils.getColor(R.color.color_4A90E2))
            tvUserSpoilTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_next_bid, 0)
            llSpoil.visibility = View.GONE
            findViewById<View>(R.id.llLine).visibility = View.GONE
        }
        // Hides the row when the order is neither damaged nor damage-reportable, or when it is a
        // merchant order.
        if ((mode.is_spoil == 0 && mode.can_spoil == 0) || mode.is_merchant_order == 1) {
            llSpoil.visibility = View.GONE
            findViewById<View>(R.id.llLine).visibility = View.GONE
        }

        // The is_spoil branch only restyles the row and leaves its visibility alone, so a row
        // hidden above (e.g. is_merchant_order=1) stays hidden. The manpower branch runs only when
        // is_spoil is not 1.
        if (mode.is_spoil == 1) {
            tvSpoil.text = "查看收货损坏"
            tvSpoil.setTextColor(ColorUtils.getColor(R.color.color_white))
            llSpoil.setBackgroundResource(R.drawable.fff76d42_50_shape)
        } else if (mode.manpower_spoil == 1) {
            tvSpoil.text = "联系客服"
            ivSpoil.visibility = View.VISIBLE
            llSpoil.visibility = View.VISIBLE
            findViewById<View>(R.id.llLine).visibility = View.VISIBLE
        }
    }

    fun setCallBack(callback: (View, Dialog) -> Unit) {
        this.callBack = callback
    }

}
