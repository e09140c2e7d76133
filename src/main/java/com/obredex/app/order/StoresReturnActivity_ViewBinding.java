/*
 * Binds the store-return screen's ten view fields on its activity and hooks taps on tv_detail to
 * the activity's no-argument onViewClicked. The tv_detail view is kept here only so unbind can
 * remove its listener after nulling the fields; unbind works once and throws on a second call.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class StoresReturnActivity_ViewBinding implements Unbinder {
  private StoresReturnActivity target;

  /**
   * Non-null from construction until unbind, which clears its listener.
   */
  private View viewTvDetail;

  public StoresReturnActivity_ViewBinding(final StoresReturnActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip_1, "field 'tvTip1'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip_2, "field 'tvTip2'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvInsure = Utils.findRequiredViewAsType(source, R.id.tv_insure, "field 'tvInsure'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; a missing id or a view that is not a
    // TextView throws.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    viewTvDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler drops the view argument because the activity's onViewClicked takes none; the
        // debouncing listener filters out rapid repeat taps.
        target.onViewClicked();
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    StoresReturnActivity target = this.target;
    // Nulling this.target before clearing the fields makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvTip1 = null;
    target.ivCode = null;
    target.tvTip2 = null;
    target.tvCardType = null;
    target.tvInsure = null;
    target.tvStatus = null;
    target.recyclerView = null;
    target.tvDetail = null;
    target.tvCreateTime = null;

    // Removing the listener detaches the anonymous class, which captures the activity, from the
    // view.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
