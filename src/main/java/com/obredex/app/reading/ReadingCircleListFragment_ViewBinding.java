/*
 * Binds ReadingCircleListFragment's recyclerView and refreshLayout fields to views in a source
 * hierarchy and clears them again on unbind, so one instance serves one bind/unbind cycle.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadingCircleListFragment_ViewBinding implements Unbinder {
    private ReadingCircleListFragment target;

    /**
     * Each lookup throws if the id is absent or the view is not of the requested type; the refresh
     * view is looked up by R.id.refreshLayout.
     */
    public ReadingCircleListFragment_ViewBinding(ReadingCircleListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReadingCircleListFragment target = this.target;
        // A second unbind fails here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
