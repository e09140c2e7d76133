/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package com.obredex.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Sizes on screen: dp to pixels and the screen's size.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive sizes. For
        // example, 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width and height of the screen in pixels. */
    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Point.x is the width and Point.y the height.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
