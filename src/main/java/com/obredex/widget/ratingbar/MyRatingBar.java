/*
 * Creates five ImageView children in the constructor and repaints all of them from setRating.
 * setRating clamps the value to 0..5 and lights round(rating) stars. onTouchEvent maps the touch x
 * to a whole star count, goes through setRating, and tells the listener only when the value
 * changed. setClick(false) hands touches back to the default handling.
 */
package com.obredex.widget.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obredex.R;

/**
 * Five stars in a row. It shows a rating rounded to whole stars; while clicks are allowed a tap
 * or a drag over the stars sets the rating and tells the listener.
 */
public class MyRatingBar extends LinearLayout {
    private static final int STAR_COUNT = 5;
    private boolean clickable = true;
    private float rating;
    private OnRatingBarChangeListener onRatingBarChangeListener;

    public interface OnRatingBarChangeListener {
        void onRatingBarChange(MyRatingBar ratingBar, float rating);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 2 dp of side padding per star, converted to pixels.
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setPadding(gap, 0, gap, 0);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setRating(0);
    }

    public void setClick(boolean clickable) {
        this.clickable = clickable;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        // Math.round rounds halves up, so 3.5 lights four stars and 3.4 lights three, while
        // getRating still returns the unrounded value.
        int full = Math.round(this.rating);
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < full
                    ? R.mipmap.icon_pingjia_star_selected : R.mipmap.icon_pingjia_star_default);
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.onRatingBarChangeListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before the first layout the width is zero, which would divide by zero below.
        if (!clickable || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Clamping to width - 1 makes a touch at or past the right edge map to 5, not 6, and a
        // touch left of the view map to 1.
        float x = Math.max(0, Math.min(getWidth() - 1, event.getX()));
        // The view's width is split into equal fifths, whatever the star views' own bounds are. On
        // a 500 px bar, x = 230 gives floor(230 × 5 / 500) + 1 = floor(2.3) + 1 = 3.
        float newRating = (float) Math.floor(x * STAR_COUNT / getWidth()) + 1;
        // During a drag the listener fires once per star boundary crossed, not once per move
        // event.
        if (newRating != rating) {
            setRating(newRating);
            if (onRatingBarChangeListener != null) {
                onRatingBarChangeListener.onRatingBarChange(this, rating);
            }
        }
        // Consuming every event, including DOWN, is what keeps MOVE events arriving during a drag.
        return true;
    }
}
