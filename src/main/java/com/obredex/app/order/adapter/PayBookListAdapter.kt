/*
 * Shows a book list as a single row holding a horizontal strip of cover images, with every click
 * reported to the listener as position 0. convert ignores the bound item and takes the first three
 * img_medium values from the whole books list. It rebuilds the layout manager and the inner
 * BooksAdapter on each bind.
 */
package com.obredex.app.order.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.SimpleItemClickListener
import com.obredex.entity.remote.response.BookItemBean

class PayBookListAdapter(val books: List<BookItemBean>) : BaseQuickAdapter<BookItemBean, BaseViewHolder>(R.layout.item_pay_book, books) {

    private var listener: SimpleItemClickListener? = null
    private var status = "0"

    override fun convert(helper: BaseViewHolder, item: BookItemBean) {
        val subList = ArrayList<String>()
        // With five books this collects the covers of books 0, 1 and 2; with fewer than three
        // books it collects all of them.
        books.forEachIndexed { index, category ->
            if (index < 3) subList.add(category.img_medium)
        }
        val rv = helper.getView<RecyclerView>(R.id.item_rv)
        rv.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

        val adapter = BooksAdapter(subList, null)
        rv.adapter = adapter
        adapter.setItemClickListener { view, position -> onBookItemClick(view, position) }

        helper.setOnClickListener(R.id.ll_book_area) { view -> onBookAreaClick(view) }
    }

    fun setListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

    // A single row shows the covers of the first three books
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else 1

    private fun onBookItemClick(view: View, position: Int) {
        // The inner position is ignored, so cover taps and area taps both report 0.
        listener?.onItemClick(view, 0)
    }

    private fun onBookAreaClick(view: View) {
        listener?.onItemClick(view, 0)
    }
}
