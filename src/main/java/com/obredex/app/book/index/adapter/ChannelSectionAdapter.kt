/*
 * Shows a list of ChannelInfo as a single vlayout row that holds a two-column grid built by
 * PictureBookAdapter. The first setChannels call notifies the whole section. This lets
 * getItemCount go from 0 to 1 and onBindViewHolder create the inner adapter. Later calls push new
 * data straight into that inner adapter without rebinding the row. getData reads from the inner
 * adapter, so it returns an empty list until the first bind. Only taps on the title, left or right
 * child views are forwarded to the listener.
 */
package com.obredex.app.book.index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ChannelInfo
import com.obredex.util.StringUtils

class ChannelSectionAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var listener: SimpleItemClickListener? = null
    private var context: Context? = null
    /**
     * This stays null until onBindViewHolder creates it. setChannels uses that null check to
     * choose between a full rebind and an in-place update.
     */
    private var adapter: PictureBookAdapter? = null
    private var channels: List<ChannelInfo>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    fun setChannels(channels: List<ChannelInfo>) {
        this.channels = channels
        if (adapter == null) {
            // There is no inner grid yet, so a section notify is needed to get it bound at all.
            notifyDataSetChanged()
        } else {
            // The `channels` field was updated too, so any later rebind builds from the same list.
            adapter?.setNewData(channels)
        }
    }

    fun setOnItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    fun getData(): List<ChannelInfo> {
        return adapter?.data ?: listOf()
    }

    override fun getItemCount(): Int {
        return if (StringUtils.isEmpty(channels)) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 设置背景
        val view = holder.getView<RecyclerView>(R.id.recycler_view)
        view.background = context?.resources?.getDrawable(R.drawable.bg_channel_list)
        // This 10 dp value is used as the margin on the left, right and bottom, with no top
        // margin.
        val padding = com.obredex.util.DensityUtil.dp2px(context, 10.0f)
        val lp = (view.layoutParams as ViewGroup.MarginLayoutParams)
        lp.setMargins(padding, 0, padding, padding)

        // 设置RecyclerView布局
        view.layoutManager = GridLayoutManager(context, 2)
        // 设置RecyclerView的适配器
        val adapter = PictureBookAdapter(channels)
        adapter.setOnItemChildClickListener { _, v, p ->
            when (v.id) {
                // Taps on any other child view are ignored.
                R.id.tv_title, R.id.tv_left, R.id.tv_right -> {
                    listener?.onItemClick(v, p)
                }
            }
        }
        // The inner adapter is stored so that setChannels can update the grid in place.
        this.adapter = adapter
        view.adapter = adapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Unlike the other section adapters, the context is overwritten on every create.
        this.context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_recycler_view, parent, false)
        return BaseViewHolder(view)
    }


}
