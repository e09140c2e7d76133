/*
 * Binds course-plan rows: image, title, optional age and category tags, time, price, a no-stock
 * badge and a status label. The price shows points only, cash plus points, or cash only, depending
 * on vip_price and vip_score. The status switch either writes a fixed label and returns, or breaks
 * out to an attendance count with the attended number styled.
 */
package com.obredex.app.person.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.CourseListBean;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;

import java.util.Locale;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean.CoursePlanListBean, BaseViewHolder> {
    public CourseListAdapter() {
        super(R.layout.item_course_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean.CoursePlanListBean item) {
        ImageView itemImg = helper.getView(R.id.ivItemImage);
        ImageLoader.loadTransformedImage(itemImg, mContext, item.getLogo(), 5);
        helper.setText(R.id.tvName, item.getTitle());
        // The age tag is hidden when it is empty or equals the full 0-120岁 range.
        if (!TextUtils.isEmpty(item.getAge_range()) && !"0-120岁".equals(item.getAge_range())) {
            helper.setText(R.id.tvStep, item.getAge_range());
            helper.setGone(R.id.tvStep, true);
        } else {
            helper.setGone(R.id.tvStep, false);
        }
        if (!TextUtils.isEmpty(item.getCate_title())) {
            helper.setText(R.id.tvTag, item.getCate_title());
            helper.setGone(R.id.tvTag, true);
        } else {
            helper.setGone(R.id.tvTag, false);
        }
        helper.setText(R.id.tvDate, String.format(Locale.CHINA, "时间 %s", item.getCourse_time()));
        CharSequence price = null;
        int color;

        // vip_price arrives as a string and is parsed to compare with zero; a non-numeric value
        // throws NumberFormatException here.
        if (Double.parseDouble(item.getVip_price()) == 0.0) {
            // Points-only price: a score of 50 gives 50 鸟蛋, with the number 50 passed for styling.
            String s = String.format(Locale.CHINA, "%d 鸟蛋", item.getVip_score());
            price = SpannableUtils.buildStyledText(s, String.valueOf(item.getVip_score()), 18, 0, true);
        } else if (item.getVip_score() > 0) {
            // When both parts are present the combined text is left plain, such as the currency
            // sign, 9.9, then + 50 鸟蛋.
            price = String.format(Locale.CHINA, "%s %s + %d 鸟蛋", StringUtils.getString(R.string.rmb_sign), item.getVip_price(), item.getVip_score());
        } else {
            String s = String.format(Locale.CHINA, "%s %s", StringUtils.getString(R.string.rmb_sign), item.getVip_price());
            price = SpannableUtils.buildStyledText(s, item.getVip_price(), 18, 0, true);
        }
        helper.setText(R.id.tvPrice, price);
        // The badge needs both conditions: is_full equal to 1 and not_pay above zero.
        helper.setGone(R.id.ivNoStock, item.getIs_full() == 1 && item.getNot_pay() > 0);
        String attendNumText;
        // stop, had, over and full without a pending pay order return after setting a fixed label.
        // can, and full with one, break out to the attendance count below. Unknown statuses return
        // and leave the label as the reused holder had it.
        switch (item.getCourse_plan_status()) {
            case "stop":
                color = ColorUtils.getColor(R.color.gray_dark);
                helper.setText(R.id.ivStatus, "已停课");
                helper.setTextColor(R.id.ivStatus, color);
                return;
            case "can":
                color = ColorUtils.getColor(R.color.gray_dark);
                attendNumText = String.format(Locale.CHINA, "预约人数 %d/%d", item.getAttend_num(), item.getTotal_num());
                helper.setTextColor(R.id.ivStatus, color);
                break;
            case "had":
                helper.setText(R.id.ivStatus, "已预约");
                color = ColorUtils.getColor(R.color.gary_light);
                helper.setTextColor(R.id.ivStatus, color);
                return;
            case "full":
                // A full course with a pending payment order still shows the attendance count
                // instead of 已约满.
                if (item.getNeed_pay_order_id() > 0) {
                    color = ColorUtils.getColor(R.color.gray_dark);
                    attendNumText = String.format(Locale.CHINA, "预约人数 %d/%d", item.getAttend_num(), item.getTotal_num());
                    helper.setTextColor(R.id.ivStatus, color);
                    break;
                }
                helper.setText(R.id.ivStatus, "已约满");
                color = ColorUtils.getColor(R.color.theme_green);
                helper.setTextColor(R.id.ivStatus, color);
                return;
            case "over":
                helper.setText(R.id.ivStatus, "已结束");
                color = ColorUtils.getColor(R.color.gray_dark);
                helper.setTextColor(R.id.ivStatus, color);
                return;
            default:
                return;
        }

        // Only the attended count is coloured gary_light, on top of the gray_dark colour set in
        // the switch. For example, 3 of 10 gives 预约人数 3/10 with the 3 styled.
        CharSequence styleText = SpannableUtils.styleText(attendNumText, String.valueOf(item.getAttend_num()), 0, R.color.gary_light);
        helper.setText(R.id.ivStatus, styleText);
    }
}
