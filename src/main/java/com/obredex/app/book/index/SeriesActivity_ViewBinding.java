/*
 * Connects SeriesActivity's three view fields to their layout views by id, and clears them again
 * on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SeriesActivity_ViewBinding implements Unbinder {
    private SeriesActivity activity;

    public SeriesActivity_ViewBinding(SeriesActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType fails when the id is missing or when the view has another type,
        // and it names the field in the error message.
        activity.searchBar = Utils.findRequiredViewAsType(view, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
        activity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        activity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SeriesActivity target = activity;
        // A second unbind throws, because the first call has already set activity to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.searchBar = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
