/*
 * Renders calendar day cells for reading-plan details. The cell's background, status icon or
 * status text depend on two things: whether a plan exists for the day, and whether the day has
 * started. The day is rebuilt from year, month and day and parsed with a shared formatter; if
 * parsing fails, the current time is used, so the cell is treated as today. The constructor flag
 * swaps several resources between two styles.
 */
package com.obredex.app.reading.adapter;

import com.obredex.R;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.entity.local.CalendarBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 阅读计划详情
 */
public class ReadPlanDetailsAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    private boolean useAltStyle;
    /**
     * One formatter is reused for every bind. When parsing, single-digit months and days such as
     * "3-5" are accepted against the MM and dd fields.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public ReadPlanDetailsAdapter(boolean isStyle) {
        super(R.layout.item_read_plan_details);
        useAltStyle = isStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        // Month 3, day 5 shows "3.5". The colour is reset on every bind because the future-planned
        // branch changes it to the accent colour.
        helper.setText(R.id.tv_time, String.format(Locale.CHINA, "%d.%d", item.getMonth(), item.getDay()));
        helper.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.read_plan_text));

        // 解析失败时按当前日期处理
        Date dateNow = new Date();
        try {
            // The parsed date falls at midnight, so nowTime >= selectTime holds for the whole of
            // the current day. Today therefore takes the past branch.
            dateNow = dateFormat.parse(String.format(Locale.CHINA, "%s-%s-%s", item.getYear(), item.getMonth(), item.getDay()));
        } catch (ParseException e) {
        }

        // 获取当前时间 和选择的时间
        long nowTime = new Date().getTime();
        long selectTime = dateNow.getTime();

        boolean is_yes = item.isMakePlan();

        // 当前时间大于等于选择时间
        if (nowTime >= selectTime) {
            // 是否制定
            if (is_yes) {
                helper.setBackgroundRes(R.id.view_bg, useAltStyle ? R.drawable.read_plan_dot_todo : R.drawable.read_plan_dot_done);
                helper.setImageResource(R.id.iv_status, useAltStyle ? R.mipmap.found_mid_book_hui : R.mipmap.found_mid_book);
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
            } else {
                // Past unplanned days always show "未制定" with the normal text colour, whatever the
                // style.
                helper.setBackgroundRes(R.id.view_bg, R.drawable.read_plan_dot_todo);
                helper.setText(R.id.tv_status, "未制定");
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.read_plan_text));
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
            }
        } else {
            if (is_yes) {
                // 制定
                helper.setBackgroundRes(R.id.view_bg, R.drawable.read_plan_dot_done);
                helper.setImageResource(R.id.iv_status, R.mipmap.found_mid_book);
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                // Only future planned days recolour the date label. The reset at the top of
                // convert undoes this when the view is reused.
                helper.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.colorAccent));
            } else {
                // 未制定
                helper.setBackgroundRes(R.id.view_bg, useAltStyle ? R.drawable.read_plan_dot_alt : R.drawable.read_plan_dot_todo);
                // Future unplanned days in the alternate style show "制定" with the alternate colour
                // and dot. The default style shows "未制定".
                helper.setText(R.id.tv_status, useAltStyle ? "制定" : "未制定");
                helper.setTextColor(R.id.tv_status, ColorUtils.getColor(useAltStyle ? R.color.read_plan_text_alt : R.color.read_plan_text));
                helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
            }
        }
    }
}
