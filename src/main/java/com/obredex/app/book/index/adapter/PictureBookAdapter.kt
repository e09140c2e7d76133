/*
 * Binds each ChannelInfo into a title row with up to two child previews, each a title and a
 * rounded image taken from child_list. Any exception thrown while binding is reported to Bugly
 * instead of escaping.
 */
package com.obredex.app.book.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.bugly.crashreport.CrashReport
import com.obredex.R
import com.obredex.entity.local.ChannelInfo
import com.obredex.util.ImageLoader
import com.obredex.util.StringUtils

class PictureBookAdapter(data: List<ChannelInfo>?) :
    BaseQuickAdapter<ChannelInfo, BaseViewHolder>(R.layout.item_book_index_detail_title, data) {

    override fun convert(helper: BaseViewHolder, item: ChannelInfo) {
        try {
            helper.setText(R.id.tv_title, item.title)
            // An empty child list hides both preview slots.
            if (StringUtils.isEmptyList(item.child_list)){
                helper.setGone(R.id.iv_img1, false)
                helper.setGone(R.id.iv_img2, false)
                helper.setGone(R.id.tv_desc1, false)
                helper.setGone(R.id.tv_desc2, false)
            }else{
                helper.setGone(R.id.iv_img1, true)
                helper.setGone(R.id.tv_desc1, true)
                // With two or more children only the first two are shown. With exactly one, the
                // second slot is removed so a reused row does not keep an old preview.
                if ((item.child_list?.size ?: 0) > 1) {
                    helper.setText(R.id.tv_desc1, item.child_list!![0].title)
                    helper.setText(R.id.tv_desc2, item.child_list!![1].title)
                    helper.setGone(R.id.iv_img2, true)
                    helper.setGone(R.id.tv_desc2, true)
                    ImageLoader.loadRoundedImage(helper.getView(R.id.iv_img1), item.child_list?.get(0)?.icon,10)
                    ImageLoader.loadRoundedImage(helper.getView(R.id.iv_img2), item.child_list?.get(1)?.icon,10)
                } else {
                    helper.setGone(R.id.iv_img2, false)
                    helper.setGone(R.id.tv_desc2, false)
                    helper.setText(R.id.tv_desc1, item.child_list!![0].title)
                    ImageLoader.loadRoundedImage(helper.getView(R.id.iv_img1), item.child_list?.get(0)?.icon,10)
                }

            }
            // Taps on the title and on tv_left and tv_right all go to the item-child-click
            // listener.
            helper.addOnClickListener(R.id.tv_title, R.id.tv_left, R.id.tv_right)
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }
}
