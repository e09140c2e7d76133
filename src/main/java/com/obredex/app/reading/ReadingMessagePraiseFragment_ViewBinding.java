/*
 * Binds ReadingMessagePraiseFragment's recyclerView and refreshLayout to views in a source
 * hierarchy and nulls them on unbind.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadingMessagePraiseFragment_ViewBinding implements Unbinder {
    private ReadingMessagePraiseFragment target;

    public ReadingMessagePraiseFragment_ViewBinding(ReadingMessagePraiseFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, so the layout
        // must supply both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReadingMessagePraiseFragment target = this.target;
        // A repeat unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
