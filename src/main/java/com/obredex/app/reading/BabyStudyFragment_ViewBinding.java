/*
 * Binds the fragment's grid, refresh layout and empty-state views and sends taps on the
 * empty-state text to the fragment's onViewClicked(). unbind reverses this once: it nulls the
 * fields and removes the listener.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class BabyStudyFragment_ViewBinding implements Unbinder {
    private BabyStudyFragment target;
    private View tvNotDataView;

    /**
     * Each required lookup throws if its ID is missing from view, so a layout without these IDs
     * fails at bind time.
     */
    public BabyStudyFragment_ViewBinding(BabyStudyFragment babyStudyFragment, View view) {
        this.target = babyStudyFragment;
        babyStudyFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        babyStudyFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        babyStudyFragment.ivNotData = Utils.findRequiredViewAsType(view, R.id.iv_not_data, "field 'ivNotData'", ImageView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_not_data, "field 'tvNotData' and method 'onViewClicked'");
        babyStudyFragment.tvNotData = Utils.castView(view2, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
        this.tvNotDataView = view2;
        // The debounced listener drops rapid repeat taps on the empty-state text.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                babyStudyFragment.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BabyStudyFragment babyStudyFragment = this.target;
        // A second call finds target null and throws.
        if (babyStudyFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        babyStudyFragment.recyclerView = null;
        babyStudyFragment.refreshLayout = null;
        babyStudyFragment.ivNotData = null;
        babyStudyFragment.tvNotData = null;
        // Removes the listener, which captures the fragment, before dropping the view reference.
        this.tvNotDataView.setOnClickListener(null);
        this.tvNotDataView = null;
    }
}
