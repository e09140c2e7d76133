/*
 * Binds AddStudyTypeActivity's title_view and et_name fields, and sends bt_add clicks to
 * onViewClicked. The button has no field, so its view is kept here so unbind can detach the
 * listener after nulling the activity's fields.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class AddStudyTypeActivity_ViewBinding implements Unbinder {
  private AddStudyTypeActivity target;

  private View btAddView;

  public AddStudyTypeActivity_ViewBinding(final AddStudyTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "method 'onViewClicked'");
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddStudyTypeActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etName = null;

    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
