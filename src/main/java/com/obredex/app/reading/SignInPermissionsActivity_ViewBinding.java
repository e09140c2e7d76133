/*
 * Binds the permissions screen. It looks up the title, four option labels and four check icons
 * into the activity's fields. Clicks on the four labels and the confirm button go to onViewClicked
 * through debouncing listeners. The five clickable views are kept in private fields, because
 * bt_confirm has no activity field and unbind must remove each listener. unbind clears the fields,
 * detaches the five listeners and drops the activity; a second call throws.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class SignInPermissionsActivity_ViewBinding implements Unbinder {
  private SignInPermissionsActivity target;

  /**
   * These copies stay usable after unbind has nulled the activity's label fields, so the listeners
   * can still be removed.
   */
  private View permissions1View;

  private View permissions2View;

  private View permissions3View;

  private View permissions4View;

  private View confirmView;

  public SignInPermissionsActivity_ViewBinding(final SignInPermissionsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.tv_permissions_1, "field 'tvPermissions1' and method 'onViewClicked'");
    target.tvPermissions1 = Utils.castView(view, R.id.tv_permissions_1, "field 'tvPermissions1'", TextView.class);
    permissions1View = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon views get no listener; only their labels trigger onViewClicked.
    target.ivChoose1 = Utils.findRequiredViewAsType(source, R.id.iv_choose_1, "field 'ivChoose1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_permissions_2, "field 'tvPermissions2' and method 'onViewClicked'");
    target.tvPermissions2 = Utils.castView(view, R.id.tv_permissions_2, "field 'tvPermissions2'", TextView.class);
    permissions2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChoose2 = Utils.findRequiredViewAsType(source, R.id.iv_choose_2, "field 'ivChoose2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_permissions_3, "field 'tvPermissions3' and method 'onViewClicked'");
    target.tvPermissions3 = Utils.castView(view, R.id.tv_permissions_3, "field 'tvPermissions3'", TextView.class);
    permissions3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChoose3 = Utils.findRequiredViewAsType(source, R.id.iv_choose_3, "field 'ivChoose3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_permissions_4, "field 'tvPermissions4' and method 'onViewClicked'");
    target.tvPermissions4 = Utils.castView(view, R.id.tv_permissions_4, "field 'tvPermissions4'", TextView.class);
    permissions4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivChoose4 = Utils.findRequiredViewAsType(source, R.id.iv_choose_4, "field 'ivChoose4'", ImageView.class);
    // bt_confirm is looked up only for its click, so the error text names the method and no field.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignInPermissionsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvPermissions1 = null;
    target.ivChoose1 = null;
    target.tvPermissions2 = null;
    target.ivChoose2 = null;
    target.tvPermissions3 = null;
    target.ivChoose3 = null;
    target.tvPermissions4 = null;
    target.ivChoose4 = null;

    // Listeners are detached through the private copies, after the activity's fields have been
    // cleared.
    permissions1View.setOnClickListener(null);
    permissions1View = null;
    permissions2View.setOnClickListener(null);
    permissions2View = null;
    permissions3View.setOnClickListener(null);
    permissions3View = null;
    permissions4View.setOnClickListener(null);
    permissions4View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
