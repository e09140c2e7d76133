/*
 * Supplies one vlayout row that hosts an inner grid RecyclerView of channels, or no row when the
 * channel list is empty. Assigning channels triggers a full rebind, and each bind builds a new
 * GridLayoutManager and a new BrandsDetailAdapter over the current list. Child taps on a grid cell
 * pass from that inner adapter through dispatchItemClick to the listener given by setListener,
 * with the cell's index within channels.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.remote.response.ChannelListBean
import com.obredex.util.StringUtils

class BrandsGridAdapter constructor(
        /** 列数模式：0 始终显示 4 列；非 0 时元素不少于 5 个显示 5 列，否则显示 4 列 */
        private val columnMode: Int = 0
) : DelegateAdapter.Adapter<BaseViewHolder>() {
    var channels: List<ChannelListBean>? = null
        set(value) {
            field = value
            // Every assignment triggers a rebind of the single row, even a null or unchanged list,
            // so getItemCount and onBindViewHolder run again.
            notifyDataSetChanged()
        }
    private var listener: SimpleItemClickListener? = null
    /**
     * Taken from the first parent seen in onCreateViewHolder and used by onBindViewHolder for the
     * grid layout manager; RecyclerView creates a holder before it binds one, so this is set by
     * then.
     */
    private var context: Context? = null

    fun setListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getItemCount(): Int {
        return if (!StringUtils.isEmptyList(channels)) 1 else 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (null == context) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_total_grire, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Four columns unless columnMode is non-zero and there are at least five channels: mode 1
        // with 6 channels gives 5 columns, mode 1 with 3 gives 4, and mode 0 with 8 gives 4.
        holder.getView<RecyclerView>(R.id.gridRecycler).also { gridRecycler ->
            gridRecycler.layoutManager = GridLayoutManager(
                    context,
                    if ((channels?.size
                                    ?: 0) < 5 || columnMode == 0
                    ) 4 else 5
            )
            gridRecycler.adapter = BrandsDetailAdapter(channels).apply {
                setOnItemChildClickListener { adapter, view, position ->
                    dispatchItemClick(adapter, view, position)
                }
            }
        }
    }

    /*** 分发 Item 点击事件 */
    private fun dispatchItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        listener?.onItemClick(view, position)
    }
}
