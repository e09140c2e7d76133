/*
 * Wires MyBookListFragment to its inflated layout. The constructor looks up the recycler view, the
 * refresh layout, the create button and a plain view by id and stores them on the fragment, and it
 * routes the create button's clicks to onViewClicked. unbind undoes this by nulling the fragment's
 * fields and removing the click listener, and it can succeed only once per binding.
 */
package com.obredex.app.book.booklist;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

/**
 * use :  我的书单列表
 */
public class MyBookListFragment_ViewBinding implements Unbinder {
    private MyBookListFragment target;
    /**
     * Kept separately so that unbind can still detach the click listener after the fragment's
     * btCreate field has been nulled.
     */
    private View btCreateView;

    public MyBookListFragment_ViewBinding(MyBookListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_create, "field 'btCreate' and method 'onViewClicked'");
        target.btCreate = Utils.castView(view, R.id.bt_create, "field 'btCreate'", Button.class);
        btCreateView = view;
        // The debouncing listener drops a second tap that arrives before the main thread has
        // finished handling the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    public void unbind() {
        MyBookListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.btCreate = null;
        target.view = null;

        btCreateView.setOnClickListener(null);
        btCreateView = null;
    }
}
