/*
 * Binds the fragment's RecyclerView and SmartRefreshLayout fields by id, throwing if either view
 * is missing or of the wrong type. unbind() nulls both fields so the fragment stops referencing
 * the views. Because the fragment reference is also cleared, a second unbind() call throws.
 */
package com.obredex.app.book.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class MyCardPlanFragment_ViewBinding implements Unbinder {
    private MyCardPlanFragment fragment;

    public MyCardPlanFragment_ViewBinding(MyCardPlanFragment fragment, View view) {
        this.fragment = fragment;
        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The fragment reference is nulled before the fields are cleared, so the null check
        // rejects any repeated unbind().
        MyCardPlanFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.recyclerView = null;
        fragment.refreshLayout = null;
    }
}
