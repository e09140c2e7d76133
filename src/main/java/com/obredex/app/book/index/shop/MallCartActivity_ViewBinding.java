/*
 * Binds the cart activity's views and click handlers by resource id and clears them again on
 * unbind. The constructor looks up each required view in the inflated source, stores it in the
 * activity's field and routes clicks on the choose, settle, edit and select-all views to
 * onViewClicked through debouncing listeners. unbind nulls the fields and detaches those
 * listeners, and a second call throws.
 */
package com.obredex.app.book.index.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.obredex.R;
import com.obredex.view.TitleView;

public class MallCartActivity_ViewBinding implements Unbinder {
  private MallCartActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View viewIvChoose;

  private View viewTvSettle;

  private View viewTvEdit;

  private View viewTvSelectAll;

  /**
   * Each required lookup fails with an exception if the layout lacks the id or the view has
   * another type.
   */
  public MallCartActivity_ViewBinding(final MallCartActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onViewClicked'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    viewIvChoose = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'tvSettle' and method 'onViewClicked'");
    target.tvSettle = Utils.castView(view, R.id.tv_settle, "field 'tvSettle'", TextView.class);
    viewTvSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Select-all has no field in the activity, so its view is kept only for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "method 'onViewClicked'");
    viewTvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallCartActivity target = this.target;
    // The target is cleared on the first call, so calling again throws instead of unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.ivChoose = null;
    target.tvAmount = null;
    target.tvFreight = null;
    target.tvSettle = null;
    target.tvEdit = null;

    viewIvChoose.setOnClickListener(null);
    viewIvChoose = null;
    viewTvSettle.setOnClickListener(null);
    viewTvSettle = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvSelectAll.setOnClickListener(null);
    viewTvSelectAll = null;
  }
}
