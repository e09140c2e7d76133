/*
 * Asks the user to confirm account cancellation. The confirm button reaches the callback only
 * after the agreement line has been ticked; otherwise a toast asks the user to agree first. The
 * close icon and the scan tip always reach the same callback, so the caller must tell them apart
 * by view id and dismiss the dialog itself.
 */
package com.obredex.widget.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.obredex.R
import com.obredex.util.ToastUtils
import com.obredex.util.setOnSafeClickListener

/**
 * 注销账号弹窗
 */
class UnRegisterDialog(context: Context) : AlertDialog(context, R.style.Dialog) {
    private var click: ((View, UnRegisterDialog) -> Unit)? = null
    /**
     * Starts unticked. Since `onCreate` runs once for each instance, the state holds across
     * re-shows of the same dialog.
     */
    private var isChoose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_un_register_tips)
        val tvTips3 = findViewById<TextView>(R.id.tv_tips_3)
        tvTips3.setOnClickListener {
            // Each tap flips the state, and the start drawable shows the new state.
            isChoose = !isChoose
            tvTips3.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isChoose) R.drawable.ic_check_mode else R.drawable.ic_un_check, 0, 0, 0
            )
        }
        findViewById<View>(R.id.iv_close).setOnSafeClickListener {
            click?.invoke(it, this@UnRegisterDialog)
        }
        findViewById<View>(R.id.tv_scan_tip).setOnSafeClickListener {
            click?.invoke(it, this@UnRegisterDialog)
        }
        findViewById<View>(R.id.tv_sure).setOnSafeClickListener {
            // With isChoose false the callback is skipped entirely, so the caller never sees an
            // unconfirmed tap.
            if (isChoose) {
                click?.invoke(it, this@UnRegisterDialog)
            } else {
                ToastUtils.showToast(context, "请先同意重要提醒!")
            }
        }
    }

    /**
     * The default empty lambda makes a no-argument call leave every tap with nothing to do.
     */
    fun setClickDsl(click: ((View, UnRegisterDialog) -> Unit) = { _, _ -> }) {
        this.click = click
    }
}
