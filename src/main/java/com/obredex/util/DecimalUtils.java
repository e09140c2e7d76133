package com.obredex.util;

/**
 * Price texts; the arithmetic is DecimalUtils2's.
 */
public class DecimalUtils extends DecimalUtils2 {

    /** A price with two decimals, 12.5 as "12.50". */
    public static String formatPrice(double price) {
        return formatTwoDecimals(price);
    }
}
