/*
 * Binds MagazineBookFragment's list, refresh layout and no-network views from an inflated root,
 * and routes clicks on the network-settings and reload views to the fragment's onViewClicked. The
 * constructor fills the fragment's fields, and unbind reverses this by clearing those fields and
 * both click listeners, so the fragment no longer holds the views.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MagazineBookFragment_ViewBinding implements Unbinder {
  private MagazineBookFragment target;

  /**
   * Kept only so unbind can detach the listener set on the network-settings view.
   */
  private View setUpNetworkView;

  private View clickableView;

  public MagazineBookFragment_ViewBinding(final MagazineBookFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_set_up_network, "field 'tvSetUpNetwork' and method 'onViewClicked'");
    target.tvSetUpNetwork = Utils.castView(view, R.id.tv_set_up_network, "field 'tvSetUpNetwork'", TextView.class);
    setUpNetworkView = view;
    // Both clickable views share one onViewClicked handler, which gets the clicked view to tell
    // them apart. The debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNotNetwork = Utils.findRequiredViewAsType(source, R.id.layout_not_network, "field 'layoutNotNetwork'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClicked'");
    clickableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MagazineBookFragment target = this.target;
    // A second unbind fails here instead of reaching listeners that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSetUpNetwork = null;
    target.layoutNotNetwork = null;

    setUpNetworkView.setOnClickListener(null);
    setUpNetworkView = null;
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
