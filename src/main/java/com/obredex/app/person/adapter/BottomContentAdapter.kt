/*
 * Renders TabContent rows in two layouts chosen by itemType, and fills titles, icons and hints
 * only for type 1 rows. Every row reports a tap through an optional IndexChangeListener. The
 * listener receives the row's drawableRes rather than its position.
 */
package com.obredex.app.person.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.IndexChangeListener
import com.obredex.util.DensityUtil

class BottomContentAdapter(dataList: List<TabContent>) : BaseMultiItemQuickAdapter<TabContent, BaseViewHolder>(dataList) {

    init {
        // Type 0 rows use the group title layout and get no text or images from convert, only the
        // click handler and margin.
        addItemType(1, R.layout.item_my_title_hint)
        addItemType(0, R.layout.item_my_group_title)
    }

    private var listener: IndexChangeListener? = null

    private fun notifyItemClick(item: TabContent, v: View) {
        listener?.onIndexChanged(item.drawableRes)
    }

    override fun convert(helper: BaseViewHolder, item: TabContent) {
        if (item.itemType == 1) {
            helper.setText(R.id.tv_tab_title, item.title)
            helper.setImageDrawable(R.id.iv_menu_hint, mContext.resources.getDrawable(item.drawableRes))
            // A drawableRes2 of 0 or less means no secondary icon, so the view is hidden and no
            // image is set.
            helper.setVisible(R.id.iv_menu_icon, item.drawableRes2 > 0)
            if (item.drawableRes2 > 0) helper.setImageResource(R.id.iv_menu_icon, item.drawableRes2)
            helper.setText(R.id.tv_tab_hint, item.tabHint)
        }
        helper.itemView.setOnClickListener {
            notifyItemClick(item, it)
        }
        with(helper.itemView.layoutParams as ViewGroup.MarginLayoutParams) {
            // Recomputed on every bind because holders are recycled: with 5 rows only position 4
            // gets 15dp, and every other row is reset to 0.
            bottomMargin = DensityUtil.dp2px(mContext, if (helper.adapterPosition == data.size - 1) 15f else 0f)
        }
    }

    fun setListener(listener: IndexChangeListener?) {
        this.listener = listener
    }
}
