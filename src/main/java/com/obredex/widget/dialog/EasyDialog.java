/*
 * Wraps a content view in a popup that spans the full width, takes its height from the content,
 * and sits at the bottom of the anchor's window. The constructor sets how it is dismissed, and
 * show places it.
 */
package com.obredex.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A plain panel over the bottom of the screen that holds a content view (the date picker). A
 * tap beside it or the back key closes it.
 */
public class EasyDialog extends PopupWindow {

    public EasyDialog(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable (the true passed above), and the transparent drawable means no
        // frame shows around the content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Shows the panel at the bottom of the window that holds the given view. */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
