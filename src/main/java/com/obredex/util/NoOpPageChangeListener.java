/*
 * Gives all three ViewPager page-change callbacks empty bodies; a subclass can override only the
 * callbacks it uses.
 */
package com.obredex.util;

import androidx.viewpager.widget.ViewPager;

public class NoOpPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
