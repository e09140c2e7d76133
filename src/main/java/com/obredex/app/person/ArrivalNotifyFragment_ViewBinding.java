/*
 * Connects ArrivalNotifyFragment's refresh layout and recycler fields to views in the fragment's
 * root, and clears them again in unbind.
 */
package com.obredex.app.person;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class ArrivalNotifyFragment_ViewBinding implements Unbinder {
  private ArrivalNotifyFragment target;

  public ArrivalNotifyFragment_ViewBinding(ArrivalNotifyFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArrivalNotifyFragment target = this.target;
    // A second unbind throws rather than acting on a target that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
