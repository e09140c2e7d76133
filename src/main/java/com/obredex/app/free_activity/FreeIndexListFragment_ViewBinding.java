/*
 * Binds the fragment's annotated fields to views found under a given root view, and wires the
 * view_my tap to onViewClicked through a debouncing listener. unbind reverses this: it clears
 * every bound field and detaches the listener, and it can succeed only once per binding.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.widget.MarqueeView;

public class FreeIndexListFragment_ViewBinding implements Unbinder {
    private FreeIndexListFragment target;

    private View viewClickTarget;

    public FreeIndexListFragment_ViewBinding(final FreeIndexListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view has the wrong type; the
        // quoted text names the field or method in that error.
        target.groupOngoing = Utils.findRequiredViewAsType(source, R.id.group_ongoing, "field 'groupOngoing'", Group.class);
        target.recyclerViewOngoing = Utils.findRequiredViewAsType(source, R.id.recycler_view_ongoing, "field 'recyclerViewOngoing'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
        target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
        // viewBg1 is declared as a plain View, so this lookup needs no type cast.
        target.viewBg1 = Utils.findRequiredView(source, R.id.view_bg_1, "field 'viewBg1'");
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
        viewClickTarget = Utils.findRequiredView(source, R.id.view_my, "method 'onViewClicked'");
        // The debouncing listener drops taps that follow too closely on one another before
        // forwarding to the fragment.
        viewClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FreeIndexListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.groupOngoing = null;
        target.recyclerViewOngoing = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.ivTopBg = null;
        target.clLayout = null;
        target.tv1 = null;
        target.tvMy = null;
        target.viewBg1 = null;
        target.marqueeView = null;

        // The click target is held in a field so its listener can be detached here.
        viewClickTarget.setOnClickListener(null);
        viewClickTarget = null;
    }
}
