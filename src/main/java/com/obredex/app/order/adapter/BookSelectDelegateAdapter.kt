/*
 * Binds a two-column vlayout grid of selectable books, where each card shows title, price, cover
 * and either a bought label or a checkbox. Checkbox taps flip the item's isSelect and redraw the
 * list. Every click, from whichever view, goes to the one listener with the holder's position, so
 * the listener must tell them apart by the view it receives.
 */
package com.obredex.app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.util.DensityUtil
import com.obredex.util.ImageLoader
import com.obredex.util.SpannableUtils

class BookSelectDelegateAdapter(
    val context: Context,
    var books: List<BookItemBean>
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var listener: SimpleItemClickListener? = null

    fun setListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val layout = GridLayoutHelper(2, books.size)
        layout.setAutoExpand(false)
        layout.setHGap(DensityUtil.dp2px(context, 10f))
        layout.setVGap(DensityUtil.dp2px(context, 10f))
        return layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_goods, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val item: BookItemBean = books[position]

        helper.setText(R.id.tv_goods_title, item.title)

        val price = "${context.resources.getString(R.string.RMB)}${item.price}"
        helper.setText(R.id.tv_price, SpannableUtils.styleText(price, context.resources.getString(R.string.RMB), 12f, 0))
        helper.setChecked(R.id.cbx, item.isSelect)
        // is_purchased "1" shows the bought label and "0" shows the checkbox; any other value
        // hides both. setVisible uses INVISIBLE, so hidden views keep their space. tv_select is
        // always hidden, yet it still gets a click listener below.
        helper.setVisible(R.id.tv_bought, item.is_purchased == "1")
        helper.setVisible(R.id.tv_select, false)
        helper.setVisible(R.id.cbx, item.is_purchased == "0")
        ImageLoader.loadImageSimple(helper.getView(R.id.iv_goods_cover), item.img_medium)
        helper.setOnClickListener(R.id.tv_select) { view -> onBookClick(helper, view) }
        helper.setOnClickListener(R.id.cbx) { view -> onSelectClick(item,helper, view) }
        helper.setOnClickListener(R.id.tv_detail) { onDetailClick(helper,it) }
    }

    private fun onBookClick(helper: BaseViewHolder, view: View) {
        listener?.onItemClick(view, helper.adapterPosition)
    }

    private fun onSelectClick(item: BookItemBean,helper: BaseViewHolder, view: View) {
        // The flag is flipped on the shared BookItemBean, so whoever holds the books list sees the
        // change. The listener is called after the flip, and notifyDataSetChanged then rebinds
        // every card so each checkbox matches isSelect.
        item.isSelect=!item.isSelect
        listener?.onItemClick(view, helper.adapterPosition)
        notifyDataSetChanged()
    }

    private fun onDetailClick(helper: BaseViewHolder,view:View){
        listener?.onItemClick(view, helper.adapterPosition)
    }
}
