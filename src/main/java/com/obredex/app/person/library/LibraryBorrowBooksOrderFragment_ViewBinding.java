/*
 * Binds the order fragment's RecyclerView and SmartRefreshLayout to its fields when the view is
 * created, and clears them in unbind() so the fragment holds no stale views.
 */
package com.obredex.app.person.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class LibraryBorrowBooksOrderFragment_ViewBinding implements Unbinder {
    private LibraryBorrowBooksOrderFragment target;

    public LibraryBorrowBooksOrderFragment_ViewBinding(LibraryBorrowBooksOrderFragment target, View source) {
        this.target = target;
        // Both views are required; a layout without either id makes binding fail immediately.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LibraryBorrowBooksOrderFragment target = this.target;
        // unbind() works once; a repeated call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
