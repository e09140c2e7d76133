/*
 * Supplies one vlayout section holding exactly one item_master_book_view card, whose content
 * depends on mode. Mode 0 pairs a horizontal tab strip with a four-column channel grid, and mode 1
 * shows a titled four-column grid with a more link. Every tap goes to one SimpleItemClickListener,
 * and the view tag and position argument tell the caller where it came from. Each bind rebuilds
 * the nested adapters from the stored lists.
 */
package com.obredex.app.book.index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.ChannelInfo
import com.obredex.entity.remote.response.ChannelListBean

import net.lucode.hackware.magicindicator.buildins.UIUtil

class MasterBookAdapter(private val mode: Int = 0, private val topMargin:Double = 0.0, private val bottomMargin:Double = 0.0) : DelegateAdapter.Adapter<BaseViewHolder>() {
    private var indexChannelAdapter: IndexChannelAdapter? = null
    private var channelDetailAdapter: ChannelDetailAdapter? = null
    private var context: Context?=null
    private var channelInfos:List<ChannelInfo>? = null
    private var itemClickListener: SimpleItemClickListener?=null
    private var channelListBeans:List<ChannelListBean>? = null
    /**
     * Index of the last tapped tab in mode 0. It starts at 0 and is sent along with grid and more
     * clicks.
     */
    private var selectedPosition:Int = 0

    // 获取当前展示的数据
    val displayedItems: List<ChannelListBean>?
        get() = if (mode == 0) {
            // In mode 0 this is the grid adapter's data, which stays null until the first bind
            // creates that adapter.
            channelDetailAdapter?.data
        } else {
            channelListBeans
        }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    override fun getItemCount(): Int {
        return 1
    }

    fun setChannelListBeans(beans :List<ChannelListBean>?) {
        this.channelListBeans = beans
        // setNewData returns Unit, so the elvis branch runs only while channelDetailAdapter is
        // null: before the first mode 0 bind, or always in mode 1. The rebind then builds a new
        // grid adapter from channelListBeans.
        channelDetailAdapter?.setNewData(beans) ?: notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder.setGone(R.id.rv_channel,true)
                holder.setGone(R.id.group,false)
                val rvChannel = holder.getView<RecyclerView>(R.id.rv_channel)
                val rvChannelDetail = holder.getView<RecyclerView>(R.id.rv_channel_detail)
                rvChannel.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                indexChannelAdapter = IndexChannelAdapter(channelInfos)
                // A tab tap records its index and tags the view with the string title, so the
                // listener can tell it apart from grid taps, whose tag is an Int.
                indexChannelAdapter!!.setOnItemChildClickListener{adapter, view, position->
                    setSelectedPosition(position)
                    if (itemClickListener!=null){
                        view.tag="title"
                        itemClickListener!!.onItemClick(view,position)
                    }
                    // only a function reference is created here; the adapter is not refreshed
                    indexChannelAdapter?.let { it::notifyDataSetChanged }
                }
                rvChannel.adapter = indexChannelAdapter
                rvChannelDetail.layoutManager = GridLayoutManager(context,4)
                channelDetailAdapter = ChannelDetailAdapter(channelListBeans)
                channelDetailAdapter!!.setOnItemChildClickListener{adapter, view, position->
                    if (itemClickListener!=null){
                        // The tag carries the selected tab and the position carries the grid cell.
                        // With tab 2 selected, tapping cell 5 reports tag 2 and position 5.
                        view.tag=getSelectedPosition()
                        itemClickListener!!.onItemClick(view,position)

                    }
                }
                rvChannelDetail.adapter = channelDetailAdapter
                holder.setGone(R.id.tv_more,true)
                // The more link reports the selected tab index as its position.
                holder.setOnClickListener(R.id.tv_more) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(it,getSelectedPosition())
                    }
                }
            }
            1 -> {
                holder.setText(R.id.tv_list_title,"名人书单")
                val rvChannelDetail = holder.getView<RecyclerView>(R.id.rv_channel_detail)
                rvChannelDetail.layoutManager = GridLayoutManager(context,4)
                val masterAdapter = ChannelDetailAdapter(channelListBeans)
                // Mode 1 grid taps report the cell position without setting a tag.
                masterAdapter.setOnItemChildClickListener{adapter, view, position->
                    if (itemClickListener!=null){
                        itemClickListener!!.onItemClick(view,position)
                    }
                }
                rvChannelDetail.adapter = masterAdapter
                // The more link reports -1, a position that no grid cell can have.
                holder.setOnClickListener(R.id.ll_master_more) {
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(it,-1)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The context is taken from the first parent only, then reused for layout managers and dp
        // conversion in later binds.
        if (context == null) {
            context =  parent.context
        }
        // Margins are given in dp and converted here: topMargin 10.0 on a density-3 screen gives
        // about 30 px. The cast assumes a VirtualLayoutManager parent, whose inflated params are
        // of that type.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_master_book_view, parent, false)
        (itemView.getLayoutParams() as VirtualLayoutManager.InflateLayoutParams).topMargin = UIUtil.dip2px(
            context,
            topMargin
        )
        (itemView.getLayoutParams() as VirtualLayoutManager.InflateLayoutParams).bottomMargin = UIUtil.dip2px(
            context,
            bottomMargin
        )
        return BaseViewHolder(itemView)
    }

    /**
     * Click lambdas read this field when a tap happens, so the listener can be set before or after
     * binding; until then, taps are ignored.
     */
    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.itemClickListener = listener
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }
}
