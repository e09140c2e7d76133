package com.obredex.app.person.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.util.DecimalUtils2;
import com.obredex.util.ExtFunUtilKt;

/**
 * Coupon list.
 */
public class UseCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public UseCouponAdapter() {
        super(2131493355);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        TextView tv_couponAmount = (TextView) helper.getView(2131298040);
        TextView tv_couponName = (TextView) helper.getView(2131298041);
        TextView tv_expirationTime = (TextView) helper.getView(2131298042);
        TextView tv_couponType = (TextView) helper.getView(2131298572);
        LinearLayout ll_bg = (LinearLayout) helper.getView(2131296534);
        TextView tv_isUse = (TextView) helper.getView(2131298498);
        // The amount is shown through DecimalUtils2.formatTwoDecimals.
        tv_couponAmount.setText(DecimalUtils2.formatTwoDecimals(item.getAmount()));
        tv_couponAmount.getPaint().setFakeBoldText(true);
        tv_couponName.getPaint().setFakeBoldText(true);
        tv_couponName.setText(item.getCoupon_name());
        tv_expirationTime.setText(String.format("到期时间：%s", ExtFunUtilKt.formatSecondsDefault(item.getUse_end_time())));

        // A chosen coupon gets the "(已使用)" label, a grey background and grey text on the name,
        // expiry and type views.
        if (item.isChoose()) {
            tv_isUse.setText("(已使用)");
            ll_bg.setBackgroundResource(2131624168);
            tv_couponName.setTextColor(Color.parseColor("#cccccd"));
            tv_expirationTime.setTextColor(Color.parseColor("#cccccd"));
            tv_couponType.setTextColor(Color.parseColor("#cccccd"));
            tv_couponType.setBackgroundResource(2131231311);

        } else {
            // Only type 1 sets the available styling and the "立即使用" label. For other types this
            // branch changes nothing.
            switch (item.getType()) {
                case 1:
                    ll_bg.setBackgroundResource(2131624167);
                    tv_isUse.setText("立即使用");
                    tv_couponName.setTextColor(Color.parseColor("#333333"));
                    tv_couponType.setTextColor(Color.parseColor("#ff7e00"));
                    tv_couponType.setBackgroundResource(2131231312);
                    break;
            }
        }

    }
}
