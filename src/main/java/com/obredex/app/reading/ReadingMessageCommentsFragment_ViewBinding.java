/*
 * Binds ReadingMessageCommentsFragment's magicIndicator and viewPager to views found in a source
 * hierarchy and nulls them on unbind.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadingMessageCommentsFragment_ViewBinding implements Unbinder {
    private ReadingMessageCommentsFragment target;

    public ReadingMessageCommentsFragment_ViewBinding(ReadingMessageCommentsFragment target, View source) {
        this.target = target;

        // A missing id or a view of another class makes these lookups throw, naming the field from
        // the description string.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReadingMessageCommentsFragment target = this.target;
        // Unbinding twice throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
    }
}
