/*
 * Exact arithmetic on number texts and ints. Each method builds BigDecimals, computes, and fixes
 * the scale with HALF_UP rounding, either in divide or through scaleToString. add, sub and mul
 * read null or empty text as 0, while the division methods differ in how they treat empty input.
 * formatTwoDecimals and roundToInteger check the text with isNumeric first and fall back to
 * "0.00".
 */
package com.obredex.util;

import android.text.TextUtils;

import java.math.BigDecimal;

// 精确计算工具，实现思路：字符串转成 BigDecimal -> 计算 -> 设置小数点的位数和取舍模式 -> 返回字符串值
public class DecimalUtils {


    // 加法操作：保留两位小数
    public static String addStrings(String first, String second) {
        // For example, "1.005" + "" gives "1.01".
        return addWithScale(first, second, 2);
    }

    // 减法操作：保留两位小数
    public static String subtractTwoDecimals(String first, String second) {
        // For example, "0.1" - "0.3" gives "-0.20".
        return subtractWithScale(first, second, 2);
    }

    // 除法操作：保留两位小数
    public static String divideToTwoDecimals(int a, int b) {
        BigDecimal a2 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        // Throws ArithmeticException when b is 0. For example, 2 / 3 gives "0.67" and 1 / 3 gives
        // "0.33".
        return a2.divide(b2, 2, BigDecimal.ROUND_HALF_UP).toString();
    }


    /**
     * 字符串相除保留两位小数
     */
    public static String divideStringsToTwoDecimals(String first, String second) {
        // Empty text throws NumberFormatException and a "0" divisor throws ArithmeticException.
        // For example, "10" / "4" gives "2.50".
        BigDecimal bigDecimal = new BigDecimal(first);
        return bigDecimal.divide(new BigDecimal(second), 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 字符串相除保留小数，任一为空时返回 "0"
     * scale：保留几位小数
     */
    public static String divideStringsWithScale(String first, String second, int scale) {
        // A null or empty value on either side returns "0" with no decimals. A zero divisor still
        // throws.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            // For example, "1" / "3" with scale 4 gives "0.3333".
            return new BigDecimal(first).divide(new BigDecimal(second), scale, BigDecimal.ROUND_HALF_UP).toString();
        }
        return "0";
    }

    /**
     * 保留小数
     * scale：保留几位小数
     */
    public static String divideWithScale(int a, int b, int scale) {
        BigDecimal a2 = new BigDecimal(a);
        BigDecimal b2 = new BigDecimal(b);
        // For example, 5 / 2 with scale 0 is 2.5 rounded half up to "3". A zero b throws
        // ArithmeticException.
        return a2.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 乘法操作：保留两位小数
     */
    public static String multiplyTwoDecimals(String first, String second) {
        // For example, "2.5" * "3" gives "7.50".
        return multiplyWithScale(first, second, 2);
    }

    /**
     * 保留小数
     * scale：保留几位小数
     */
    public static String multiplyWithScale(String first, String second, int scale) {
        // Null or empty operands count as 0. Any other non-numeric text throws
        // NumberFormatException. For example, "1.005" * "1" gives "1.01".
        if (TextUtils.isEmpty(first)) {
            first = "0";
        }
        if (TextUtils.isEmpty(second)) {
            second = "0";
        }
        BigDecimal big1 = new BigDecimal(first);
        BigDecimal big2 = new BigDecimal(second);
        BigDecimal bigDecimal = big1.multiply(big2);
        return scaleToString(bigDecimal, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String addWithScale(String first, String second, int scale) {
        if (TextUtils.isEmpty(first)) {
            first = "0";
        }
        if (TextUtils.isEmpty(second)) {
            second = "0";
        }
        BigDecimal big1 = new BigDecimal(first);
        BigDecimal big2 = new BigDecimal(second);
        // For example, "1.234" + "" with scale 1 gives "1.2".
        BigDecimal bigDecimal = big1.add(big2);
        return scaleToString(bigDecimal, scale, BigDecimal.ROUND_HALF_UP);
    }

    public static String subtractWithScale(String first, String second, int scale) {
        if (TextUtils.isEmpty(first)) {
            first = "0";
        }
        if (TextUtils.isEmpty(second)) {
            second = "0";
        }
        BigDecimal big1 = new BigDecimal(first);
        BigDecimal big2 = new BigDecimal(second);
        // HALF_UP rounds halves away from zero, so "5" - "2.5" at scale 0 gives "3" and "2.5" -
        // "5" gives "-3".
        BigDecimal bigDecimal = big1.subtract(big2);
        return scaleToString(bigDecimal, scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 保留小数位数
     */
    public static String formatTwoDecimals(Object num) {
        // Thousands separators are removed first, so "1,234.5" becomes "1234.50". Null becomes the
        // text "null", which yields "0.00" like any other non-numeric input.
        String text = String.valueOf(num).replaceAll(",", "");
        // The BigDecimal is built from the text, not from a double, so "0.125" rounds exactly to
        // "0.13".
        BigDecimal bigDecimal = isNumeric(text) ? new BigDecimal(text).setScale(2, BigDecimal.ROUND_HALF_UP) :
                new BigDecimal("0.00");
        return bigDecimal.toString();
    }

    /**
     * 四舍五入取整数
     */
    public static String roundToInteger(Object num) {
        // Thousands separators are removed first, so "1,234.5" gives "1235".
        String text = String.valueOf(num).replaceAll(",", "");
        // "2.5" gives "3", but non-numeric input yields "0.00" rather than "0".
        BigDecimal bigDecimal = isNumeric(text) ? new BigDecimal(text).setScale(0, BigDecimal.ROUND_HALF_UP) :
                new BigDecimal("0.00");
        return bigDecimal.toString();
    }

    /**
     * An integer beyond int range with no "." counts as non-numeric, for example "3000000000".
     */
    public static boolean isNumeric(String str) {
        return isInteger(str) || isDecimal(str);
    }


    public static boolean isDecimal(String str) {
        try {
            // parseDouble rejects "1.2.3" and "abc", which end in the catch and return false.
            Double.parseDouble(str);
            // Text that parses as a double but has no ".", such as "1e5", is left to isInteger and
            // so is rejected.
            if (str.contains(".")) {
                return true;
            }
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    public static boolean isInteger(String str) {
        try {
            // parseInt accepts a leading sign, so "-12" and "+12" count as integers.
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException ignored) {
        }
        return false;
    }

    /**
     * scaleMode is one of BigDecimal's ROUND_* constants.
     */
    public static String scaleToString(BigDecimal money, int scale, int scaleMode) {
        // setScale throws ArithmeticException when the mode is ROUND_UNNECESSARY and digits would
        // be lost.
        return money.setScale(scale, scaleMode).toString();
    }

    /** A price with two decimals, 12.5 as "12.50". */
    public static String formatPrice(double price) {
        // The double goes through String.valueOf, so the decimal text is rounded and not the
        // binary value: 12.345 gives "12.35", and 1.0E7 gives "10000000.00".
        return formatTwoDecimals(price);
    }
}
