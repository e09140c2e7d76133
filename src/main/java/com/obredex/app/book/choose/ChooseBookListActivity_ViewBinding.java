/*
 * Binds ChooseBookListActivity's title bar, list, refresh layout, cart badge and refresh icon from
 * its inflated view. Clicks on the refresh icon and the cart area go to onViewClicked through
 * debouncing listeners, which pass the clicked view so the activity can switch on its id. unbind
 * clears every bound field and both listeners once; a second call throws IllegalStateException.
 */
package com.obredex.app.book.choose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class ChooseBookListActivity_ViewBinding implements Unbinder {
  private ChooseBookListActivity target;

  private View refreshView;

  private View cartView;

  public ChooseBookListActivity_ViewBinding(final ChooseBookListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvBookCartNum = Utils.findRequiredViewAsType(source, R.id.tv_book_cart_num, "field 'tvBookCartNum'", TextView.class);
    // The refresh icon is both a bound field and a click target, so one lookup serves both and
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onViewClicked'");
    target.ivRefresh = Utils.castView(view, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart area is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_book_cart, "method 'onViewClicked'");
    cartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    // Once this is null, updateCartCount in the activity ignores late cart-count results.
    target.tvBookCartNum = null;
    target.ivRefresh = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    cartView.setOnClickListener(null);
    cartView = null;
  }
}
