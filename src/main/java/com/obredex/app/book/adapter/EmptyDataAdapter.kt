/*
 * Supplies a single vlayout row that shows the image and tip from an EmptyData, stretched to fill
 * the space it is given.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R

class EmptyDataAdapter(private val data: EmptyData) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var context: Context? = null

    override fun onCreateLayoutHelper(): LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    /**
     * Always one row; the count never depends on the EmptyData contents.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (null == context) {
            context = parent.context
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Setting both dimensions to MATCH_PARENT on each bind overrides the sizes from the
        // inflated item layout, so the empty view fills the area that the layout helper gives it.
        holder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        holder.setImageResource(R.id.tvImg, data.imgRes)
        holder.setText(R.id.tvContent, data.tip)
    }
}
