/*
 * Binds the title, grid and refresh-layout fields of BookSetMealListActivity to the inflated
 * layout, and clears them on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class BookSetMealListActivity_ViewBinding implements Unbinder {
    private BookSetMealListActivity activity;

    /**
     * A missing id under source, or a view of another type, makes the lookup throw, so
     * construction fails instead of leaving a field null.
     */
    public BookSetMealListActivity_ViewBinding(BookSetMealListActivity activity, View source) {
        this.activity = activity;
        activity.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Only the first call clears the fields. The activity reference is nulled first, so any repeat
     * call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        BookSetMealListActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.titleView = null;
            activity.recyclerView = null;
            activity.refreshLayout = null;
        }
    }
}
