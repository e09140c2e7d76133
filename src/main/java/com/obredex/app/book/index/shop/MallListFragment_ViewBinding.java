/*
 * Binds the fragment's annotated view fields and the click on view1 for MallListFragment. The
 * constructor looks up each required view in the inflated layout and sets it on the fragment, and
 * routes view1 clicks to onViewClicked through a debouncing listener. unbind clears those fields
 * and the listener and may run only once.
 */
package com.obredex.app.book.index.shop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class MallListFragment_ViewBinding implements Unbinder {
    private MallListFragment target;

    private View clickView;

    public MallListFragment_ViewBinding(final MallListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", TagFlowLayout.class);
        // view1 is both a field and a click source, so the same lookup feeds the field and
        // clickView.
        View view = Utils.findRequiredView(source, R.id.view1, "field 'view1' and method 'onViewClicked'");
        target.view1 = view;
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MallListFragment target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.flLabel = null;
        target.view1 = null;

        // The listener is removed so the detached view no longer points back into the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
