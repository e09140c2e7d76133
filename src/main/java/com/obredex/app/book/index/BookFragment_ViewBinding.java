/*
 * Attaches BookFragment's list and refresh views from source by id and clears them on unbind.
 * Either lookup throws when its view is missing or of the wrong type, and a second unbind throws
 * because target was already cleared.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class BookFragment_ViewBinding implements Unbinder {
  private BookFragment target;

  public BookFragment_ViewBinding(BookFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BookFragment target = this.target;
    // Clearing target first makes any later unbind call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
