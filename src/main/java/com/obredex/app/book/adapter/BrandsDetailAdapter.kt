/*
 * Binds each channel in a brand grid cell: it sets the title, loads a non-empty icon fit-center
 * into the logo view or clears that view's background when the icon is empty, and registers the
 * cell container as a child-click target so taps reach the owning adapter's item-child listener.
 */
package com.obredex.app.book.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.ChannelListBean
import com.obredex.util.ImageLoader

class BrandsDetailAdapter(private val items: List<ChannelListBean>?) :
    BaseQuickAdapter<ChannelListBean, BaseViewHolder>(R.layout.brands_detail_item, items) {

    override fun convert(helper: BaseViewHolder, item: ChannelListBean) {
        with(item) {
            helper.setText(R.id.tv_title, title)
            if (!icon.isNullOrEmpty()) {
                ImageLoader.loadImageFitCenter(helper.getView(R.id.iv_logo), icon)
            } else {
                helper.getView<ImageView>(R.id.iv_logo).background =null
            }
            helper.addOnClickListener(R.id.cl_brand)
        }
    }
}
