/*
 * Binds row position to images[position], so the row count always equals the size of the list last
 * given to setImageList. Each row loads its url into iv_image with a placeholder.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.ImageLoader

/**
 * A vlayout section of full-width pictures, one row each; a tap on any of them goes to the one
 * listener.
 */
class StoreFlowAdapter(private val context: Context) : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var images: List<String> = emptyList()
    /**
     * Null until setOnItemClickListener is called; rows tapped before then do nothing.
     */
    private var listener: View.OnClickListener? = null

    fun setImageList(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_store_flow, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        ImageLoader.loadImageWithPlaceholder(holder.getView(R.id.iv_image), images[position])
        // The listener is read when the tap happens, so one set after binding still applies. It
        // receives the row view, not the position.
        holder.itemView.setOnClickListener { listener?.onClick(it) }
    }
}
