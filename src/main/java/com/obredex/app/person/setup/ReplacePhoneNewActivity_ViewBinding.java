/*
 * Connects ReplacePhoneNewActivity's views to its fields and routes clicks on its buttons and
 * clear icons to onViewClicked. The constructor finds each view by id in source and stores it on
 * the target. For btCode, btNext, ivDelete1 and ivDelete2 it also keeps its own reference, so
 * unbind can detach their listeners later. unbind nulls every field it set and removes those four
 * listeners.
 */
package com.obredex.app.person.setup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReplacePhoneNewActivity_ViewBinding implements Unbinder {
  private ReplacePhoneNewActivity target;

  /**
   * Kept apart from the target fields because unbind nulls those first and still needs these views
   * to remove their listeners.
   */
  private View btCodeView;

  private View btNextView;

  private View ivDelete1View;

  private View ivDelete2View;

  public ReplacePhoneNewActivity_ViewBinding(ReplacePhoneNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException with
    // the quoted description.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // Looked up once as a plain View and then cast, so the same instance becomes both the field
    // and the view that carries the click listener.
    view = Utils.findRequiredView(source, R.id.btCode, "field 'btCode' and method 'onViewClicked'");
    target.btCode = Utils.castView(view, R.id.btCode, "field 'btCode'", Button.class);
    btCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // reaches onViewClicked only once.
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
    view = Utils.findRequiredView(source, R.id.ivDelete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDelete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneNewActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etPhone = null;
    target.etCode = null;
    target.btCode = null;
    target.btNext = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;

    // The listeners capture the activity, so removing them drops those references.
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
  }
}
