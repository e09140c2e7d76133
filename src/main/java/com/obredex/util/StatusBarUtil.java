package com.obredex.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.ui.StatusBarHelper;

/**
 * Screens that draw under a transparent status bar. The bar itself is set by StatusBarHelper;
 * views that would sit under it are moved down by its height.
 */
public class StatusBarUtil {

    /**
     * Lays the screen out under a transparent status bar, dimmed by alpha (0-255), and moves
     * offsetView (when given) down by the bar's height.
     */
    public static void setTranslucentStatus(Activity activity, int alpha, View offsetView) {
        new StatusBarHelper(activity, android.R.color.transparent).applyStatusBarStyle();
        if (alpha > 0) {
            activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        }
        if (offsetView != null && offsetView.getTag(com.obredex.R.id.status_bar_offset_tag) == null
                && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // moved only once, however often a screen calls this
            offsetView.setTag(com.obredex.R.id.status_bar_offset_tag, true);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            params.topMargin += getStatusBarHeight(activity);
            offsetView.setLayoutParams(params);
        }
    }

    /** A title bar drawn under the transparent status bar: its content starts below the bar. */
    public static void setTitleBar(Activity activity, View titleView) {
        setTranslucentStatus(activity, 0, null);
        if (titleView == null || titleView.getTag(com.obredex.R.id.status_bar_offset_tag) != null) return;
        titleView.setTag(com.obredex.R.id.status_bar_offset_tag, true);
        int height = getStatusBarHeight(activity);
        titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + height,
                titleView.getPaddingRight(), titleView.getPaddingBottom());
        ViewGroup.LayoutParams params = titleView.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += height;
            titleView.setLayoutParams(params);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
