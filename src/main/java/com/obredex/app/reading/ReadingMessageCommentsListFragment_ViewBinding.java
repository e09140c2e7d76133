/*
 * Binds ReadingMessageCommentsListFragment's recyclerView and refreshLayout to views in a source
 * hierarchy and clears them on unbind.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadingMessageCommentsListFragment_ViewBinding implements Unbinder {
    private ReadingMessageCommentsListFragment target;

    public ReadingMessageCommentsListFragment_ViewBinding(ReadingMessageCommentsListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Looks up R.id.refresh_layout; a missing view, or one that is not a SmartRefreshLayout,
        // makes the lookup throw.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReadingMessageCommentsListFragment target = this.target;
        // Only one unbind is allowed: the first call nulls target, so a repeat throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
