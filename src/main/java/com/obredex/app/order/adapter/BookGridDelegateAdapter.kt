/*
 * Binds a two-column vlayout grid of book cards from a fixed BookItemBean list. The grid is sized
 * once in onCreateLayoutHelper. Each bind fills one item_goods card with a quota badge, a status
 * icon from OrderStatusMapper, the cover, and age and category tags via addTags. It also adds SKU
 * and price text unless skuMode is -1. Card clicks reach the listener given to setListener.
 */
package com.obredex.app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils as BlankjStringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.app.order.OrderStatusMapper
import com.obredex.entity.local.BookDetail
import com.obredex.entity.remote.response.BookItemBean
import com.obredex.util.DensityUtil
import com.obredex.util.ImageLoader
import com.obredex.util.StringUtils
import com.obredex.widget.flowlayout.FlowLayout

class BookGridDelegateAdapter(
    private val context: Context,
    private val books: List<BookItemBean>,
    private val skuMode: Int
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var listener: SimpleItemClickListener? = null

    fun setListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }
    
    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two spans per row, with the item count taken from books when the helper is built. With
        // autoExpand off, a lone last card keeps one column's width, and both gaps are 10dp
        // converted to pixels.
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

        // setGone shows the view when the flag is true, so the badge appears only for a quota
        // above zero: "3" shows 3书位, while "" or "0" hides it. The empty check comes first, so
        // toInt never sees an empty string.
        val count = if (item.quota == "" || item.quota.toInt() <= 0) false else true
        helper.setGone(R.id.tv_quota, count)
        val quotaStr = String.format("%s书位", item.quota)
        helper.setText(R.id.tv_quota, quotaStr)

        // The mapper takes a BookDetail, so a temporary one carries just this item's status
        // fields. A result of 0 is treated as no icon and hides iv_tip.
        val tipIcon = OrderStatusMapper.getStatusIcon(BookDetail().apply {
            is_purchased = item.is_purchased
            lose_money = item.lose_money
            is_lose = item.is_lose
            is_damage = item.is_damage
            status = item.status
            abnormal = item.abnormal
            is_spoil = item.is_spoil
        })
        helper.setText(R.id.tv_goods_title, item.title)
        helper.setGone(R.id.iv_tip, tipIcon != 0)
        if (tipIcon != 0) {
            helper.setImageResource(R.id.iv_tip, tipIcon)
        }
        ImageLoader.loadImageSimple(helper.getView(R.id.iv_goods_cover), item.img_medium)
        val flowLayout = helper.getView<FlowLayout>(R.id.flow_layout)
        flowLayout.visibility = View.VISIBLE
        addTags(item, flowLayout)
        helper.itemView.setOnClickListener { view -> onBookClick(helper, view) }

        // A skuMode of -1 hides the SKU title and price, and any other value shows them. The SKU
        // text adds a slash and the second title only when that title is non-empty: A and B give
        // A/B, A and empty give A. The price gets a +score鸟蛋 suffix only when score is above zero.
        if (skuMode != -1) {
            helper.setGone(R.id.tv_sku_title, true)
            helper.setGone(R.id.tv_price, true)
            val sb1 = item.sku1_title
            val sb2 = item.sku2_title
            helper.setText(R.id.tv_sku_title, sb1 + if (sb2.isNotEmpty()) "/" + item.sku2_title else "")
            helper.setText(R.id.tv_price, "${BlankjStringUtils.getString(R.string.RMB)}${item.price}${if (item.score > 0) "+${item.score}鸟蛋" else ""}")
        } else {
            helper.setGone(R.id.tv_sku_title, false)
            helper.setGone(R.id.tv_price, false)
        }

        helper.setGone(R.id.vip_only_tab, item.only_vip == 1)
    }

    private fun addTags(item: BookItemBean, flowLayout: FlowLayout) {
        // The FlowLayout belongs to a reused holder, so without clearing it, tags from earlier
        // bindings would pile up.
        flowLayout.removeAllViews()

        // 添加年龄标签
        if (StringUtils.isMeaningful(item.age_range) && item.age_range != "0-120岁") {
            // An age_range of exactly 0-120岁 gets no tag.
            val ageTag = createAgeTag(item.age_range, flowLayout)
            flowLayout.addView(ageTag)
        }

        // 添加品类标签
        if (StringUtils.isMeaningful(item.category)) {
            val categoryTag = createCategoryTag(item.category, flowLayout)
            flowLayout.addView(categoryTag)
        }
    }

    // 创建年龄标签视图
    private fun createAgeTag(ageRange: String, flowLayout: FlowLayout): View {
        val ageTag = LayoutInflater.from(flowLayout.context).inflate(R.layout.layout_list, flowLayout, false)
        ageTag.setBackgroundResource(R.drawable.round_orange_bg)
        // 设置年龄范围的显示文本
        val ageTagTextView = ageTag.findViewById<TextView>(R.id.tv_age)
        ageTagTextView.setTextColor(ColorUtils.getColor(R.color.buttonOrange))
        ageTagTextView.text = ageRange
        return ageTag
    }

    // 创建品类标签视图
    private fun createCategoryTag(category: String, flowLayout: FlowLayout): View {
        // Uses the same layout and tv_age view as the age tag, but with no background or colour
        // override, so it keeps the layout's default styling.
        val categoryTag = LayoutInflater.from(flowLayout.context).inflate(R.layout.layout_list, flowLayout, false)
        // 设置品类文本
        val categoryTagTextView = categoryTag.findViewById<TextView>(R.id.tv_age)
        categoryTagTextView.text = category
        return categoryTag
    }

    private fun onBookClick(helper: BaseViewHolder, view: View) {
        // adapterPosition is read at click time and is the holder's position in the whole
        // DelegateAdapter, not necessarily an index into books.
        listener?.onItemClick(view, helper.adapterPosition)
    }
}
