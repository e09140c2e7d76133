package com.obredex.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the app. Server times are Unix seconds.
 */
public class TimeUtils {

    private static final long DAY_SECONDS = 24 * 60 * 60;

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", then the date for anything older than a week. */
    public static String getRelativeTime(long seconds) {
        long span = System.currentTimeMillis() / 1000 - seconds;
        if (span < 60) return "刚刚";
        if (span < 60 * 60) return span / 60 + "分钟前";
        if (span < DAY_SECONDS) return span / (60 * 60) + "小时前";
        if (span < 7 * DAY_SECONDS) return span / DAY_SECONDS + "天前";
        return format(seconds * 1000, "yyyy-MM-dd");
    }

    /** Seconds as "yyyy-MM-dd". */
    public static String formatDayFromSeconds(long seconds) {
        return format(seconds * 1000, "yyyy-MM-dd");
    }

    public static String formatDate(Date date) {
        return format(date.getTime(), "yyyy-MM-dd");
    }

    /** Seconds as "yyyy-MM-dd". */
    public static String formatDate(long seconds) {
        return formatDayFromSeconds(seconds);
    }

    /** Seconds as "MM月dd日". */
    public static String formatMonthDay(long seconds) {
        return format(seconds * 1000, "MM月dd日");
    }

    /** A remaining time in seconds as "1天2小时3分", "已过期" once it has run out. */
    public static String formatDuration(long seconds) {
        if (seconds <= 0) return "已过期";
        long days = seconds / DAY_SECONDS;
        long hours = seconds % DAY_SECONDS / 3600;
        long minutes = seconds % 3600 / 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) text.append(days).append("天");
        if (days > 0 || hours > 0) text.append(hours).append("小时");
        return text.append(minutes).append("分").toString();
    }

    /** Whether a remaining time in seconds has not run out and ends within the given days. */
    public static boolean isWithinDays(long seconds, int days) {
        return seconds > 0 && seconds <= days * DAY_SECONDS;
    }

    /** Seconds as whole days, a started day counting as one. */
    public static long toDays(long seconds) {
        return (seconds + DAY_SECONDS - 1) / DAY_SECONDS;
    }

    /**
     * Days from an end time to now, both in seconds: overdue days when positive, a started day
     * counting as one; zero or negative while the end is still ahead.
     */
    public static int getRemainingDays(long nowSeconds, long endSeconds) {
        long span = nowSeconds - endSeconds;
        return (int) (span > 0 ? toDays(span) : -(-span / DAY_SECONDS));
    }
}
