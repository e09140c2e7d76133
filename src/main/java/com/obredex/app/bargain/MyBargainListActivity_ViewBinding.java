/*
 * Binds MyBargainListActivity's four view fields from the given root view, and routes bt_to clicks
 * to onViewClicked through a debouncing listener; unbind reverses both steps. The findRequired
 * calls throw when an id is missing or has the wrong type, so these ids must stay in the layout.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.obredex.app.bargain;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class MyBargainListActivity_ViewBinding implements Unbinder {
  private MyBargainListActivity target;

  /**
   * Kept separately so unbind can still clear the click listener after target.btTo has been
   * nulled.
   */
  private View btToView;

  public MyBargainListActivity_ViewBinding(final MyBargainListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_to, "field 'btTo' and method 'onViewClicked'");
    target.btTo = Utils.castView(view, R.id.bt_to, "field 'btTo'", Button.class);
    btToView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a double tap leads
    // to a single onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyBargainListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails the check above instead of touching
    // the activity.
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.btTo = null;

    btToView.setOnClickListener(null);
    btToView = null;
  }
}
