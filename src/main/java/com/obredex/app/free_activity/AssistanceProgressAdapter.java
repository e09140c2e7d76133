package com.obredex.app.free_activity;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.util.ImageLoader;

public class AssistanceProgressAdapter extends BaseQuickAdapter<AssistanceProgressBean.ListBean, BaseViewHolder> {

    public AssistanceProgressAdapter() {
        super(2131493177);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssistanceProgressBean.ListBean item) {
        // Adapter position is 0-based, so the first helper row shows rank 1.
        helper.setText(2131298348, String.valueOf(helper.getAdapterPosition() + 1));
        ImageLoader.loadCircleImage(helper.getView(2131296841), mContext, item.getHead_img());
        helper.setText(2131298250, item.getNickname());
        // subscribe_time is in seconds, scaled by 1000 as in BargainRecordAdapter.
        helper.setText(2131298530, TimeUtils.millis2String(item.getSubscribe_time() * 1000L));
    }
}
