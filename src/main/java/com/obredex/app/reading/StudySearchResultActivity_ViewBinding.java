/*
 * Connects StudySearchResultActivity's seven view fields to its layout and sends clicks on the
 * clear icon and the confirm button to onViewClicked through debouncing listeners. unbind() nulls
 * the fields, detaches those two listeners and clears the activity reference.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.view.TitleView;

public class StudySearchResultActivity_ViewBinding implements Unbinder {
  private StudySearchResultActivity target;

  /**
   * These two references exist only so unbind() can remove the click listeners it set.
   */
  private View ivClearView;

  private View btConfirmView;

  public StudySearchResultActivity_ViewBinding(final StudySearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Fetched as a plain View, so one lookup serves both the typed field and the click listener.
    // The message names both uses for the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // viewBottom is a plain View field, so no cast is needed.
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    view = Utils.findRequiredView(source, R.id.btConfirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.btConfirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudySearchResultActivity target = this.target;
    // A second unbind() finds target null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etContent = null;
    target.ivClear = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.viewBottom = null;
    target.btConfirm = null;

    // Detaching the listeners stops later clicks from reaching the activity after it is unbound.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
