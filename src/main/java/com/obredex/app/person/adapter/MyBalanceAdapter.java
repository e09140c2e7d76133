/*
 * Binds balance history rows showing the source, the formatted creation time, the remark and a
 * signed amount. The amount string is parsed as a double only to choose the sign prefix and the
 * color. The text shown is always the original string.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.MyBalanceBean;
import com.obredex.util.ExtFunUtilKt;

import java.util.Locale;

public class MyBalanceAdapter extends BaseQuickAdapter<MyBalanceBean.BalanceListBean, BaseViewHolder> {
    public MyBalanceAdapter() {
        super(R.layout.item_my_balance);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBalanceBean.BalanceListBean item) {
            helper.setText(R.id.tv_type,item.getSource());
            helper.setText(R.id.tv_time, ExtFunUtilKt.formatSecondsDefault(item.getCreate_time()));
            helper.setText(R.id.tv_message, item.getShow_remark());
             // Double.parseDouble throws on null or non-numeric text. A value of exactly zero goes
             // to the else branch.
             if (Double.parseDouble(item.getBalance()) > 0) {
            // Only positive values get a "+" prefix, so "5.00" is shown as "+5.00". A string like
            // "-3.00" already carries its minus and is shown unchanged by the else branch.
            helper.setText(R.id.tv_price, String.format(Locale.CANADA, "+%s", item.getBalance()));
            helper.setTextColor(R.id.tv_price, ColorUtils.getColor(R.color.text_highlight));


        } else {
            helper.setText(R.id.tv_price, String.format(Locale.CANADA, "%s", item.getBalance()));
            helper.setTextColor(R.id.tv_price,ColorUtils.getColor(R.color.colorAccent));

        }
    }
}
