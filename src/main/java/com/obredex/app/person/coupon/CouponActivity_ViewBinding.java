/*
 * Looks up CouponActivity's view fields in the inflated layout and sends taps on the bottom bar to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once per
 * binding.
 */
package com.obredex.app.person.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * The bottom view is held here as well, so unbind can still detach its listener after it has
   * cleared the activity's field.
   */
  private View bottomView;

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when the id is missing or
    // the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvNotCoupon = Utils.findRequiredViewAsType(source, R.id.tv_not_coupon, "field 'tvNotCoupon'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom' and method 'onViewClicked'");
    target.viewBottom = view;
    bottomView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws, instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvNotCoupon = null;
    target.tvExchange = null;
    target.viewBottom = null;

    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
