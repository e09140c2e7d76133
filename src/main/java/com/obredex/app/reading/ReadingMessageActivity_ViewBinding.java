/*
 * Connects ReadingMessageActivity's magicIndicator and viewPager fields and its back-button click
 * to onViewClicked, and undoes all three on unbind.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadingMessageActivity_ViewBinding implements Unbinder {
    private ReadingMessageActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back button.
     */
    private View backView;

    public ReadingMessageActivity_ViewBinding(final ReadingMessageActivity target, View source) {
        this.target = target;

        View view;
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // No type check here because the back view is only used for its click, never stored in a
        // field of the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener passes a tap on to doClick and ignores repeat taps that arrive
        // right after it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReadingMessageActivity target = this.target;
        // Binding is single use: after the first unbind target is null and another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
