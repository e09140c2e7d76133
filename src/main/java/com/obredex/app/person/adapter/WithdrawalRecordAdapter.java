/*
 * Fills one withdrawal-record row for each entry. Each row gets the amount with a currency prefix,
 * the creation time run through formatSecondsDefault, and a status label whose text and color
 * follow the status code.
 */
package com.obredex.app.person.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.WithdrawalRecordBean;
import com.obredex.util.ExtFunUtilKt;

import java.util.Locale;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.BalanceWithdrawListBean, BaseViewHolder> {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_withdrawal_record_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WithdrawalRecordBean.BalanceWithdrawListBean balanceWithdrawListBean) {
        // The currency string from resources and the raw money value are joined with a single
        // space.
        baseViewHolder.setText(R.id.tvMoney, String.format(Locale.CHINA, "%s %s", mContext.getString(R.string.rmb_value), balanceWithdrawListBean.getMoney()));
        baseViewHolder.setText(R.id.tvTime, ExtFunUtilKt.formatSecondsDefault(balanceWithdrawListBean.getCreate_time()));
        // Only the three known codes set the label, and any other value leaves tvStatus as it was.
        // A null status makes the string switch throw NullPointerException.
        switch (balanceWithdrawListBean.getStatus()) {
            case "wait":
                baseViewHolder.setText(R.id.tvStatus, "提现中");
                baseViewHolder.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.yellowD2));
                break;
            case "adopt":
                baseViewHolder.setText(R.id.tvStatus, "提现成功");
                baseViewHolder.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.userWithdrawalRecord));
                break;
            case "refuse":
                baseViewHolder.setText(R.id.tvStatus, "提现失败");
                baseViewHolder.setTextColor(R.id.tvStatus, ColorUtils.getColor(R.color.colorEa));
                break;
        }
    }
}
