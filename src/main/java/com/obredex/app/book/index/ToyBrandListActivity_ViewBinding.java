/*
 * Wires a ToyBrandListActivity's title bar, tab indicator and ViewPager fields to views found by
 * ID in the given root view, and clears them again on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ToyBrandListActivity_ViewBinding implements Unbinder {
    private ToyBrandListActivity target;

    /**
     * Each view is required: a missing ID or a view of the wrong type fails here with the field
     * name in the message.
     */
    public ToyBrandListActivity_ViewBinding(ToyBrandListActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ToyBrandListActivity target = this.target;
        // Nulling target first makes unbind one-shot, so a repeat call throws instead of touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
