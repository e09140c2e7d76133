/*
 * Lays out one titled, three-column book grid per PaintBookBean group in a vlayout page. The
 * `books` setter keeps only groups with something to show. A "showbooks" group needs a non-empty
 * book_list. Any other group needs a non-empty series_list. For every click, the row's own
 * position is written into the clicked view's tag before the listener runs. A book tap passes the
 * child position in the grid. A "more" tap passes the row position. The listener therefore reads
 * the tag to learn which section a book tap came from.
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
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.local.PaintBookBean

class ShowBookSectionAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    var books: List<PaintBookBean>? = null
        set(value) {
            // Example: given three groups where one non-"showbooks" group has an empty
            // series_list, two rows remain after the filter.
            field = value?.filter {
                if ("showbooks" == it.alias) {
                    it.book_list.isNotEmpty()
                } else {
                    it.series_list.isNotEmpty()
                }
            }
            notifyDataSetChanged()
        }

    private var listener: SimpleItemClickListener? = null

    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    fun setOnItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // There is one row per group kept by the filter.
        return if (books == null) 0 else books!!.size
    }

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val b = books!![position]
        helper.setText(R.id.tv_title, b.title)
        val recyclerView: RecyclerView = helper.getView(R.id.rv_list)
        recyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // The second argument follows the list choice: 1 with book_list for "showbooks", 2 with
        // series_list otherwise.
        val bookListDetailAdapter = BookListDetailAdapter(
            if ("showbooks" == b.alias) b.book_list else b.series_list,
            if ("showbooks" == b.alias) 1 else 2)
        bookListDetailAdapter.setOnItemChildClickListener { _, view, childPosition ->
            listener?.let {
                // The tag carries the section index, because childPosition only says which item
                // inside the grid was tapped.
                view.tag = position
                it.onItemClick(view, childPosition)
            }
        }
        recyclerView.adapter = bookListDetailAdapter
        helper.setOnClickListener(R.id.tv_more){ view ->
            listener?.let {
                view.tag = position
                // For the "more" button, the tag and the argument both hold the section position.
                it.onItemClick(view, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (context == null) context = parent.context
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_book_section, parent, false)
        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
        return BaseViewHolder(view)
    }
}
