/*
 * Shorter names for DecimalUtils's methods. The class extends DecimalUtils, so its inherited
 * statics are in scope, and each method forwards to one of them. Empty-text handling and HALF_UP
 * rounding come from the method forwarded to.
 */
package com.obredex.util;

/**
 * Short names for DecimalUtils's exact arithmetic on number texts. Without a scale, results keep
 * two decimals.
 */
public class BigDecimalUtil extends DecimalUtils {

    /** Scale for whole numbers: no decimals. */
    public static final int DEF_DIV_ZERO = 0;

    /**
     * Null or empty text counts as 0, so add("", "1.5") gives "1.50".
     */
    public static String add(String first, String second) {
        return addStrings(first, second);
    }

    public static String add(String first, String second, int scale) {
        return addWithScale(first, second, scale);
    }

    public static String sub(String first, String second) {
        return subtractTwoDecimals(first, second);
    }

    public static String sub(String first, String second, int scale) {
        return subtractWithScale(first, second, scale);
    }

    public static String mul(String first, String second) {
        return multiplyTwoDecimals(first, second);
    }

    public static String mul(String first, String second, int scale) {
        return multiplyWithScale(first, second, scale);
    }

    public static String div(String first, String second) {
        // Unlike add, sub and mul, empty text is not replaced, so it throws NumberFormatException,
        // and a "0" divisor throws ArithmeticException. For example, "10" / "4" gives "2.50".
        return divideStringsToTwoDecimals(first, second);
    }

    /** Rounded to a whole number, "2.5" as "3". */
    public static String Number2Int(Object num) {
        // Thousands separators are stripped first, so "1,234.6" gives "1235".
        return roundToInteger(num);
    }
}
