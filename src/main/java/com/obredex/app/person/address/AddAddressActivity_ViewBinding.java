/*
 * Connects AddAddressActivity's annotated fields to views in the inflated layout and routes clicks
 * on tvAddress, ivDefault and btSave to its onViewClicked. The constructor does every lookup at
 * once and fails if a required id is missing or has the wrong type. unbind later clears the same
 * fields and listeners, so the activity no longer holds those views.
 */
package com.obredex.app.person.address;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewTvAddress;

  private View viewIvDefault;

  private View viewBtSave;

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // Views with a click handler are also kept in their own fields, so unbind can detach each
    // listener after the activity fields are cleared.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps on save or the picker are not all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivDefault, "field 'ivDefault' and method 'onViewClicked'");
    target.ivDefault = Utils.castView(view, R.id.ivDefault, "field 'ivDefault'", ImageView.class);
    viewIvDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSave, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.btSave, "field 'btSave'", Button.class);
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etUsername = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etAddressDetail = null;
    target.ivDefault = null;
    target.btSave = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the released activity.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewIvDefault.setOnClickListener(null);
    viewIvDefault = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
