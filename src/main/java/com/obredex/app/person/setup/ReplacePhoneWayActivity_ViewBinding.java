/*
 * Binds the way-selection screen. The title bar goes to titleView, and the two option views get
 * debounced listeners that call onViewClicked. The option views are not activity fields;
 * changePhoneView and customerServiceView keep them so that unbind can remove the listeners after
 * nulling titleView.
 */
package com.obredex.app.person.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReplacePhoneWayActivity_ViewBinding implements Unbinder {
  private ReplacePhoneWayActivity target;

  private View changePhoneView;

  private View customerServiceView;

  public ReplacePhoneWayActivity_ViewBinding(ReplacePhoneWayActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // Only a method is bound here, so the view is found but never cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvPhone, "method 'onViewClicked'");
    changePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomerService, "method 'onViewClicked'");
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneWayActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    changePhoneView.setOnClickListener(null);
    changePhoneView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
