/*
 * Connects StudySearchActivity's fields to the views in its layout and routes clicks on both clear
 * icons to onViewClicked. unbind() reverses this by nulling the fields and removing those click
 * listeners.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.TagFlowLayout;

public class StudySearchActivity_ViewBinding implements Unbinder {
  private StudySearchActivity target;

  /**
   * Kept only so unbind() can detach the listener set on the ivClear view.
   */
  private View ivClearView;

  private View ivClear1View;

  public StudySearchActivity_ViewBinding(final StudySearchActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Looked up as a plain View first, because the same view needs both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first is
    // done, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear1, "field 'ivClear1' and method 'onViewClicked'");
    target.ivClear1 = Utils.castView(view, R.id.ivClear1, "field 'ivClear1'", ImageView.class);
    ivClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudySearchActivity target = this.target;
    // target doubles as the bound flag. It is nulled here, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etContent = null;
    target.ivClear = null;
    target.flowLayout = null;
    target.ivClear1 = null;

    // Listeners are removed so the views no longer call into the released activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ivClear1View.setOnClickListener(null);
    ivClear1View = null;
  }
}
