/*
 * Draws a horizontal sign-in calendar in which each cell is one day. convert sets the connector
 * lines by position, applies the signed or unsigned style, and shows the award amount when the day
 * has one. The date label reads today, tomorrow or MM.dd, chosen by comparing the item's day of
 * month with values captured when the adapter was built.
 */
package com.obredex.app.book.index.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.SpannableUtils;

import java.util.Calendar;
import java.util.Locale;

public class SignInCalendarAdapter extends BaseQuickAdapter<SignInInfoBean.ShowSignListBean, BaseViewHolder> {

    /**
     * today and tomorrow are day-of-month numbers fixed in the constructor, and convert compares
     * only the day of month. An adapter kept past midnight therefore still labels the old days.
     */
    private int today;
    private int tomorrow;

    public SignInCalendarAdapter() {
        super(R.layout.item_sign_in_calendar);
        Calendar calendar = Calendar.getInstance();
        today = calendar.get(Calendar.DATE);
        // Calendar is lenient by default, so a date past the end of the month rolls over. Built on
        // the 31st, today is 31 and tomorrow is 1.
        calendar.set(Calendar.DATE, today + 1);
        tomorrow = calendar.get(Calendar.DATE);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInInfoBean.ShowSignListBean item) {

        // The first cell hides its left line, the last cell hides its right line, and middle cells
        // show both. With a single cell the first-cell branch wins, so its right line stays
        // visible.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.view_line_left, false);
            helper.setGone(R.id.view_line_right, true);
        } else if (helper.getAdapterPosition() == getItemCount() - 1) {
            helper.setGone(R.id.view_line_left, true);
            helper.setGone(R.id.view_line_right, false);
        } else {
            helper.setGone(R.id.view_line_left, true);
            helper.setGone(R.id.view_line_right, true);
        }

        int hasDraw;

        if (item.getHad_sign() == 1) {
            helper.setBackgroundRes(R.id.cl_container, R.drawable.shape_solid_blue_stroke_r8_bg);
            helper.setImageResource(R.id.iv_award, R.mipmap.ic_sign_in_collected_task);
            helper.setImageResource(R.id.iv_bg, R.mipmap.ic_sign_in_selected_bg);
            hasDraw = Color.WHITE;
        } else {
            helper.setBackgroundRes(R.id.cl_container, R.drawable.shape_ddd_stroke_r8_bg);
            helper.setImageResource(R.id.iv_award, R.mipmap.ic_sign_in_task_not_yet_collected);
            helper.setImageResource(R.id.iv_bg, R.mipmap.ic_sign_in_not_selected_bg);
            hasDraw = ColorUtils.getColor(R.color.color_333);
        }

        helper.setTextColor(R.id.tv_num, hasDraw);

        // A day with an award id above 0 shows the award icon and the amount and hides the
        // selected mark. Example: value 5 gives the text +5, with the 5 styled at size 18.
        if (item.getAward_info() != null && item.getAward_info().getId() > 0) {
            helper.setGone(R.id.iv_award, true);
            helper.setGone(R.id.tv_num, true);
            helper.setGone(R.id.iv_selected, false);

            String format = String.format(Locale.CHINA, "+%d", item.getAward_info().getValue());

            helper.setText(R.id.tv_num, SpannableUtils.buildStyledText(format, String.valueOf(item.getAward_info().getValue()), 18.0F, 0, true));

        } else {
            helper.setGone(R.id.iv_award, false);
            helper.setGone(R.id.tv_num, false);
            helper.setGone(R.id.iv_selected, true);
        }

        //表示今天、明天、以及后面的日期
        int dateColor;
        //今日
        if (today == Integer.parseInt(ExtFunUtilKt.formatSeconds(item.getDate_time(), "dd"))) {
            helper.setText(R.id.tv_date, "今天");
            dateColor = ColorUtils.getColor(R.color.color_theme);
        } else {
            //明日
            if (tomorrow == Integer.parseInt(ExtFunUtilKt.formatSeconds(item.getDate_time(), "dd"))) {
                helper.setText(R.id.tv_date, "明天");
            } else {
                helper.setText(R.id.tv_date, ExtFunUtilKt.formatSeconds(item.getDate_time(), "MM.dd"));
            }
            dateColor = ColorUtils.getColor(R.color.color_333);
        }
        helper.setTextColor(R.id.tv_date, dateColor);
    }
}
