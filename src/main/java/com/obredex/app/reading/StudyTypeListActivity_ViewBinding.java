/*
 * Binds StudyTypeListActivity's view fields to views in the given layout by id and sends clicks on
 * the edit, add, cancel and confirm text views to its onViewClicked; unbind reverses this. Each
 * lookup is required, so a layout missing any of these ids fails with an error that names the
 * field. The four clickable views are also kept here so unbind can remove their listeners after
 * the target's fields are cleared.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.view.TitleView;

public class StudyTypeListActivity_ViewBinding implements Unbinder {
  private StudyTypeListActivity target;

  /**
   * Held apart from the target's fields because unbind clears those fields before it removes the
   * listeners.
   */
  private View editTypeView;

  private View addTypeView;

  private View cancelEditView;

  private View confirmEditView;

  public StudyTypeListActivity_ViewBinding(final StudyTypeListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string is used in the error thrown when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.tv_edit_type, "field 'tvEditType' and method 'onViewClicked'");
    target.tvEditType = Utils.castView(view, R.id.tv_edit_type, "field 'tvEditType'", TextView.class);
    editTypeView = view;
    // The debouncing listener keeps a quick double tap from running onViewClicked twice, for
    // example opening the add route twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_type, "field 'tvAddType' and method 'onViewClicked'");
    target.tvAddType = Utils.castView(view, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    addTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_edit, "field 'tvCancelEdit' and method 'onViewClicked'");
    target.tvCancelEdit = Utils.castView(view, R.id.tv_cancel_edit, "field 'tvCancelEdit'", TextView.class);
    cancelEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_edit, "field 'tvConfirmEdit' and method 'onViewClicked'");
    target.tvConfirmEdit = Utils.castView(view, R.id.tv_confirm_edit, "field 'tvConfirmEdit'", TextView.class);
    confirmEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotMergeType = Utils.findRequiredViewAsType(source, R.id.tv_not_merge_type, "field 'tvNotMergeType'", TextView.class);
  }

  @Override
  public void unbind() {
    StudyTypeListActivity target = this.target;
    // A second call throws; target is cleared first so any later call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvEditType = null;
    target.tvAddType = null;
    target.tvCancelEdit = null;
    target.tvConfirmEdit = null;
    target.tvNotMergeType = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    editTypeView.setOnClickListener(null);
    editTypeView = null;
    addTypeView.setOnClickListener(null);
    addTypeView = null;
    cancelEditView.setOnClickListener(null);
    cancelEditView = null;
    confirmEditView.setOnClickListener(null);
    confirmEditView = null;
  }
}
