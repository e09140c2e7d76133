/*
 * Connects RevertManualActivity's annotated view fields to the views in a given root. The
 * constructor looks up each id and stores the cast view in the activity. unbind clears those
 * references and can run only once.
 */
package com.obredex.app.order.revertmanual;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class RevertManualActivity_ViewBinding implements Unbinder {
  private RevertManualActivity target;

  public RevertManualActivity_ViewBinding(RevertManualActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in source, so every one of the five
    // views must exist in the layout.
    target.revertManualShipper = Utils.findRequiredViewAsType(source, R.id.revert_manual_shipper, "field 'revertManualShipper'", TextView.class);
    target.revertManualShipperNum = Utils.findRequiredViewAsType(source, R.id.revert_manual_shipper_num, "field 'revertManualShipperNum'", EditText.class);
    target.revertManualSubmit = Utils.findRequiredViewAsType(source, R.id.revert_manual_submit, "field 'revertManualSubmit'", TextView.class);
    target.revertManualRecycle = Utils.findRequiredViewAsType(source, R.id.revert_manual_recycle, "field 'revertManualRecycle'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    RevertManualActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revertManualShipper = null;
    target.revertManualShipperNum = null;
    target.revertManualSubmit = null;
    target.revertManualRecycle = null;
    target.titleView = null;
  }
}
