package com.obredex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A short "+1" that rises from a liked view and fades out, shown after a tap on a like button.
 */
public class GoodView extends PopupWindow {
    private static final long DURATION = 800L;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
    }

    /** Text, its colour and its size in sp. */
    public void setTextInfo(String text, int textColor, int textSizeSp) {
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
    }

    /** Shows the text just above the middle of the anchor, moves it up and fades it out. */
    public void show(View anchor) {
        if (isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        // The window is tall enough to hold the whole rise; the text starts at its bottom edge.
        setHeight(textView.getMeasuredHeight() + anchor.getHeight());
        int y = -2 * anchor.getHeight() - textView.getMeasuredHeight();
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        showAsDropDown(anchor, x, y);
        textView.animate()
                .translationY(-anchor.getHeight())
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(this::dismiss)
                .start();
    }
}
