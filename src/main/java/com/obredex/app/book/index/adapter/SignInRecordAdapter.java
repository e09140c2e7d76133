/*
 * Lists past sign-in records. Each shows a label chosen by its lottery count, the reward amount
 * and the formatted creation time.
 */
package com.obredex.app.book.index.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.util.ExtFunUtilKt;

import java.util.List;
import java.util.Locale;

public class SignInRecordAdapter extends BaseQuickAdapter<SignInRecordBean.SignListBean, BaseViewHolder> {

    public SignInRecordAdapter(List<SignInRecordBean.SignListBean> data) {
        super(R.layout.item_sign_in_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInRecordBean.SignListBean item) {

        // A lottery_num above 1 selects the first fixed label; any other value selects the second.
        helper.setText(R.id.tv_name, item.getLottery_num() > 1 ? "连续签到" : "签到成功");
        // The amount shows only when value is above 0. For example, value 3 reads +3.
        helper.setGone(R.id.tv_num, item.getValue() > 0);

        String value = String.format(Locale.CHINA, "+%d", item.getValue());
        helper.setText(R.id.tv_num, value);

        helper.setText(R.id.tv_date, ExtFunUtilKt.formatSecondsDefault(item.getCreate_time()));
    }
}
