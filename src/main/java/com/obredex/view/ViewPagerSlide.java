/*
 * Turns off swiping in a ViewPager by refusing every touch; setCurrentItem still changes pages.
 */
package com.obredex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that does not follow swipes: its pages change only through setCurrentItem, e.g.
 * from the tabs above it, so a swipe inside a page is left to the page's own lists.
 */
public class ViewPagerSlide extends ViewPager {

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Since the pager never takes over a gesture, every touch goes to the views inside the
        // page.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Gestures that reach the pager itself are dropped too, so it never drags.
        return false;
    }
}
