/*
 * Binds AddSignInActivity's views to its fields, and routes clicks on bt_save and ll_permissions
 * to the activity's onViewClicked. The two clicked views are kept in fields so unbind can detach
 * their listeners after clearing the activity's fields.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class AddSignInActivity_ViewBinding implements Unbinder {
  private AddSignInActivity target;

  /**
   * Holds ll_permissions only so unbind can remove its listener.
   */
  private View clickTargetView;

  /**
   * Kept apart from target.btSave because unbind clears that field before detaching the listener.
   */
  private View btSaveView;

  public AddSignInActivity_ViewBinding(final AddSignInActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvPermissions = Utils.findRequiredViewAsType(source, R.id.tv_permissions, "field 'tvPermissions'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvAddText = Utils.findRequiredViewAsType(source, R.id.tv_add_text, "field 'tvAddText'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses.
    // The one view is then cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    // The debouncing listener filters rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same handler with the clicked view, so the activity has to
        // tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvBabyNameText = Utils.findRequiredViewAsType(source, R.id.tv_baby_name_text, "field 'tvBabyNameText'", TextView.class);
    target.ivBabySex = Utils.findRequiredViewAsType(source, R.id.iv_baby_sex, "field 'ivBabySex'", ImageView.class);
    target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
    target.viewLine0 = Utils.findRequiredView(source, R.id.view_line_0, "field 'viewLine0'");
    // This row is only a click target and has no field. It holds tv_permissions bound above.
    view = Utils.findRequiredView(source, R.id.ll_permissions, "method 'onViewClicked'");
    clickTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSignInActivity target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.etContent = null;
    target.tvPermissions = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvAddText = null;
    target.btSave = null;
    target.tvBabyNameText = null;
    target.ivBabySex = null;
    target.tvBabyName = null;
    target.viewLine0 = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    clickTargetView.setOnClickListener(null);
    clickTargetView = null;
  }
}
