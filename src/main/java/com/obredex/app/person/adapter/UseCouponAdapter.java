/*
 * Binds coupon rows showing the amount, name, expiry time, a type label and a status text. The
 * choose flag decides the look. A chosen coupon gets the "(已使用)" text, the kaquan2 background and
 * the #cccccd text color. A coupon that is not chosen is styled by its type, and type 1 gets the
 * kaquan1 background and the "立即使用" text.
 */
package com.obredex.app.person.adapter;

import com.obredex.R;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ExtFunUtilKt;

public class UseCouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    public UseCouponAdapter() {
        super(R.layout.item_use_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        // The views are fetched once and cast directly, so the layout must hold these ids with
        // exactly these view classes.
        TextView tv_couponAmount = (TextView) helper.getView(R.id.tv_coup_money);
        TextView tv_couponName = (TextView) helper.getView(R.id.tv_coup_name);
        TextView tv_expirationTime = (TextView) helper.getView(R.id.tv_coup_time);
        TextView tv_couponType = (TextView) helper.getView(R.id.tv_use_label);
        LinearLayout ll_bg = (LinearLayout) helper.getView(R.id.coupon_layout);
        TextView tv_isUse = (TextView) helper.getView(R.id.tv_status);
        // The amount is shown through DecimalUtils.formatTwoDecimals.
        tv_couponAmount.setText(DecimalUtils.formatTwoDecimals(item.getAmount()));
        // setFakeBoldText changes the view's shared Paint, and nothing here turns it off again, so
        // these two views stay bold from then on.
        tv_couponAmount.getPaint().setFakeBoldText(true);
        tv_couponName.getPaint().setFakeBoldText(true);
        tv_couponName.setText(item.getCoupon_name());
        // This String.format call uses the device's default locale, unlike the Locale.CHINA calls
        // elsewhere in this package.
        tv_expirationTime.setText(String.format("到期时间：%s", ExtFunUtilKt.formatSecondsDefault(item.getUse_end_time())));

        // The chosen branch sets the background, the status text and the colors of the name,
        // expiry and type label, and it sets the type label's background.
        if (item.isChoose()) {
            tv_isUse.setText("(已使用)");
            ll_bg.setBackgroundResource(R.mipmap.kaquan2);
            tv_couponName.setTextColor(Color.parseColor("#cccccd"));
            tv_expirationTime.setTextColor(Color.parseColor("#cccccd"));
            tv_couponType.setTextColor(Color.parseColor("#cccccd"));
            tv_couponType.setBackgroundResource(R.drawable.bg_coupon_type_used);

        } else {
            // Only type 1 has a case. For any other type that is not chosen, nothing in this
            // branch is set, so those views keep whatever a previous bind left in them.
            switch (item.getType()) {
                case 1:
                    ll_bg.setBackgroundResource(R.mipmap.kaquan1);
                    tv_isUse.setText("立即使用");
                    tv_couponName.setTextColor(Color.parseColor("#333333"));
                    tv_couponType.setTextColor(Color.parseColor("#ff7e00"));
                    tv_couponType.setBackgroundResource(R.drawable.bg_coupon_type_usable);
                    break;
            }
        }

    }
}
