package com.obredex.app.reading.adapter;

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
     * SimpleDateFormat keeps mutable state. This instance is used only inside convert.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public ReadPlanDetailsAdapter(boolean isStyle) {
        super(2131493297);
        useAltStyle = isStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        // Month and day are unpadded, for example month 3 and day 7 show as "3.7".
        helper.setText(2131298530, String.format(Locale.CHINA, "%d.%d", item.getMonth(), item.getDay()));
        // The date text color is reset on every bind because a later branch recolors it.
        helper.setTextColor(2131298530, ColorUtils.getColor(2131099751));

        // 解析失败时按当前日期处理
        Date dateNow = new Date();
        try {
            // Unpadded fields such as 3 and 7 still parse against MM and dd. The parsed value is
            // midnight local time.
            dateNow = dateFormat.parse(String.format(Locale.CHINA, "%s-%s-%s", item.getYear(), item.getMonth(), item.getDay()));
        } catch (ParseException e) {
        }

        // 获取当前时间 和选择的时间
        long nowTime = new Date().getTime();
        long selectTime = dateNow.getTime();

        // The parsed day is at midnight, so the current day already counts as reached and takes
        // the first branch.
        boolean is_yes = item.isMakePlan();

        // 当前时间大于等于选择时间
        if (nowTime >= selectTime) {
            // 是否制定
            if (is_yes) {
                // useAltStyle changes only the reached-and-made case here and the
                // future-and-not-made case below.
                helper.setBackgroundRes(2131298650, useAltStyle ? 2131231211 : 2131231194);
                helper.setImageResource(2131296916, useAltStyle ? 2131623992 : 2131623991);
                helper.getView(2131298498).setVisibility(View.GONE);
                helper.getView(2131296916).setVisibility(View.VISIBLE);
            } else {
                helper.setBackgroundRes(2131298650, 2131231211);
                helper.setText(2131298498, "未制定");
                helper.setTextColor(2131298498, ColorUtils.getColor(2131099751));
                helper.getView(2131298498).setVisibility(View.VISIBLE);
                helper.getView(2131296916).setVisibility(View.GONE);
            }
        } else {
            if (is_yes) {
                // 制定
                helper.setBackgroundRes(2131298650, 2131231194);
                helper.setImageResource(2131296916, 2131623991);
                helper.getView(2131298498).setVisibility(View.GONE);
                helper.getView(2131296916).setVisibility(View.VISIBLE);
                // Only future days with a plan recolor the date text.
                helper.setTextColor(2131298530, ColorUtils.getColor(2131099677));
            } else {
                // 未制定
                helper.setBackgroundRes(2131298650, useAltStyle ? 2131231263 : 2131231211);
                // In the alt style, future days without a plan show "制定" in a different color.
                // Otherwise they show "未制定".
                helper.setText(2131298498, useAltStyle ? "制定" : "未制定");
                helper.setTextColor(2131298498, ColorUtils.getColor(useAltStyle ? 2131099819 : 2131099751));
                helper.getView(2131298498).setVisibility(View.VISIBLE);
                helper.getView(2131296916).setVisibility(View.GONE);
            }
        }
    }
}
