/*
 * Renders a ranked list of publishers, each with a press medal, the publisher name and how many
 * books were borrowed.
 */
package com.obredex.app.reading.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.util.SpannableUtils;

import java.util.List;
import java.util.Locale;

public class ReadingStatisticalPressAdapter extends BaseQuickAdapter<ReadingStatisticalBean.ListBean, BaseViewHolder> {

    public ReadingStatisticalPressAdapter(List<ReadingStatisticalBean.ListBean> data) {
        super(R.layout.item_reading_statistical_press, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadingStatisticalBean.ListBean item) {
        // 排名图片
        helper.setImageResource(R.id.iv_ranking, helper.getAdapterPosition() == 0 ? R.mipmap.ic_press_gold_medal :
                helper.getAdapterPosition() == 1 ? R.mipmap.ic_press_silver_medal : R.mipmap.ic_press_bronze_medal);
        // 名称
        helper.setText(R.id.tv_nickname, item.getPublisher());
        // 阅读量
        helper.setText(R.id.tv_number,
                SpannableUtils.styleText(String.format(Locale.CHINA, "一共借了%d本", item.getNum()),
                        String.valueOf(item.getNum()), 0, R.color.colorAccent)
        );

    }
}
