/*
 * Binds a PaySucceedActivity's view fields from a root view and sends clicks on four views to the
 * activity's single onViewClicked handler. The constructor looks up each id and fails if a
 * required view is missing or has the wrong type. It keeps the clickable views so that unbind can
 * later detach their listeners. unbind may succeed only once: it clears the target's fields,
 * removes the listeners and drops the saved views, and any later call throws.
 */
package com.obredex.app.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;

public class PaySucceedActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. Setting it to null is what marks the binding
   * as cleared.
   */
  private PaySucceedActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. bt_continue and
   * tv_refresh_list have no field on the target, so these references are the only ones held to
   * them.
   */
  private View ivBackView;

  private View btLookOverCardView;

  private View bottomFirstButtonView;

  private View tvPageView;

  public PaySucceedActivity_ViewBinding(final PaySucceedActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. All four listeners
    // call the same onViewClicked, so the activity has to tell the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSuccessText = Utils.findRequiredViewAsType(source, R.id.tv_success_text, "field 'tvSuccessText'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_look_over_card, "field 'btLookOverCard' and method 'onViewClicked'");
    target.btLookOverCard = Utils.castView(view, R.id.bt_look_over_card, "field 'btLookOverCard'", Button.class);
    btLookOverCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRestAssuredBorrow = Utils.findRequiredViewAsType(source, R.id.tv_rest_assured_borrow, "field 'tvRestAssuredBorrow'", TextView.class);
    target.tvExpressIcon = Utils.findRequiredViewAsType(source, R.id.tv_express_icon, "field 'tvExpressIcon'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    // For these two ids only a click listener is bound, and no field on the target receives the
    // view.
    view = Utils.findRequiredView(source, R.id.bt_continue, "method 'onViewClicked'");
    bottomFirstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_list, "method 'onViewClicked'");
    tvPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucceedActivity target = this.target;
    // The field is read into a local and then set to null, so a second unbind reaches this check
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPrice = null;
    target.tvOrderNo = null;
    target.recyclerView = null;
    target.tvSuccessText = null;
    target.tvPayWay = null;
    target.btLookOverCard = null;
    target.tvRestAssuredBorrow = null;
    target.tvExpressIcon = null;
    target.bannerLayout = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btLookOverCardView.setOnClickListener(null);
    btLookOverCardView = null;
    bottomFirstButtonView.setOnClickListener(null);
    bottomFirstButtonView = null;
    tvPageView.setOnClickListener(null);
    tvPageView = null;
  }
}
