/*
 * Shows a full-width sheet anchored to the bottom of the window, built from a layout resource, and
 * sends taps on a fixed set of button ids to one listener. The `flag` value sets both back-key and
 * outside-touch cancelling, but it is read only in `onCreate`, so changing it after the dialog is
 * created has no effect. The listener is looked up at click time, so `setListener` can be called
 * before or after `show`. Any of the button ids missing from the chosen layout is simply skipped.
 */
package com.obredex.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog

import com.obredex.R

class BottomDialog(
    context: Context,
    var flag: Boolean = true,
    private val layoutRes: Int = R.layout.dialog_address
) : AppCompatDialog(context, R.style.BaseDialogTransparentStyle) {
    /**
     * Assigned only in `onCreate`, so reading it before the dialog has been created throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var customView: View
    private var listener: OnTabClickListener? = null

    /**
     * Kotlin default arguments do not produce overloads for Java, so this gives Java callers a
     * one-argument constructor with the same defaults.
     */
    constructor(context: Context) : this(context, true, R.layout.dialog_address)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(flag)
        setCancelable(flag)
        val inflater = LayoutInflater.from(context)
        // With a null parent, the root's layout params are dropped, so the window width and height
        // set below decide the sheet's size.
        customView = inflater.inflate(layoutRes, null)
        setContentView(customView)
        window?.attributes?.gravity = Gravity.BOTTOM
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setWindowAnimations(R.style.dialog_bottom_top)
        // Each layout holds only some of these ids, so the nullable lookup lets one class serve
        // both picture-source and confirm sheets.
        findViewById<View?>(R.id.tv_user_camera)?.setOnClickListener {
            listener?.onTabClick(it,this)
        }
        findViewById<View?>(R.id.tv_user_gallery)?.setOnClickListener {
            listener?.onTabClick(it,this)
        }
        // A confirm sheet's confirm and cancel (the clear-cache sheet) go to the same listener.
        findViewById<View?>(R.id.tv_clear_cache)?.setOnClickListener {
            listener?.onTabClick(it,this)
        }
        findViewById<View?>(R.id.tv_cancel)?.setOnClickListener {
            listener?.onTabClick(it,this)
        }

    }

    /**
     * Returns this so calls can chain, e.g. `BottomDialog(ctx).setListener(l).show()`.
     */
    fun setListener(listener: OnTabClickListener) : BottomDialog {
        this.listener = listener
        return this
    }

    interface OnTabClickListener {
        fun onTabClick(view: View,dialog:BottomDialog)
    }

}
