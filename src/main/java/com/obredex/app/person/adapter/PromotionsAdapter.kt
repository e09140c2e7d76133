/*
 * Shows each banner as a rounded image loaded from item.img, with a corner radius argument of 10.
 * Taps on the image go through the adapter's child-click listener, which PromotionsActivity
 * handles. Only the last row gets a 10dp bottom margin. Every other row is reset to 0 on each
 * bind.
 */
package com.obredex.app.person.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.util.ImageLoader
import net.lucode.hackware.magicindicator.buildins.UIUtil

class PromotionsAdapter : BaseQuickAdapter<BannerListBean, BaseViewHolder>(R.layout.item_promotion) {

    override fun convert(helper: BaseViewHolder, item: BannerListBean?) {
        (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = UIUtil.dip2px(mContext, if(helper.adapterPosition != data.size -1) 0.0 else 10.0)
        ImageLoader.loadRoundedImage(helper.getView<ImageView>(R.id.iv_image), item?.img, 10)
        helper.addOnClickListener(R.id.iv_image)
    }
}
