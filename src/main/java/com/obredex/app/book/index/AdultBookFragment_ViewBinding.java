/*
 * Binds the fragment's views by id and routes clicks on the network-settings link and the loading
 * view to onViewClicked. The constructor assigns the four view fields and keeps both clickable
 * views in its own fields. unbind clears the fragment's fields and detaches both listeners, and it
 * may run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;

public class AdultBookFragment_ViewBinding implements Unbinder {
  private AdultBookFragment target;

  private View viewSetUpNetwork;

  private View viewLoading;

  public AdultBookFragment_ViewBinding(final AdultBookFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has another view type, so the layout must
    // contain every bound view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_up_network, "field 'tvSetUpNetwork' and method 'onViewClicked'");
    target.tvSetUpNetwork = Utils.castView(view, R.id.tv_set_up_network, "field 'tvSetUpNetwork'", TextView.class);
    viewSetUpNetwork = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutNotNetwork = Utils.findRequiredViewAsType(source, R.id.layout_not_network, "field 'layoutNotNetwork'", LinearLayout.class);
    // tv_loading has no field on the fragment; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_loading, "method 'onViewClicked'");
    viewLoading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdultBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSetUpNetwork = null;
    target.layoutNotNetwork = null;

    viewSetUpNetwork.setOnClickListener(null);
    viewSetUpNetwork = null;
    viewLoading.setOnClickListener(null);
    viewLoading = null;
  }
}
