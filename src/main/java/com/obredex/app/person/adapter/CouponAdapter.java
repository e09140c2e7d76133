/*
 * Coupon list adapter whose look is fixed per adapter by couponType: -1 and 0 get the pink style
 * with a countdown, while 1 and 2 share a grey style with different backgrounds. convert first
 * writes the texts common to every type. It then picks colours, visibility and background through
 * applyCouponStyle.
 */
package com.obredex.app.person.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.TimeUtils;

/**
 * 优惠券适配器
 */
public class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    /**
     * Set once in the constructor, so every row of one adapter takes the same branch of the switch
     * in convert.
     */
    private int couponType;

    public CouponAdapter(int couponType) {
        super(R.layout.item_coupon);
        this.couponType = couponType;
    }

    /**
     * 统一设置优惠券样式
     *
     * @param helper 视图
     */
    private void applyCouponStyle(BaseViewHolder helper, int mainColor, int secondColor, boolean showSub, boolean showTime) {
        helper.setGone(R.id.tv_expired, showSub);
        helper.setTextColor(R.id.tv_unit, ColorUtils.getColor(mainColor));
        helper.setTextColor(R.id.tv_coupon_money, ColorUtils.getColor(mainColor));
        helper.setTextColor(R.id.tv_coupon_amount, ColorUtils.getColor(mainColor));
        helper.setTextColor(R.id.tv_coupon_name, ColorUtils.getColor(secondColor));
        helper.setGone(R.id.tv_time_unit, showTime);
        helper.setGone(R.id.tv_time, showTime);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tv_coupon_money, item.getAmount());
        helper.setText(R.id.tv_expire_time, String.format("到期时间：%s", ExtFunUtilKt.formatSecondsDefault(item.getUse_end_time())));
        helper.setText(R.id.tv_coupon_name, item.getCoupon_name());
        // A zero threshold shows the no-minimum text; otherwise a threshold of 100 becomes
        // 满100元使用.
        helper.setText(R.id.tv_coupon_amount, item.getUse_minimal_amount() == 0 ? "无门槛" : String.format("满%s元使用", item.getUse_minimal_amount()));
        helper.setText(R.id.tv_coupon_range, item.getRule_msg());

        // 计算剩余时间
        long remainingSeconds = item.getUse_end_time() - System.currentTimeMillis() / 1000;
        helper.setText(R.id.tv_time, TimeUtils.formatDuration(remainingSeconds));

        int bgRes;

        switch (couponType) {
            case -1:
            case 0:
                // tv_expired is shown only when isWithinDays reports the remaining seconds as
                // within one day.
                boolean isSoonExpired = TimeUtils.isWithinDays(remainingSeconds, 1);
                applyCouponStyle(helper, R.color.pink_dark, R.color.black, isSoonExpired, true);
                bgRes = R.mipmap.ic_coupon_unuse;
                break;
            case 1:
                applyCouponStyle(helper, R.color.text_hint, R.color.gray_dark, false, false);
                bgRes = R.mipmap.ic_coupon_use;
                break;
            case 2:
                applyCouponStyle(helper, R.color.text_hint, R.color.gray_dark, false, false);
                bgRes = R.mipmap.ic_coupon_date;
                break;
            // Any other type returns after the common texts, leaving colours, visibility and
            // background as the reused holder last had them.
            default:
                return;
        }
        helper.setBackgroundRes(R.id.coupon_bg, bgRes);
    }
}
