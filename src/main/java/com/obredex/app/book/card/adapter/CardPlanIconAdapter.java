/*
 * Shows a list of local icon entries passed in at construction; each row takes its label from the
 * bean's name and its image from the bean's drawable resource id.
 */
package com.obredex.app.book.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.CardPlanIconBean;

import java.util.List;

public class CardPlanIconAdapter extends BaseQuickAdapter<CardPlanIconBean, BaseViewHolder> {
    public CardPlanIconAdapter(List<CardPlanIconBean> data) {
        super(R.layout.item_card_plan_icon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardPlanIconBean item) {
        helper.setText(R.id.card_name, item.getName());
        helper.setImageResource(R.id.iv_icon, item.getIcon());
    }
}
