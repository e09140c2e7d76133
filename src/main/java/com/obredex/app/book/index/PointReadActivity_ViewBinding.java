/*
 * Connects PointReadActivity to its layout by assigning the search bar, grid and refresh layout
 * found by id, before setupList uses them. unbind nulls these fields once; a second call throws.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

public class PointReadActivity_ViewBinding implements Unbinder {
  private PointReadActivity target;

  public PointReadActivity_ViewBinding(PointReadActivity target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, if the layout lacks the id or holds a view of
    // another type.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointReadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any repeated unbind throw instead of running twice.
    this.target = null;

    target.searchBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
