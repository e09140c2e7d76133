/*
 * Wraps a Dialog that holds one inflated layout. The constructor builds the dialog and its dismiss
 * hook. The size setters only store values; showBottomView turns them into pixel window attributes
 * just before each show, so they must be called before showing to take effect. A dismissal,
 * whether from dismissBottomView or from the dialog itself, reaches whatever listener the field
 * holds at that moment.
 */
package com.obredex.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A panel that slides up from the bottom of the screen in a dialog of the given theme and shows
 * the given layout. The caller fills the layout through getView() and closes it with
 * dismissBottomView(). Width is the whole screen unless a width scale is set; height (dp) wraps
 * the content unless set; a bottom margin (dp) lifts it off the screen's edge.
 */
public class BottomView {
    /** The dialog that holds the panel; made with the view, so it can be asked before showing. */
    public final Dialog bv;
    private final Context context;
    private final View convertView;
    private float widthScale;
    private int height;
    private int bottomMargin;
    private OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public BottomView(Context context, int theme, int layoutId) {
        this.context = context;
        // No parent is given, so the layout_ attributes on the layout's root are ignored; the
        // window size comes from showBottomView instead.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, null);
        // A theme of 0 takes the dialog's default theme.
        this.bv = theme == 0 ? new Dialog(context) : new Dialog(context, theme);
        // The title feature must be requested before setContentView, or the dialog throws.
        bv.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bv.setContentView(convertView);
        // The listener field is read when the dialog closes, so a listener set after construction
        // is still told.
        bv.setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    /** Shows the panel; canceledOnTouchOutside says whether a tap beside it closes it. */
    public void showBottomView(boolean canceledOnTouchOutside) {
        bv.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = bv.getWindow();
        if (window != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // A transparent window background lets the layout's own background and corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // For example, 1080 px of width at scale 0.9 gives 972 px, and a height of 300 dp at
            // density 3 gives 900 px.
            params.width = widthScale > 0 ? (int) (metrics.widthPixels * widthScale)
                    : WindowManager.LayoutParams.MATCH_PARENT;
            params.height = height > 0 ? (int) (height * metrics.density)
                    : WindowManager.LayoutParams.WRAP_CONTENT;
            // With bottom gravity, y lifts the window up from the bottom edge.
            params.y = (int) (bottomMargin * metrics.density);
            window.setAttributes(params);
        }
        bv.show();
    }

    public void dismissBottomView() {
        if (bv.isShowing()) {
            bv.dismiss();
        }
    }

    public boolean isShow() {
        return bv.isShowing();
    }

    public View getView() {
        return convertView;
    }

    /** Part of the screen width the panel takes, e.g. 0.9f; 0 is the whole width. */
    public void setWidthScale(float widthScale) {
        this.widthScale = widthScale;
    }

    public float getWidthScale() {
        return widthScale;
    }

    /** Height of the panel in dp. */
    public void setHeight(int height) {
        this.height = height;
    }

    /** Distance of the panel from the bottom edge in dp. */
    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
