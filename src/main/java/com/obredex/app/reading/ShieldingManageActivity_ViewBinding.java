/*
 * Binds the title view, list and refresh layout of the hidden-users screen by id.
 * findRequiredViewAsType throws if an id is missing or has the wrong type. unbind nulls those
 * three fields. No click listeners are bound here, so none need detaching.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ShieldingManageActivity_ViewBinding implements Unbinder {
    private ShieldingManageActivity target;

    public ShieldingManageActivity_ViewBinding(ShieldingManageActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ShieldingManageActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
