/*
 * Provides one vlayout block that holds a nested vertical RecyclerView of profile menu items. Each
 * bind gives the current dataList to a new BottomContentAdapter and passes the shared
 * IndexChangeListener to it. The Context is taken on first view creation and used later for the
 * layout manager. setClickListener must be called before binding for the inner adapter to get the
 * listener.
 */
package com.obredex.app.person.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.app.base.IndexChangeListener
import com.obredex.config.OptionLists

/**
 * Created desc: person bottom 底部列表.
 */
class PersonBottomAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {

    private var context: Context? = null

    private var clickListener: IndexChangeListener? = null

    /**
     * Only onBindViewHolder reads this list, so a new list shows only after the block is bound
     * again.
     */
    var dataList = OptionLists.profileMenuItems

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    fun setClickListener(listener: IndexChangeListener) {
        this.clickListener = listener
    }

    /**
     * Always one item, because the whole menu lives inside the nested list.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.getView<RecyclerView>(R.id.rv).let {
            it.layoutManager = LinearLayoutManager(context)
            val adapter = BottomContentAdapter(dataList)
            it.adapter = adapter
            adapter.setListener(clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (context == null) {
            context = parent.context
        }
        LayoutInflater.from(parent.context).inflate(R.layout.item_me_fragment_recycler, parent, false).apply {
            return BaseViewHolder(this)
        }
    }

}
