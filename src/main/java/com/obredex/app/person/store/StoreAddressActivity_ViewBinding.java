/*
 * Binds StoreAddressActivity's views and click handlers to its layout. The constructor looks up
 * each required view by id, assigns the activity's fields, and routes clicks on the navigation,
 * back and locate views to onViewClicked. unbind clears those fields and detaches the listeners; a
 * second call throws.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class StoreAddressActivity_ViewBinding implements Unbinder {
  private StoreAddressActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View navigationView;

  private View backView;

  private View locateView;

  public StoreAddressActivity_ViewBinding(final StoreAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.tv_current_name, "field 'tvCurrentName'", TextView.class);
    target.tvCurrentDistance = Utils.findRequiredViewAsType(source, R.id.tv_current_distance, "field 'tvCurrentDistance'", TextView.class);
    // The view is found first and cast afterwards, because the same view both fills a field and
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'onViewClicked'");
    target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
    navigationView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.groupCurrent = Utils.findRequiredViewAsType(source, R.id.group_current, "field 'groupCurrent'", Group.class);
    // The back and locate views get click handling only; no field on the activity holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_locate, "method 'onViewClicked'");
    locateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreAddressActivity target = this.target;
    // Nulling target first makes any later call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvCurrentName = null;
    target.tvCurrentDistance = null;
    target.tvNavigation = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.groupCurrent = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    navigationView.setOnClickListener(null);
    navigationView = null;
    backView.setOnClickListener(null);
    backView = null;
    locateView.setOnClickListener(null);
    locateView = null;
  }
}
