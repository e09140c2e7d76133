package com.obredex.app.person.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.MyBalanceBean;
import com.obredex.util.ExtFunUtilKt;

import java.util.Locale;

public class MyBalanceAdapter extends BaseQuickAdapter<MyBalanceBean.BalanceListBean, BaseViewHolder> {
    public MyBalanceAdapter() {
        super(2131493273);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBalanceBean.BalanceListBean item) {
            helper.setText(2131298562,item.getSource());
            helper.setText(2131298530, ExtFunUtilKt.formatSecondsDefault(item.getCreate_time()));
            helper.setText(2131298230, item.getShow_remark());
             // getBalance is a numeric string, and parseDouble throws on null or non-numeric text.
             // Only values above zero get a "+" and the first colour. For example, "5.00" shows
             // "+5.00", while "0" and "-2.00" show as given.
             if (Double.parseDouble(item.getBalance()) > 0) {
            helper.setText(2131298355, String.format(Locale.CANADA, "+%s", item.getBalance()));
            helper.setTextColor(2131298355, ColorUtils.getColor(2131099814));


        } else {
            helper.setText(2131298355, String.format(Locale.CANADA, "%s", item.getBalance()));
            helper.setTextColor(2131298355,ColorUtils.getColor(2131099677));

        }
    }
}
