/*
 * Supplies a single banner slot for a vlayout list and always loads the same image URL, with a
 * placeholder shown while it loads.
 */
package com.obredex.app.book.index.shop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.ImageLoader

class SingleImageAdapter : DelegateAdapter.Adapter<BaseViewHolder>() {
    private var context: Context? = null
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Height is reset to wrap content on each bind, so the row takes the size of the loaded
        // image.
        holder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val imv_banner = holder.getView<ImageView>(R.id.imv_banner)
        ImageLoader.loadImageWithPlaceholder(imv_banner, "https://oss.zujiekeji.cn/img/icon/1604560880.jpg")
    }

    /**
     * Only the first parent's context is kept, while inflation always uses the current parent's
     * context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (context == null) {
            context = parent.context
        }
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_banner, parent, false))
    }
}
