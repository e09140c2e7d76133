/*
 * Binds ThemeBookListActivity's search bar and its two RecyclerViews from the inflated layout by
 * id, and fails if any of them is missing or has the wrong type. unbind nulls those three fields
 * and throws if it is called a second time.
 */
package com.obredex.app.book.booklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

/**
 * use : 主题书单
 */
public class ThemeBookListActivity_ViewBinding implements Unbinder {
    private ThemeBookListActivity target;

    public ThemeBookListActivity_ViewBinding(ThemeBookListActivity target, View source) {
        this.target = target;

        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
        target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerView_type, "field 'recyclerViewType'", RecyclerView.class);
        target.recyclerViewAge = Utils.findRequiredViewAsType(source, R.id.recyclerView_age, "field 'recyclerViewAge'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ThemeBookListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means any later unbind call hits the exception above.
        this.target = null;

        target.searchBar = null;
        target.recyclerViewType = null;
        target.recyclerViewAge = null;
    }
}
