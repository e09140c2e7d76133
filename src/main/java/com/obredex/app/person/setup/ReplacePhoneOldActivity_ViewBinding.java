/*
 * Wires ReplacePhoneOldActivity's views. The constructor finds the title bar, prompt text, code
 * field and three clickable views by id in source, assigns them to the activity's fields and
 * routes clicks on btCode, btNext and ivDelete to onViewClicked. unbind reverses this by nulling
 * the fields and detaching the three listeners.
 */
package com.obredex.app.person.setup;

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

public class ReplacePhoneOldActivity_ViewBinding implements Unbinder {
  private ReplacePhoneOldActivity target;

  /**
   * Held here so that unbind can still reach the view after the target field has been nulled.
   */
  private View btCodeView;

  private View btNextView;

  private View ivDeleteView;

  public ReplacePhoneOldActivity_ViewBinding(ReplacePhoneOldActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException with the quoted
    // description.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btCode, "field 'btCode' and method 'onViewClicked'");
    target.btCode = Utils.castView(view, R.id.btCode, "field 'btCode'", Button.class);
    btCodeView = view;
    // Debounced so that repeat taps within one frame produce a single onViewClicked call; the
    // listener holds the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneOldActivity target = this.target;
    // Only one unbind is allowed; the second call sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.tvPhone = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;
    target.ivDelete = null;

    // Detaching the listeners releases the activity they captured.
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
