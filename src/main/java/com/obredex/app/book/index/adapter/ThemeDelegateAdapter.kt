/*
 * Shows theme book lists as one vlayout section: a titled three-column grid plus a more link,
 * hidden until a non-empty list arrives. themeBooks can only be set through setThemeBook, which
 * ignores null or empty input, so the section never disappears once shown. Whole-item clicks in
 * the grid report their view and position, and the more link reports -1.
 */
package com.obredex.app.book.index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ChannelInfo
import com.obredex.entity.local.ThemeBookListBean
import com.obredex.util.StringUtils

//专题适配器
class ThemeDelegateAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var context: Context? = null
    var themeBooks: List<ThemeBookListBean.ChildListBean>? = null
        private set
    var channelInfo: ChannelInfo? = null
    private var listener: SimpleItemClickListener? = null

    private var detailAdapter: ThemeDetailAdapter? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getItemCount(): Int = if (!StringUtils.isEmptyList(themeBooks)) 1 else 0

    override fun onBindViewHolder(holder: BaseViewHolder, location: Int) {
        var text = "主题书单"
        holder.setText(R.id.tv_title, text)


        holder.getView<RecyclerView>(R.id.rv_home).run {
            layoutManager = GridLayoutManager(this@ThemeDelegateAdapter.context, 3, GridLayoutManager.VERTICAL, false)
            // A new detail adapter is built from themeBooks on every bind, and setThemeBook
            // afterwards updates this instance.
            detailAdapter = ThemeDetailAdapter(themeBooks)
            adapter = detailAdapter
            // This section listens for clicks on the whole grid item, not on child views as the
            // book sections do.
            detailAdapter?.setOnItemClickListener { _, view, position ->
                listener?.onItemClick(view, position)
            }

        }

        //点击更多
        holder.setOnClickListener(R.id.tv_more) {
            listener?.onItemClick(it, -1)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder {
        if (context == null) context = viewGroup.context
        val layoutView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_home_layout, viewGroup, false)
        // The cast assumes the RecyclerView's layout manager hands out
        // VirtualLayoutManager.InflateLayoutParams; any other params type throws
        // ClassCastException here.
        val layoutParams = layoutView.layoutParams as VirtualLayoutManager.InflateLayoutParams
        layoutParams.topMargin = 0
        return BaseViewHolder(layoutView)
    }

    fun setThemeBook(themeBook: List<ThemeBookListBean.ChildListBean>?) {
        themeBook?.takeIf { it.isNotEmpty() }?.let {
            themeBooks = it
            // setNewData returns Unit, so notifyDataSetChanged runs only before the first bind,
            // when there is no detailAdapter; that is how the item count first moves from 0 to 1.
            detailAdapter?.setNewData(it) ?: notifyDataSetChanged()
        }
    }

    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }
}
