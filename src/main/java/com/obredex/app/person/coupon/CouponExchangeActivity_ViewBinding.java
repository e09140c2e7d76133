/*
 * Looks up CouponExchangeActivity's title view and code input, and sends taps on the submit button
 * to onViewClicked. unbind clears them and may run only once.
 */
package com.obredex.app.person.coupon;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CouponExchangeActivity_ViewBinding implements Unbinder {
  private CouponExchangeActivity target;

  /**
   * The submit button has no field in the activity, so only this reference lets unbind detach its
   * listener.
   */
  private View submitView;

  public CouponExchangeActivity_ViewBinding(final CouponExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etExchange = Utils.findRequiredViewAsType(source, R.id.et_exchange, "field 'etExchange'", EditText.class);
    // The lookup fails with an exception if btn_submit is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing lets a quick double tap call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CouponExchangeActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etExchange = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
