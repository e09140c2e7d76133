/*
 * Binds BabyListActivity's title, list and refresh views to its fields and sends add-button taps
 * to onViewClicked; unbind clears those fields and the listener, and throws if called a second
 * time.
 */
package com.obredex.app.person.baby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class BabyListActivity_ViewBinding implements Unbinder {
  private BabyListActivity target;

  private View addView;

  public BabyListActivity_ViewBinding(final BabyListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // bt_add is looked up only to attach the listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BabyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the activity reference held by the anonymous click handler.
    addView.setOnClickListener(null);
    addView = null;
  }
}
