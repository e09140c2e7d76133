/*
 * Shows a whole list of books as one titled grid row inside a vlayout page. The grid is a nested
 * three-column RecyclerView. Assigning `books` triggers a rebind. Each bind builds a new
 * BookListDetailAdapter from the current list. Book taps and the refresh button both go to one
 * SimpleItemClickListener. That listener is read only at click time, so it can be set before or
 * after the data. The Context captured in onCreateViewHolder is what the grid's layout manager
 * uses in onBindViewHolder.
 */
package com.obredex.app.book.index.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.remote.response.BookBean
import com.obredex.util.StringUtils
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * topMargin is in dp, where 0 means no margin. Any titleType other than 0 or 1 falls to the third
 * title.
 */
class BookSectionAdapter(
    private val topMargin: Int = 0
    , private var titleType: Int = 0
) : DelegateAdapter.Adapter<BaseViewHolder>() {

    var books: List<BookBean>? = null
        set(value) {
            field = value
            // getItemCount depends on this list, so the notify here also turns the section on or
            // off. For example, assigning a list that StringUtils.isEmpty reports as empty drops
            // the count to 0.
            notifyDataSetChanged()
        }

    var selectedIds: ArrayList<Int>? = null

    private var listener: SimpleItemClickListener? = null

    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    fun setOnItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // The count is always 0 or 1, never the number of books, because all books share one row.
        return if (StringUtils.isEmpty(books)) 0 else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        //标题类型 0 新品上架 1 新书上架 2 潮玩好物
        holder.setText(R.id.tv_title,
            when (titleType) {
                0 -> "新品上架"
                1 -> "新书上架"
                else -> "潮玩好物"
            })
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // A new inner adapter on every bind keeps the grid in step with the latest `books`.
        val bookListDetailAdapter = BookListDetailAdapter(books, 1)
        bookListDetailAdapter.setOnItemChildClickListener { _, view, position ->
            listener?.onItemClick(view, position)
        }
        recyclerView.adapter = bookListDetailAdapter
        // Passing -1 lets the listener tell a refresh tap apart from a book tap, since books
        // report positions from 0 up.
        holder.setOnClickListener(R.id.fl_refresh){
            listener?.onItemClick(it, -1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the first parent's context is kept.
        if (context == null) context = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_book_section, parent, false)
        (view.layoutParams as VirtualLayoutManager.InflateLayoutParams).topMargin =
            if (topMargin == 0) 0 else UIUtil.dip2px(context, topMargin.toDouble())
        return BaseViewHolder(view)
    }
}
