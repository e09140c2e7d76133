/*
 * Acts as a vlayout section that contributes no rows; with a count of 0, RecyclerView never
 * creates or binds its holders.
 */
package com.obredex.app.book.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A vlayout section of the service introduction page. Its caller gives it no content, so it has
 * no rows.
 */
class ShortcutAdapter(private val context: Context) : DelegateAdapter.Adapter<BaseViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

    /**
     * Fixed at zero, so the section has nothing to show.
     */
    override fun getItemCount(): Int = 0

    /**
     * Only a placeholder View, unused while no rows exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(View(context))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    }
}
