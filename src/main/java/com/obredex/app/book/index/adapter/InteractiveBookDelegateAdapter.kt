/*
 * Shows a three-column grid of recommended books as a single vlayout section, or nothing while no
 * books have arrived. Data enters through the books setter, which skips null or empty lists, so
 * once the section appears it stays. Book child clicks report the view and position to the
 * listener, and the more link reports -1.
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
import com.obredex.entity.remote.response.InteractiveBookListBean
import com.obredex.util.StringUtils

//有声绘本
class InteractiveBookDelegateAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * setNewData returns Unit, so the elvis branch runs only when detailAdapter is null, before
     * any bind; that notifyDataSetChanged is what moves getItemCount from 0 to 1.
     */
    var books: List<InteractiveBookListBean.RecommendBookListBean>? = null
        set(value) {
            if (value.isNullOrEmpty()) return
            field = value
            this.detailAdapter?.setNewData(value) ?: notifyDataSetChanged()
        }

    private var context: Context? = null

    private var listener: SimpleItemClickListener? = null

    private var detailAdapter: BookListDetailAdapter<InteractiveBookListBean.RecommendBookListBean>? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getItemCount(): Int = if (!StringUtils.isEmptyList(books)) 1 else 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.getView<RecyclerView>(R.id.rv_home).run {
            layoutManager = GridLayoutManager(this@InteractiveBookDelegateAdapter.context, 3, GridLayoutManager.VERTICAL, false)
            // Each bind builds a fresh detail adapter from the current books, and later setter
            // calls update this instance.
            detailAdapter = BookListDetailAdapter(books)
            adapter = detailAdapter

            detailAdapter?.setOnItemChildClickListener { _, view, position ->
                listener?.onItemClick(view, position)
            }
        }

        //点击更多
        holder.setOnClickListener(R.id.tv_more) {
            // -1 is not a grid position, which lets the listener tell the more link apart from a
            // book click.
            listener?.onItemClick(it, -1)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, p1: Int): BaseViewHolder {
        if (context == null) context = group.context
        val layoutView = LayoutInflater.from(group.context).inflate(R.layout.item_home_layout, group, false)
        return BaseViewHolder(layoutView)
    }

    fun setItemClickListener(listener: SimpleItemClickListener) {
        this.listener = listener
    }

}
