/*
 * Binds OrderAddBooksActivity's search bar, tab indicator and view pager from the inflated layout.
 * Clicks on the confirm button go to onViewClicked through a debouncing listener that ignores
 * rapid repeat taps. unbind nulls those fields and removes the confirm listener; calling it a
 * second time throws because target is already null.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderAddBooksActivity_ViewBinding implements Unbinder {
    private OrderAddBooksActivity target;
    private View viewAdd;

    public OrderAddBooksActivity_ViewBinding(final OrderAddBooksActivity orderAddBooksActivity, View view) {
        this.target = orderAddBooksActivity;
        orderAddBooksActivity.searchBar = Utils.findRequiredViewAsType(view, R.id.search_bar, "field " +
                "'searchBar'", SearchTitleBar.class);
        orderAddBooksActivity.magicIndicator = Utils.findRequiredViewAsType(view, R.id.magic_indicator,
                "field 'magicIndicator'", MagicIndicator.class);
        orderAddBooksActivity.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field " +
                "'viewPager'", ViewPager.class);
        // The confirm view is held only so unbind can remove its click listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.bt_confirm, "method 'onViewClicked'");
        this.viewAdd = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                orderAddBooksActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderAddBooksActivity orderAddBooksActivity = this.target;
        if (orderAddBooksActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind fail the check above.
        this.target = null;
        orderAddBooksActivity.searchBar = null;
        orderAddBooksActivity.magicIndicator = null;
        orderAddBooksActivity.viewPager = null;
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
    }
}
