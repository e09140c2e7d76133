package com.obredex.app.person.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.just.agentweb.R;
import com.obredex.entity.local.CalendarBean;

/**
 * Binds one calendar cell per CalendarBean. getMothFlag picks the kind of cell, and for days of
 * the current month getStatus picks the booking look.
 */
public class CourseListCalendarAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    public CourseListCalendarAdapter() {
        super(2131493232);
    }

    /**
     * Each branch either hides the label view 2131298498 or sets all of its properties, and always
     * sets the date view. This matters because cells are recycled. A getMothFlag value outside -2,
     * 0, -1 and 1 matches no case and leaves the cell as it was last bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {
        //设置item的日期

        String day = String.valueOf(item.getDay());

        switch (item.getMothFlag()) {
            // Flag -2 is the weekday header row. It shows getWeeks instead of a day number and
            // hides the label.
            case -2:
                //显示星期一到星期天
                helper.setVisible(2131298498, false)
                        .setBackgroundColor(2131298063, ColorUtils.getColor(R.color.white))
                        .setText(2131298063, item.getWeeks())
                        .setTextColor(2131298063, ColorUtils.getColor(2131100153));
                break;
            case 0:
                // 本月
                switch (item.getStatus()) {
                    // In every current-month branch, today's cell shows "今" in place of the day
                    // number.
                    case "can":
                        //可预约
                        helper.setVisible(2131298498, true)
                                .setBackgroundRes(2131298063, 2131231192)
                                .setBackgroundRes(2131298498, 2131231193)
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setText(2131298498, "可预约")
                                .setTextColor(2131298063, ColorUtils.getColor(R.color.white))
                                .setTextColor(2131298498, ColorUtils.getColor(R.color.white));

                        break;
                    case "full":
                        //已约满
                        helper.setVisible(2131298498, true)
                                .setBackgroundRes(2131298063, 2131231225)
                                .setBackgroundRes(2131298498, 2131231226)
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setText(2131298498, "已约满")
                                .setTextColor(2131298063, ColorUtils.getColor(R.color.white))
                                .setTextColor(2131298498, ColorUtils.getColor(R.color.white));
                        break;
                    // "over" and "stop" use the same backgrounds and colours. Only the label text
                    // differs.
                    case "over":
                        //已结束
                        helper.setVisible(2131298498, true)
                                .setBackgroundRes(2131298063, 2131231275)
                                .setBackgroundRes(2131298498, 2131231220)
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setText(2131298498, "已结束")
                                .setTextColor(2131298063, ColorUtils.getColor(2131100153))
                                .setTextColor(2131298498, ColorUtils.getColor(R.color.white));
                        break;
                    case "had":
                        //已预约
                        helper.setVisible(2131298498, true)
                                .setBackgroundRes(2131298063, 2131231265)
                                .setBackgroundRes(2131298498, 2131231266)
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setText(2131298498, "已预约")
                                .setTextColor(2131298063, ColorUtils.getColor(R.color.white))
                                .setTextColor(2131298498, ColorUtils.getColor(R.color.white));
                        break;
                    case "stop":
                        //已停课
                        helper.setVisible(2131298498, true)
                                .setBackgroundRes(2131298063, 2131231275)
                                .setBackgroundRes(2131298498, 2131231220)
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setText(2131298498, "已停课")
                                .setTextColor(2131298063, ColorUtils.getColor(2131100153))
                                .setTextColor(2131298498, ColorUtils.getColor(R.color.white));
                        break;
                    // Any other status, including an unknown string, shows the day without a
                    // label, in the plain style.
                    default:
                        //不可预约
                        helper.setVisible(2131298498, false)
                                .setBackgroundColor(2131298063, ColorUtils.getColor(R.color.white))
                                .setText(2131298063, item.isToday() ? "今" : day)
                                .setTextColor(2131298063, ColorUtils.getColor(2131099758));
                        break;
                }
                break;
            // Flag -1 falls through to 1. Days of the neighbouring months take a cell but show
            // empty text on white.
            case -1:
//                上个或者下个月的
            case 1:
//                上个或者下个月的
                helper.setVisible(2131298498, false)
                        .setBackgroundColor(2131298063, ColorUtils.getColor(R.color.white))
                        .setText(2131298063, "")
                        .setTextColor(2131298063, ColorUtils.getColor(R.color.white));

                break;
        }

    }
}
