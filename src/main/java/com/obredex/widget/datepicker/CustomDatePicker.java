/*
 * Builds the list of allowed days once, in the constructor. Each show() then builds a fresh dialog
 * with three NumberPicker wheels over that list and the clock; the day wheel's value is an index
 * into the list. Days are kept as midnight Dates so that parsed texts compare equal to them. On
 * confirm, the chosen day, hour and minute become a Date and a text, and both go to the handler.
 */
package com.obredex.widget.datepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obredex.R;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.widget.dialog.EasyDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Picks a day between a first and a last day, leaving out the days of the given holidays
 * (from start_date to end_date, "yyyy-MM-dd"), and with showSpecificTime(true) an hour and a
 * minute too. It opens at the day of show(text) when that text is a date in the list, else at the
 * given current day. "确定" hands the date, its text and the panel to the handler.
 */
public class CustomDatePicker {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private final Context context;
    private final View anchor;
    private final Calendar current;
    /**
     * Allowed days in order, each at local midnight; the day wheel's values are indexes into this
     * list.
     */
    private final List<Date> days = new ArrayList<>();
    /**
     * Both flags start true.
     */
    private boolean specificTime = true;
    private boolean loop = true;
    private ResultHandler handler;

    public interface ResultHandler {
        void handle(Date date, String text, EasyDialog dialog);
    }

    public CustomDatePicker(Context context, Calendar start, Calendar end, Calendar current, View anchor,
                            List<HolidayListBean.HolidayBean> holidays) {
        this.context = context;
        this.anchor = anchor;
        this.current = current;
        // Both ends are cut to midnight, so the loop runs over whole days with both ends included.
        // Monday to Friday with a holiday from Wednesday to Thursday leaves Monday, Tuesday and
        // Friday.
        Calendar day = dayOf(start.getTime());
        Calendar last = dayOf(end.getTime());
        while (!day.after(last)) {
            if (!isHoliday(day.getTime(), holidays)) {
                days.add(day.getTime());
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setHandler(ResultHandler handler) {
        this.handler = handler;
    }

    /** Whether the wheels wrap round from the last value to the first. */
    public void setIsLoop(boolean loop) {
        this.loop = loop;
    }

    /** Whether hour and minute are picked besides the day. */
    public void showSpecificTime(boolean show) {
        this.specificTime = show;
    }

    public void show(String time) {
        // With no allowed day, e.g. every day a holiday or end before start, no dialog is shown.
        if (days.isEmpty()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_picker, null);
        NumberPicker dayPicker = view.findViewById(R.id.np_day);
        NumberPicker hourPicker = view.findViewById(R.id.np_hour);
        NumberPicker minutePicker = view.findViewById(R.id.np_minute);
        SimpleDateFormat label = new SimpleDateFormat("yyyy年MM月dd日 EEE", Locale.CHINA);
        String[] labels = new String[days.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = label.format(days.get(i));
        }
        dayPicker.setMinValue(0);
        // The range is set before the labels are given, since NumberPicker needs at least as many
        // labels as values.
        dayPicker.setMaxValue(labels.length - 1);
        dayPicker.setDisplayedValues(labels);
        // Opens at the day in time if it is allowed, else at current's day, else at the first day.
        dayPicker.setValue(indexOf(time));
        dayPicker.setWrapSelectorWheel(loop);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        // Hour and minute always start at current's time, whatever text show received.
        hourPicker.setValue(current.get(Calendar.HOUR_OF_DAY));
        hourPicker.setWrapSelectorWheel(loop);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(current.get(Calendar.MINUTE));
        minutePicker.setWrapSelectorWheel(loop);
        // The time wheels are only hidden, and their values are then ignored.
        int timeVisibility = specificTime ? View.VISIBLE : View.GONE;
        hourPicker.setVisibility(timeVisibility);
        minutePicker.setVisibility(timeVisibility);

        EasyDialog dialog = new EasyDialog(view);
        ((TextView) view.findViewById(R.id.tv_cancel)).setOnClickListener(v -> dialog.dismiss());
        ((TextView) view.findViewById(R.id.tv_select)).setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // The result keeps the chosen day's midnight and gets the hour and minute only when
            // time is shown.
            picked.setTime(days.get(dayPicker.getValue()));
            String pattern = DAY_PATTERN;
            if (specificTime) {
                picked.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                picked.set(Calendar.MINUTE, minutePicker.getValue());
                pattern = DAY_PATTERN + " HH:mm";
            }
            // The text is the day alone, or the day followed by the time as HH:mm.
            String text = new SimpleDateFormat(pattern, Locale.CHINA).format(picked.getTime());
            // The handler gets the dialog so it can close it when it chooses; with no handler the
            // dialog simply closes.
            if (handler != null) {
                handler.handle(picked.getTime(), text, dialog);
            } else {
                dialog.dismiss();
            }
        });
        dialog.show(anchor);
    }

    private int indexOf(String time) {
        Date wanted = parseDay(time);
        if (wanted == null) {
            wanted = dayOf(current.getTime()).getTime();
        }
        // Date equality goes by the millisecond, so only a midnight Date, as from parseDay or
        // dayOf, can be found here.
        int index = days.indexOf(wanted);
        return index < 0 ? 0 : index;
    }

    private static boolean isHoliday(Date day, List<HolidayListBean.HolidayBean> holidays) {
        if (holidays == null) {
            return false;
        }
        for (HolidayListBean.HolidayBean holiday : holidays) {
            Date start = parseDay(holiday.getStart_date());
            Date end = parseDay(holiday.getEnd_date());
            // Both ends are included, and a holiday with a missing or unreadable date is ignored.
            if (start != null && end != null && !day.before(start) && !day.after(end)) {
                return true;
            }
        }
        return false;
    }

    private static Date parseDay(String text) {
        // Only the first ten characters are read, so a text with a time after the day also works;
        // a shorter text or null gives null.
        if (text == null || text.length() < DAY_PATTERN.length()) {
            return null;
        }
        try {
            // Parsed in the default time zone at midnight, the same form dayOf produces.
            return new SimpleDateFormat(DAY_PATTERN, Locale.CHINA).parse(text.substring(0, DAY_PATTERN.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}
