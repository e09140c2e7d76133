/*
 * Builds lists of CalendarBean day cells for a calendar view: a Sunday-first month grid padded
 * with days from the neighbouring months, a single week around a given day, and a month reordered
 * so that alternate weeks run backward. Every cell passes through createCalendarBean, which
 * normalizes the date with a lenient Calendar and flags it against two key lists held on the
 * singleton. getMonthCalendar and getCalendarAroundDate rebuild those lists from the current day
 * before they create cells. arrangeWeeks uses whatever lists the last such call left, or empty
 * ones if none has run. A separate check compares a yyyy-MM-dd string against a day offset.
 */
package com.obredex.util;

import android.annotation.SuppressLint;

import com.obredex.entity.local.CalendarBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarHelper {

    /**
     * Created lazily by getInstance; the key lists below live on it, so every caller shares them.
     */
    private static CalendarHelper instance = null;

    /**
     * Keys in the dateKeyDaysAgo format for today and the nine days before; a cell whose key is
     * here gets canFillCheck set. The list is empty until a grid method rebuilds it.
     */
    private List<String> fillCheckKeys = new ArrayList<>();
    /**
     * Keys in the same format for today and the 29 days before; a matching cell gets the delete
     * flag.
     */
    private List<String> deleteKeys = new ArrayList<>();

    private CalendarHelper() {
    }

    /**
     * Synchronized so that two threads on first use cannot create two instances; later calls
     * return the same object.
     */
    public static synchronized CalendarHelper getInstance() {
        if (instance == null) {
            instance = new CalendarHelper();
        }
        return instance;
    }

    @SuppressLint("SimpleDateFormat")
    public boolean isDateWithinDays(String dateStr, int days) {
        // The literal "0" is treated as no date and never qualifies.
        if ("0".equals(dateStr)) {
            return false;
        }
        try {
            String format = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // 解析目标日期
            Calendar targetDate = Calendar.getInstance();
            targetDate.setTime(sdf.parse(dateStr));

            // 计算 X 天前的日期
            Calendar xDaysAgoDate = Calendar.getInstance();
            // DAY_OF_MONTH may reach zero or below here; the default lenient Calendar rolls it
            // back into earlier months.
            xDaysAgoDate.set(Calendar.DAY_OF_MONTH, xDaysAgoDate.get(Calendar.DAY_OF_MONTH) - days);//X天前

            // 比较时间戳
            return xDaysAgoDate.getTimeInMillis() >= targetDate.getTimeInMillis(); // 判断目标日期是否不晚于 X 天前
        } catch (Exception e) {
            // Any parse failure, including null input, gives false rather than an exception.
            return false;
        }
    }


    /**
     * Takes a 1-based month. Because Calendar is lenient, a day outside the month is normalized
     * first, so day 0 of March becomes the last day of February. The cell stores the normalized
     * year, month and day, and the grid methods rely on this for their padding days.
     */
    private CalendarBean createCalendarBean(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        CalendarBean calendarBean;
        int year1 = calendar.get(Calendar.YEAR);  //获取年
        int month1 = calendar.get(Calendar.MONTH) + 1; // 获取月份，0表示1月份
        int day1 = calendar.get(Calendar.DAY_OF_MONTH); // 获取当月的第几天
        calendarBean = new CalendarBean(year1, month1, day1);
        // The key is year, month and day with month and day padded to two digits, so 2024-03-05
        // gives "20240305". It must match the format in dateKeyDaysAgo.
        String checkKey = "" + (year1 * 10000 + month1 * 100 + day1);
        // Both scans run to the end without breaking; a duplicate key only sets the flag again.
        for (String key : this.fillCheckKeys) {
            if (key.equals(checkKey)) {
                calendarBean.setCanFillCheck(true);
            }
        }
        for (String key : this.deleteKeys) {
            if (key.equals(checkKey)) {
                calendarBean.setDelete(true);
            }
        }
        // Compares against the current clock date, not against the requested month.
        Calendar instance = Calendar.getInstance();
        calendarBean.setToday(instance.get(Calendar.YEAR) == year1
                && (instance.get(Calendar.MONTH) + 1) == month1
                && instance.get(Calendar.DAY_OF_MONTH) == day1);
        // Stored as Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday.
        calendarBean.setWeek(getWeekDay(year1, month1, day1)); // 现在是星期[几]
        return calendarBean;
    }

    /**
     * Keys run from today (i = 0) back to dayCount - 1 days ago, newest first; dayCount 0 yields
     * an empty list.
     */
    private ArrayList<String> buildDateKeys(int dayCount) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            list.add(dateKeyDaysAgo(i));
        }
        return list;
    }

    /**
     * One cell for each day of the 1-based month, starting with day 1.
     */
    private List<CalendarBean> getMonthDays(int year, int moth) {
        List<CalendarBean> list = new ArrayList<>();
        int maxDay = getDaysInMonth(year, moth);
        for (int day = 1; day < maxDay + 1; day++) {
            list.add(createCalendarBean(year, moth, day));
        }
        return list;
    }

    /**
     * Day 1 is set explicitly so that a day number carried over from the current date cannot roll
     * the month over before the maximum is read; February of a leap year gives 29.
     */
    private static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // 返回当前月份的最大天数
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int getWeekDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Subtracting from DAY_OF_YEAR relies on lenient rollover across the start of the year. On the
     * third day of the year with dayCount 5, the field becomes -2, which resolves to the
     * third-last day of the previous year.
     */
    private String dateKeyDaysAgo(int dayCount) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.DAY_OF_YEAR, instance.get(Calendar.DAY_OF_YEAR) - dayCount);
        return "" + (instance.get(Calendar.YEAR) * 10000 + (instance.get(Calendar.MONTH) + 1) * 100 + instance.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 按周排列当月日期，第二周和第四周倒序排列
     */
    public List<CalendarBean> arrangeWeeks(int year, int mothValue) {
        // Every month has at least 28 days, so indexes 0 to 27 are always present.
        List<CalendarBean> calendarBeans = getMonthDays(year, mothValue);
        // 一个月自动截取4周，多余则独立排列
        List<CalendarBean> week1 = new ArrayList<>();
        List<CalendarBean> week2 = new ArrayList<>();
        List<CalendarBean> week3 = new ArrayList<>();
        List<CalendarBean> week4 = new ArrayList<>();
        List<CalendarBean> extraDays = new ArrayList<>();
        // 将月份中的日期分成4周
        for (int i = 0; i < 7; i++) {
            week1.add(calendarBeans.get(i));
        }
        // The second row runs backward, from day 14 down to day 8.
        for (int i = 13; i > 6; i--) {
            week2.add(calendarBeans.get(i));
        }
        for (int i = 14; i < 21; i++) {
            week3.add(calendarBeans.get(i));
        }
        // The fourth row runs backward too, giving the final order 1-7, 14-8, 15-21, 28-22, then
        // 29 onward ascending.
        for (int i = 27; i > 20; i--) {
            week4.add(calendarBeans.get(i));
        }

        if (calendarBeans.size() > 28) {
            // 如果月份的日期超过28天，剩余的日期归入多余的天数组
            for (int i = 28; i < calendarBeans.size(); i++) {
                extraDays.add(calendarBeans.get(i));
            }
        }

        // 将4周的数组和多余的天数组合并
        calendarBeans.clear(); // 清空原来的数组
        // The month list is refilled in place; the row lists still hold the cells, so clearing it
        // first loses nothing.
        calendarBeans.addAll(week1);
        calendarBeans.addAll(week2);
        calendarBeans.addAll(week3);
        calendarBeans.addAll(week4);
        calendarBeans.addAll(extraDays);
        return calendarBeans;
    }

    public List<CalendarBean> getMonthCalendar(int year, int mothValue) {
        // Rebuilt on each call so the flags follow the current day, and done before any cell is
        // created because createCalendarBean reads these lists.
        fillCheckKeys = buildDateKeys(10);
        deleteKeys = buildDateKeys(30);

        List<CalendarBean> list = new ArrayList<>();

        // Seven header cells, each created with flag -2, come before the day cells.
        list.add(new CalendarBean("\u65e5", -2));
        list.add(new CalendarBean("\u4e00", -2));
        list.add(new CalendarBean("\u4e8c", -2));
        list.add(new CalendarBean("\u4e09", -2));
        list.add(new CalendarBean("\u56db", -2));
        list.add(new CalendarBean("\u4e94", -2));
        list.add(new CalendarBean("\u516d", -2));

        int optionMonth = mothValue;//月份

        int optionYear = year;

        int weekDay = getWeekDay(optionYear, optionMonth, 1);//现在是星期[几]
        int month = getDaysInMonth(optionYear, optionMonth);//当月有[几]天

        // Leading padding: if the 1st has DAY_OF_WEEK 4, i runs 3, 2, 1, giving days -2, -1 and 0.
        // These normalize to the last three days of the previous month, so the grid starts on
        // Sunday.
        for (int i = weekDay - 1; i > 0; i--) {
            CalendarBean bean = createCalendarBean(optionYear, optionMonth, 1 - i);
            bean.setMothFlag(-1);
            list.add(bean);
        }
        for (int i = 0; i < month; i++) {
            list.add(createCalendarBean(optionYear, optionMonth, i + 1));
        }
        // Trailing padding fills up to Saturday: if the last day has DAY_OF_WEEK 6, one cell
        // follows, day month + 1, which normalizes to the 1st of the next month. The day cells
        // after the header therefore always fill whole weeks.
        int a = getWeekDay(optionYear, optionMonth, month);
        for (int i = 0; i < 7 - a; i++) {
            CalendarBean bean = createCalendarBean(optionYear, optionMonth, month + i + 1);
            bean.setMothFlag(1);
            list.add(bean);
        }
        return list;
    }


    public List<CalendarBean> getCalendarAroundDate(int year, int month, int day) {
        // Refreshes the shared key lists, as getMonthCalendar does.
        fillCheckKeys = buildDateKeys(10);
        deleteKeys = buildDateKeys(30);

        List<CalendarBean> list = new ArrayList<>();

        list.add(new CalendarBean("\u65e5", -2));
        list.add(new CalendarBean("\u4e00", -2));
        list.add(new CalendarBean("\u4e8c", -2));
        list.add(new CalendarBean("\u4e09", -2));
        list.add(new CalendarBean("\u56db", -2));
        list.add(new CalendarBean("\u4e94", -2));
        list.add(new CalendarBean("\u516d", -2));

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);

        // Yields the Sunday-to-Saturday week that holds the given day: weekDay - 1 cells before it
        // and 8 - weekDay cells from it onward, seven in total.
        int weekDay = getWeekDay(year, month, day);//现在是星期[几]

        for (int i = weekDay - 1; i > 0; i--) {
            CalendarBean bean = createCalendarBean(year, month, day - i);
            // Subtracting from the day can cross into the previous month or year; such cells get
            // -1 and the rest get 0.
            if (bean.getYear() < year || bean.getMonth() < month) {
                bean.setMothFlag(-1);
            } else {
                bean.setMothFlag(0);
            }

            list.add(bean);
        }
        for (int i = 0; i <= 7 - weekDay; i++) {
            CalendarBean bean = createCalendarBean(year, month, day + i);
            // Cells past the end of the month or year get 1; the other cells in this loop keep
            // whatever flag the bean starts with.
            if (bean.getYear() > year || bean.getMonth() > month) {
                bean.setMothFlag(1);
            }

            list.add(bean);
        }
        return list;
    }
}
