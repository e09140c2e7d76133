/*
 * Renders one fixed age-group section in a vlayout DelegateAdapter page: a row of four age tags
 * above a three-column grid of books, plus a more link. The selected tag index lives in this
 * adapter and survives rebinds, while the book grid is rebuilt on each bind from the current books
 * list. Tag changes, book child clicks and the more link all report through the single
 * SimpleItemClickListener, so the host tells them apart by the view argument (null for a tag
 * change) and by the position.
 */
package com.obredex.app.book.index.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.remote.response.BookBean
import com.obredex.widget.flowlayout.FlowLayout
import com.obredex.widget.flowlayout.TagAdapter
import com.obredex.widget.flowlayout.TagFlowLayout
import net.lucode.hackware.magicindicator.buildins.UIUtil

//年龄专区
class AgeGroupDelegateAdapter(private val marginDp: Double = 0.0) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var context: Context? = null
    /**
     * Before the first bind there is no detailAdapter, so a new list only triggers
     * notifyDataSetChanged; after that the list goes straight into the grid's adapter. Null and
     * empty lists are passed through as they are.
     */
    var books: List<BookBean>? = null
        set(value) {
            field = value
            if (this.detailAdapter != null) {
                detailAdapter?.setNewData(value)
            } else {
                notifyDataSetChanged()
            }
        }

    /**
     * Index into the four age tags, starting at the first one; it is both the highlighted tag and
     * the position sent by the more link.
     */
    private var selectedIndex = 0

    private var listener: SimpleItemClickListener? = null

    private var detailAdapter: BookListDetailAdapter<BookBean>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    /**
     * Always one row, even when books is null or empty, so the header and age tags show regardless
     * of data.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        helper.setGone(R.id.flow_layout, true)
        helper.setText(R.id.tv_title, "年龄专区")
        val bookLayout = helper.getView<TagFlowLayout>(R.id.flow_layout)

        val mList = listOf("0-2岁", "3-6岁", "7-10岁", "10岁以上")
        val mClassAdapter = object : TagAdapter<String>(mList) {

            override fun getView(parent: FlowLayout, position: Int, t: String): View {

                val tv = TextView(parent.context)
                tv.text = t
                tv.gravity = Gravity.CENTER
                val layoutParams = ViewGroup.MarginLayoutParams(UIUtil.dip2px(parent.context, 65.0), UIUtil.dip2px(parent.context, 25.0))
                layoutParams.marginEnd = UIUtil.dip2px(parent.context, 10.0)
                tv.layoutParams = layoutParams
                // Rebuilt tags read selectedIndex here, so after notifyDataChanged only the
                // selected tag gets the blue background and the others lose theirs.
                if (position == selectedIndex) {
                    tv.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(com.just.agentweb.R.color.white))
                    tv.setBackgroundResource(R.drawable.shape_rect_solid_blue_25dp)
                } else {
                    tv.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_5e))
                    tv.background = null
                }

                return tv
            }

        }

        bookLayout.adapter = mClassAdapter
        // Tapping the tag that is already selected does nothing; a different tag updates
        // selectedIndex, redraws the tags, then reports the tag position with a null view.
        bookLayout.setOnTagClickListener { view, position, parent ->
            //记录选中的索引
            if (position != selectedIndex) {
                selectedIndex = position
                mClassAdapter.notifyDataChanged()
                listener?.onItemClick(null, position)
            }
            true
        }



        helper.getView<RecyclerView>(R.id.rv_home).run {
            layoutManager = GridLayoutManager(this@AgeGroupDelegateAdapter.context, 3)
            // A new detail adapter replaces the previous one on every bind, and from then on the
            // books setter feeds this instance instead of calling notifyDataSetChanged.
            detailAdapter = BookListDetailAdapter(books, 1)
            adapter = detailAdapter

            detailAdapter?.setOnItemChildClickListener { _, view, position ->
                listener?.onItemClick(view, position)
            }
        }

        //点击更多
        helper.setOnClickListener(R.id.tv_more) {
            // The more link sends selectedIndex rather than -1, so the host learns which age tag
            // was active, e.g. 2 after tapping the third tag.
            listener?.onItemClick(it, selectedIndex)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): BaseViewHolder {
        if (context == null) context = parent.context
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_layout, parent, false)
        val layoutParams = layoutView.layoutParams as ViewGroup.MarginLayoutParams
        // The top margin comes from marginDp converted to pixels; the default 0.0 gives no gap
        // above the section.
        layoutParams.topMargin = UIUtil.dip2px(context, marginDp)
        return BaseViewHolder(layoutView)
    }

    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

}
