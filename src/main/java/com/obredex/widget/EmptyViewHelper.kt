/*
 * Wraps an inflated empty-state view and fills in its tip text, image and action button, looking
 * each one up by id on every call, so the view must contain those ids. Every setter returns the
 * helper, so calls can be chained.
 */
package com.obredex.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obredex.R

class EmptyViewHelper(val emptyView: View) {
    fun setTvTip(text: String = "暂无数据"): EmptyViewHelper {
        emptyView.findViewById<TextView>(R.id.tv_tip).text = text
        return this
    }

    fun setImageRes(resId: Int = R.mipmap.ic_not_data): EmptyViewHelper {
        emptyView.findViewById<ImageView>(R.id.iv_empty).setImageResource(resId)
        return this
    }

    /**
     * The listener is attached even when visible is false and the button is hidden.
     */
    fun setActionVisibility(
        visible: Boolean = false,
        text: String = "去首页",
        it: View.OnClickListener
    ): EmptyViewHelper {
        emptyView.findViewById<TextView>(R.id.tv_action).visibility = if (visible) View.VISIBLE else View.GONE
        emptyView.findViewById<TextView>(R.id.tv_action).text = text
        emptyView.findViewById<TextView>(R.id.tv_action).setOnClickListener(it)
        return this
    }

    fun setVisibility(visible: Boolean = false): EmptyViewHelper {
        emptyView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
