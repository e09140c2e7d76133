/*
 * Binds the upgrade page's views and click targets from a root view into the activity's fields,
 * and undoes that binding. The constructor looks up twelve views by id and stores them on the
 * activity, then wires four clickable views to the activity's single onViewClicked handler. It
 * keeps those four views so unbind can clear their listeners, and unbind works only once.
 */
package com.obredex.app.book.card;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class UpgradeCardActivity_ViewBinding implements Unbinder {
  private UpgradeCardActivity target;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewDetailToggle;

  private View viewUpgrade;

  private View viewHideDetail;

  private View viewHideDetailAlt;

  /**
   * Runs once per binding; any missing or wrongly typed view stops it with an exception before the
   * remaining fields are set.
   */
  public UpgradeCardActivity_ViewBinding(final UpgradeCardActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view is
    // not the given class; the string names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recyclerViewIcon'", RecyclerView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_new_price, "field 'tvNewPrice'", TextView.class);
    target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tvDifference'", TextView.class);
    target.ivDifference = Utils.findRequiredViewAsType(source, R.id.iv_difference, "field 'ivDifference'", ImageView.class);
    target.groupPriceDetail = Utils.findRequiredViewAsType(source, R.id.group_price_detail, "field 'groupPriceDetail'", Group.class);
    target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow, "field 'tvRestAssuredBorrow'", TextView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'tvPostage'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // All four click targets call the same onViewClicked, which then branches on the view id.
    view = Utils.findRequiredView(source, R.id.view_click, "method 'onViewClicked'");
    viewDetailToggle = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, which guards
    // against double-starting the upgrade request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_upgrade_card, "method 'onViewClicked'");
    viewUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_5, "method 'onViewClicked'");
    viewHideDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_detail_close, "method 'onViewClicked'");
    viewHideDetailAlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeCardActivity target = this.target;
    // A second unbind call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips even if a later step fails.
    this.target = null;

    target.titleView = null;
    target.recyclerViewIcon = null;
    target.tvOriginalPrice = null;
    target.tvNewPrice = null;
    target.tvDifference = null;
    target.ivDifference = null;
    target.groupPriceDetail = null;
    target.tvRent = null;
    target.tvDeposit = null;
    target.tvRestAssuredBorrow = null;
    target.tvPostage = null;
    target.tvTip = null;

    // Removing each listener releases its reference to the old activity, which the anonymous
    // listeners capture.
    viewDetailToggle.setOnClickListener(null);
    viewDetailToggle = null;
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewHideDetail.setOnClickListener(null);
    viewHideDetail = null;
    viewHideDetailAlt.setOnClickListener(null);
    viewHideDetailAlt = null;
  }
}
