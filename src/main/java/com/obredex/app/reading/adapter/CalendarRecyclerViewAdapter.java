/*
 * Draws calendar cells whose look depends on getMothFlag and the cell's sign-in flags. Flag 0
 * covers day cells with today, fill-check and signed-in variants. Flags -1 and 1 are blank white
 * cells, and -2 shows the weekday text. The text colour chosen in each branch is applied once at
 * the end. Any other flag returns before colouring.
 */
package com.obredex.app.reading.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.local.CalendarBean;

/**
 * 描述：日历适配器
 */
public class CalendarRecyclerViewAdapter extends BaseQuickAdapter<CalendarBean, BaseViewHolder> {

    public CalendarRecyclerViewAdapter() {
        super(R.layout.item_calendar);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarBean item) {

        // Each handled case assigns this before the final setTextColor.
        int textColor = 0;

        switch (item.getMothFlag()) {
            case 0:
                // Today shows a select mark with no text when signed in, or a check-in background
                // labelled "记录" when not. Either way the text is white.
                if (item.isToday()) {//今天
                    if (item.isSignIn()) {
                        helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_select)
                                .setVisible(R.id.iv_add, false)
                                .setText(R.id.tv_day, "");
                    } else {
                        helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_checkin)
                                .setVisible(R.id.iv_add, false)
                                .setText(R.id.tv_day, "记录");
                    }
                    textColor = ColorUtils.getColor(R.color.white);
                } else {
                    if (item.isCanFillCheck()) { // 可以补签
                        if (item.isSignIn()) { //已签到
                            // A signed day that was filled in later also shows the iv_add marker.
                            if (!item.isFillCheck()) {
                                helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_select)
                                        .setVisible(R.id.iv_add, false);
                            } else {
                                helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_select)
                                        .setVisible(R.id.iv_add, true);
                            }
                            helper.setText(R.id.tv_day, "");
                            textColor = ColorUtils.getColor(R.color.white);
                        } else { //未签到
                            // An unsigned day that can still be filled gets a clickable background
                            // showing its day number.
                            helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_click)
                                    .setVisible(R.id.iv_add, false)
                                    .setText(R.id.tv_day, item.getDay() + "");

                            textColor = ColorUtils.getColor(R.color.app_text_color_39);
                        }
                    } else {
                        if (item.isSignIn()) { //已签到
                            if (!item.isFillCheck()) {
                                helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_select)
                                        .setVisible(R.id.iv_add, false);
                            } else {
                                helper.setBackgroundRes(R.id.tv_day, R.mipmap.ic_shape_calendar_select)
                                        .setVisible(R.id.iv_add, true);
                            }
                            helper.setText(R.id.tv_day, "");
                            textColor = ColorUtils.getColor(R.color.white);
                        } else { //未签到
                            // An unsigned day that cannot be filled is plain white with its number
                            // in the lighter grey colour.
                            helper.setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                                    .setVisible(R.id.iv_add, false)
                                    .setText(R.id.tv_day, item.getDay() + "");

                            textColor = ColorUtils.getColor(R.color.app_text_color_d3);
                        }
                    }
                }
                break;

            case -1:
            case 1:
                // Cells outside the current month show nothing: white background, empty text and
                // white text colour.
                helper.setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                        .setVisible(R.id.iv_add, false)
                        .setText(R.id.tv_day, "");

                textColor = ColorUtils.getColor(R.color.white);
                break;
            case -2://星期
                helper.setBackgroundColor(R.id.tv_day, ColorUtils.getColor(R.color.white))
                        .setVisible(R.id.iv_add, false)
                        .setText(R.id.tv_day, item.getWeeks());
                textColor = ColorUtils.getColor(R.color.app_text_color_9b);
                break;
            default:
                // An unknown flag skips the text colour too, leaving whatever the recycled view
                // had.
                return;
        }

        helper.setTextColor(R.id.tv_day, textColor);
    }
}
