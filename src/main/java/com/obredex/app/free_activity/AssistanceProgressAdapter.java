/*
 * Renders each friend who helped with an assistance task as one row showing a 1-based rank, a
 * circular avatar, the nickname and the formatted subscribe time. BaseQuickAdapter calls convert
 * for every row, using the single item layout given to the constructor.
 */
package com.obredex.app.free_activity;

import com.obredex.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.util.ImageLoader;

public class AssistanceProgressAdapter extends BaseQuickAdapter<AssistanceProgressBean.ListBean, BaseViewHolder> {

    public AssistanceProgressAdapter() {
        super(R.layout.item_assistance_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssistanceProgressBean.ListBean item) {
        // The rank comes from the adapter position, so row 0 shows "1"; it follows list order, not
        // any field of the item.
        helper.setText(R.id.tv_pos, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.loadCircleImage(helper.getView(R.id.iv_head), mContext, item.getHead_img());
        helper.setText(R.id.tv_name, item.getNickname());
        // subscribe_time is in seconds, scaled by 1000 as in BargainRecordAdapter.
        helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getSubscribe_time() * 1000L));
    }
}
