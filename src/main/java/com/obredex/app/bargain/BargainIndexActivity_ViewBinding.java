/*
 * Binds BargainIndexActivity's four view fields from the inflated root. Clicks on view_my are
 * routed to onViewClicked through a debouncing listener, and that view is kept so its listener can
 * be removed later. unbind may run once: it clears the target reference first, so a second call
 * throws IllegalStateException. It then nulls the fields and detaches the listener.
 */
package com.obredex.app.bargain;

import com.obredex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.view.TitleView;

public class BargainIndexActivity_ViewBinding implements Unbinder {
  private BargainIndexActivity target;

  private View myBargainView;

  public BargainIndexActivity_ViewBinding(final BargainIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    // Only a method is bound to this id, so no field on the target receives the view.
    // myBargainView is the only reference unbind can use to clear the listener.
    view = Utils.findRequiredView(source, R.id.view_my, "method 'onViewClicked'");
    myBargainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BargainIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.bannerLayout = null;

    myBargainView.setOnClickListener(null);
    myBargainView = null;
  }
}
