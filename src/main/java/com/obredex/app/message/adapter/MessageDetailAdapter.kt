/*
 * Lists a message's pictures, one row per image string, each passed to
 * ImageLoader.loadImageAndFitWidth.
 */
package com.obredex.app.message.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.util.ImageLoader

class MessageDetailAdapter( list: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mes_detail, list) {

    private val items = list


    override fun convert(helper: BaseViewHolder, item: String) {
        // Each row's image view is loaded from that row's string as the source.
        val imageView = helper.getView<ImageView>(R.id.iv_mes_deatil_pic)
        ImageLoader.loadImageAndFitWidth(mContext,imageView,item)
    }
}
