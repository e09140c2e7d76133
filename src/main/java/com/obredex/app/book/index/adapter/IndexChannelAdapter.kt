/*
 * Renders each ChannelInfo as a text tab whose color and background follow its isChecked flag, and
 * forwards tab taps as child clicks.
 */
package com.obredex.app.book.index.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obredex.R
import com.obredex.entity.local.ChannelInfo

class IndexChannelAdapter(data: List<ChannelInfo>?) : BaseQuickAdapter<ChannelInfo, BaseViewHolder>(
    R.layout.item_index_book_title, data
) {
    override fun convert(helper: BaseViewHolder, item: ChannelInfo) {

        helper.setText(R.id.tv_content, item.title)

        helper.setTextColor(R.id.tv_content, ColorUtils.getColor(if (item.isChecked) com.just.agentweb.R.color.white else R.color.color_6C6C6C))

        // The background is reset to 0 when unchecked because row views are reused; otherwise a
        // tab that was checked earlier would keep the gradient.
        if (item.isChecked){
            helper.setBackgroundRes(R.id.tv_content, R.drawable.shape_bg_gradualtb_ec5424_ffa1a1_5)
        }else{
            helper.setBackgroundRes(R.id.tv_content, 0)
        }

        helper.addOnClickListener(R.id.tv_content)
    }
}
