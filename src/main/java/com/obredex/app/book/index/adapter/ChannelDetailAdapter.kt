/*
 * Binds each ChannelListBean as a grid cell with its title and a circular icon, and forwards taps
 * on cl_layout to the item-child-click listener, which MasterBookAdapter uses to report the tapped
 * position.
 */
package com.obredex.app.book.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.ChannelListBean
import com.obredex.util.ImageLoader

class ChannelDetailAdapter(data: List<ChannelListBean>?) :
    BaseQuickAdapter<ChannelListBean, BaseViewHolder>(R.layout.item_index_book_detail, data) {

    
    override fun convert(helper: BaseViewHolder, item: ChannelListBean) {
        helper.setText(R.id.tv_title, item.title)
        ImageLoader.loadCircleImage(helper.getView(R.id.iv_icon), mContext, item.icon)
        helper.addOnClickListener(R.id.cl_layout)
    }
}
