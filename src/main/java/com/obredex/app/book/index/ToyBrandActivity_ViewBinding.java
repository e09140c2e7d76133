/*
 * Wires a ToyBrandActivity's title bar, RecyclerView and SmartRefreshLayout fields to views found
 * by ID in the given root view, and clears them again on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ToyBrandActivity_ViewBinding implements Unbinder {
    private ToyBrandActivity target;

    /**
     * Each lookup is required: a missing ID or a view of the wrong type fails here with the field
     * name in the message, and the fields after it stay unset.
     */
    public ToyBrandActivity_ViewBinding(ToyBrandActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ToyBrandActivity target = this.target;
        // Nulling target before the fields makes unbind one-shot, so a second call throws instead
        // of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
