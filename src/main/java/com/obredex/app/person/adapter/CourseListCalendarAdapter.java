/*
 * Binds one calendar grid cell per CalendarBean for a course booking calendar. The month flag
 * picks between a weekday header cell, a day of the shown month and a blank padding cell. For a
 * day of the shown month, the status string picks the day background, the label drawable, the
 * label text and the text colors, and today shows "今" in place of its number. All of the work
 * happens in convert, which the base adapter calls for each bound position, so the adapter keeps
 * no state of its own.
 */
package com.obredex.app.person.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.CalendarBean;

/**
 * Every cell uses one layout holding a day view (R.id.tv_day) and a status label (R.id.tv_status),
 * so header, day and padding cells differ only in what convert writes into those views.
 */
public class CourseListCalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    /**
     * Passing a single layout id to the base class gives every item the same view type, which is
     * why convert must reset the label's visibility in every branch.
     */
    public CourseListCalendarAdapter() {
        super(R.layout.item_course_list_calendar);
    }

    /**
     * Each branch either hides the label view R.id.tv_status or sets all of its properties, and always
     * sets the date view. This matters because cells are recycled. A getMothFlag value outside -2,
     * 0, -1 and 1 matches no case and leaves the cell as it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        //设置item的日期

        String day = String.valueOf(item.getDay());

        // Going by the inline comments, -2 marks a weekday header, 0 a day of the shown month, and
        // -1 or 1 a day of the previous or next month.
        switch (item.getMothFlag()) {
            // Header cells show item.getWeeks() instead of the day number, so the day string
            // computed above goes unused on this path.
            case -2:
                //显示星期一到星期天
                helper.setVisible(R.id.tv_status, false)
                        .setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                        .setText(R.id.tv_day, item.getWeeks())
                        .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.text_main));
                break;
            // A Java switch on a String calls hashCode on it, so a null status throws
            // NullPointerException here rather than reaching the default branch.
            case 0:
                // 本月
                switch (item.getStatus()) {
                    // The bookable state uses btn_enabled_bg behind the day, and white for both
                    // the day text and the label text.
                    case "can":
                        //可预约
                        helper.setVisible(R.id.tv_status, true)
                                .setBackgroundRes(R.id.tv_day, R.drawable.btn_enabled_bg)
                                .setBackgroundRes(R.id.tv_status, R.drawable.bg_calendar_can_label)
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setText(R.id.tv_status, "可预约")
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                                .setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white));

                        break;
                    // A full day keeps white day text but uses its own day and label drawables.
                    case "full":
                        //已约满
                        helper.setVisible(R.id.tv_status, true)
                                .setBackgroundRes(R.id.tv_day, R.drawable.bg_calendar_full_day)
                                .setBackgroundRes(R.id.tv_status, R.drawable.bg_calendar_full_label)
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setText(R.id.tv_status, "已约满")
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                                .setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white));
                        break;
                    // Over and stop share the same two drawables and the darker text_main day
                    // color; only the label text differs between them.
                    case "over":
                        //已结束
                        helper.setVisible(R.id.tv_status, true)
                                .setBackgroundRes(R.id.tv_day, R.drawable.bg_calendar_over_day)
                                .setBackgroundRes(R.id.tv_status, R.drawable.bg_calendar_over_label)
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setText(R.id.tv_status, "已结束")
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.text_main))
                                .setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white));
                        break;
                    case "had":
                        //已预约
                        helper.setVisible(R.id.tv_status, true)
                                .setBackgroundRes(R.id.tv_day, R.drawable.bg_calendar_had_day)
                                .setBackgroundRes(R.id.tv_status, R.drawable.bg_calendar_had_label)
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setText(R.id.tv_status, "已预约")
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                                .setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white));
                        break;
                    case "stop":
                        //已停课
                        helper.setVisible(R.id.tv_status, true)
                                .setBackgroundRes(R.id.tv_day, R.drawable.bg_calendar_over_day)
                                .setBackgroundRes(R.id.tv_status, R.drawable.bg_calendar_over_label)
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setText(R.id.tv_status, "已停课")
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.text_main))
                                .setTextColor(R.id.tv_status, ColorUtils.getColor(R.color.white));
                        break;
                    // Any status not listed, including an empty string, hides the label and shows
                    // the plain day number, or "今", on a white background.
                    default:
                        //不可预约
                        helper.setVisible(R.id.tv_status, false)
                                .setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                                .setText(R.id.tv_day, item.isToday() ? "今" : day)
                                .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.calendar_day_plain));
                        break;
                }
                break;
            // Case -1 has no break, so it falls through to case 1. Both neighbouring-month flags
            // then set empty white text on a white background with the label hidden, which keeps
            // the grid position but shows no date.
            case -1:
//                上个或者下个月的
            case 1:
//                上个或者下个月的
                helper.setVisible(R.id.tv_status, false)
                        .setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                        .setText(R.id.tv_day, "")
                        .setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.white));

                break;
        }

    }
}
