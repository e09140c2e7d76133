/*
 * Lists reclaim records under a title row. Position 0 is the header, and record i sits at position
 * i + 1. An empty or null list gives no rows at all, not even the header. Each bind sets the row's
 * side margins, its background and its bottom margin, so recycled holders lose the styling of
 * their last position.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.BirdEggInfo
import com.obredex.util.DensityUtil
import com.obredex.util.StringUtils
import com.obredex.util.formatSecondsString

/**
 *回收记录adapter
 */

class ReclaimRecordAdapter(private val context: Context) : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Null until setData; getItemCount treats it as empty.
     */
    private var reclaimModes: List<BirdEggInfo.ReclaimMode>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    fun setData(dataList: List<BirdEggInfo.ReclaimMode>) {
        reclaimModes = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 records give 4 rows, with the header at 0 and the records at 1 to 3.
        return if (StringUtils.isEmptyList(reclaimModes)) 0 else (reclaimModes?.size ?: 0) + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = DensityUtil.dp2px(context, 10f)
        params.rightMargin = DensityUtil.dp2px(context, 10f)
        when (getItemViewType(position)) {
            0 -> {//标题item
                holder.itemView.background = context.resources.getDrawable(R.drawable.bg_corner_top)
                holder.getView<TextView>(R.id.tv_title).gravity = Gravity.CENTER
            }
            1 -> {
                // The position is shifted by one because of the header.
                val reclaimModel = reclaimModes!![position - 1]
                holder.setText(R.id.tv_order, reclaimModel.source)
                // Positive counts get a plus sign, so "3" becomes "+3"; zero and negative values
                // are shown as given. num must parse as an Int.
                holder.setText(R.id.tv_num, if (reclaimModel.num.toInt() > 0) "+${reclaimModel.num}" else reclaimModel.num)
                holder.setText(R.id.tv_time, reclaimModel.create_time.formatSecondsString())
                // With size + 1 rows, the last record sits at position size. It alone gets the
                // rounded bottom and a 10dp bottom margin.
                if (position == reclaimModes?.size ?: 0) {
                    holder.itemView.background = context.resources.getDrawable(R.drawable.bg_corner_bottom)
                    params.bottomMargin = DensityUtil.dp2px(context, 10f)
                } else {
                    // Resets what the last-row branch set, because this holder may have been bound
                    // to the last row before.
                    holder.itemView.background = null
                    holder.itemView.setBackgroundColor(context.resources.getColor(com.just.agentweb.R.color.white))
                    params.bottomMargin = DensityUtil.dp2px(context, 0f)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            0 -> {//标题item
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_coin_detail_title, parent, false)
                return BaseViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bird_egg_recliam, parent, false)
                return BaseViewHolder(view)
            }
        }
    }
}
