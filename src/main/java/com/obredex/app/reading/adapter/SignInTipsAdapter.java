/*
 * Binds a baby row with a circular avatar, nickname, age text and a gender icon.
 */
package com.obredex.app.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.util.ImageLoader;

import java.util.List;

public class SignInTipsAdapter extends BaseQuickAdapter<BabySignNoteBean.NeedSignBabyBean, BaseViewHolder> {
    public SignInTipsAdapter(List<BabySignNoteBean.NeedSignBabyBean> data) {
        super(R.layout.item_sign_in_tips, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabySignNoteBean.NeedSignBabyBean item) {
        ImageLoader.loadCircleImage(helper.getView(R.id.iv_personal_avatar), mContext, item.getLogo());
        helper.setText(R.id.tv_baby_name, item.getBaby_nick());
        helper.setText(R.id.tv_baby_age, item.getBaby_real_age());

        // The gender icon is hidden only for baby_sex 2; 0 shows the boy icon and any other
        // visible value, such as 1, shows the girl icon.
        helper.setGone(R.id.iv_gender, item.getBaby_sex() != 2);
        helper.setImageResource(R.id.iv_gender, item.getBaby_sex() == 0 ? R.mipmap.boy : R.mipmap.girl);
    }
}
