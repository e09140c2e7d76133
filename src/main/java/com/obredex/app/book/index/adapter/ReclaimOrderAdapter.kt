/*
 * Binds each recycling order in the order list: type and status labels, a selection marker, the
 * total item count, up to three book covers, the creation time and a single return-with-book tag.
 * No click is handled inside the adapter; tag, count and selection taps are all forwarded to the
 * one ItemClickListener with the order itself, leaving any state change, such as flipping
 * isSelect, to the host, which must then refresh the row.
 */
package com.obredex.app.book.index.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.ItemClickListener
import com.obredex.app.order.adapter.BooksAdapter
import com.obredex.entity.local.ReclaimOrderBean
import com.obredex.util.BigDecimalUtil
import com.obredex.util.setVisible
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout

//订单列表 回收订单
class ReclaimOrderAdapter : BaseQuickAdapter<ReclaimOrderBean, BaseViewHolder>(R.layout.item_orders) {

    var listener: ItemClickListener<ReclaimOrderBean>? = null

    /**
     * Only the first three books' covers are shown, but every book's num counts toward the total.
     * The tag click passes a null view, while tvNum and the select button pass the clicked view,
     * so the listener can tell them apart.
     */
    override fun convert(helper: BaseViewHolder, item: ReclaimOrderBean) {
        val flexboxLayout = helper.getView<TagFlowLayout>(R.id.flexboxLayout).apply {
            setVisible(true)
        }
        helper.setGone(R.id.iv_select, true)
        helper.setText(R.id.tvType, "绘本回收")
        helper.setText(R.id.tvStatus, item.statusName)
        // The filled or hollow background is chosen only here from item.isSelect, so a selection
        // change shows only after the row is rebound.
        helper.setBackgroundRes(R.id.iv_select, if (item.isSelect) R.drawable.shape_rect_solid_blue_15 else R.drawable.shape_rect_solid_blue_hollow_15)

        // Running total kept as a string and summed through BigDecimalUtil starting from "0"; an
        // empty book_list leaves it at "0".
        var packages = "0"
        val imgList = mutableListOf<String?>()
        item.book_list.forEachIndexed { index, bookDetail ->
            if (index < 3) imgList.add(bookDetail.img_medium)
            packages = BigDecimalUtil.add(bookDetail.num, packages, 0)
        }
        helper.setText(R.id.tvNum, "共${BigDecimalUtil.roundToInteger(packages)}件")
        helper.setGone(R.id.tvStates, false)



        helper.getView<RecyclerView>(R.id.rvBooks).run {
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            // Null cover URLs are dropped, so a row can show fewer than three covers even when it
            // has three or more books.
            adapter = BooksAdapter(imgList.filterNotNull(), null)
        }

        // create_time is multiplied by 1000 before formatting, so it is read as seconds; for
        // example 60 becomes 60000 ms.
        helper.setText(R.id.tvTime, "创建时间：${TimeUtils.millis2String(item.create_time.toLong() * 1000)}")

        val list = listOf<String?>("随书寄回")

        val mClassAdapter = object : TagAdapter<String>(list) {

            override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                val inflate = LayoutInflater.from(mContext).inflate(R.layout.flow_tag_item, flexboxLayout, false)
                val tv_name = inflate.findViewById<TextView>(R.id.tv_name).apply {
                    text = t ?: ""
                    // The list has one entry, so count - 1 is 0 and that single tag always gets
                    // the blue highlighted style.
                    if (position == count - 1) {
                        setBackgroundResource(R.drawable.shape_rect_solid_blue_50)
                        setTextColor(ColorUtils.getColor(R.color.white))
                    } else {
                        setBackgroundResource(R.drawable.shape_rect_solid_gray_f6_50)
                        setTextColor(ColorUtils.getColor(R.color.text_9b))
                    }
                }

                return inflate
            }

        }
        flexboxLayout.adapter = mClassAdapter
        // Returns false for every tap; the order is reported only when the tapped tag's text
        // matches the single entry defined above.
        flexboxLayout.setOnTagClickListener { view, position, parent ->
            if (mClassAdapter.getItem(position) == "随书寄回") {
                listener?.onItemClick(null, item)
            }
            false
        }

        helper.setOnClickListener(R.id.tvNum) {
            listener?.onItemClick(it, item)
        }

        //选择订单
        helper.setOnClickListener(R.id.iv_select) {
            listener?.onItemClick(it, item)
        }

    }
}
