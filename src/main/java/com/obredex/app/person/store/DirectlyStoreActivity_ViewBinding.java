/*
 * Binds DirectlyStoreActivity's views from the inflated layout and routes four clicks to its
 * btnClick. The constructor looks up each required view by id and assigns tvLocation, rvList,
 * storeBottomView and refreshLayout to the activity. It keeps the four clickable views in fields.
 * unbind must run only once after binding: it nulls the activity's view fields, detaches the click
 * listeners and drops its own references.
 */
package com.obredex.app.person.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.StoreBottomView;

public class DirectlyStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private DirectlyStoreActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298214;

  private View view2131296817;

  private View view2131296787;

  private View view2131298446;

  public DirectlyStoreActivity_ViewBinding(final DirectlyStoreActivity target, View source) {
    this.target = target;

    View view;
    // tv_location is both a bound field and a click target, so it is looked up once and used for
    // both.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'btnClick'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131298214 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling btnClick, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.storeBottomView = Utils.findRequiredViewAsType(source, R.id.store_bottom_view, "field 'storeBottomView'", StoreBottomView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_scan, "method 'btnClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'btnClick'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'btnClick'");
    view2131298446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectlyStoreActivity target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.rvList = null;
    target.storeBottomView = null;
    target.refreshLayout = null;

    view2131298214.setOnClickListener(null);
    view2131298214 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131298446.setOnClickListener(null);
    view2131298446 = null;
  }
}
