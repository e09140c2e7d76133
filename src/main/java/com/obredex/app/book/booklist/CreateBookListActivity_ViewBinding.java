/*
 * Binds CreateBookListActivity's views from the source view and routes clicks on the age, type and
 * submit views to its onViewClicked, then undoes all of it in unbind. Clicks go through Butter
 * Knife's debouncing listener, so rapid repeated taps are collapsed into one.
 */
package com.obredex.app.book.booklist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class CreateBookListActivity_ViewBinding implements Unbinder {
  private CreateBookListActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners. The submit button has
   * no matching field on the activity, so this is its only reference.
   */
  private View viewTvAge;

  private View viewTvType;

  private View viewSubmit;

  /**
   * Each findRequired lookup throws if the id is absent from the layout, and castView throws on a
   * wrong type, so the layout and the fields must stay in step.
   */
  public CreateBookListActivity_ViewBinding(final CreateBookListActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tvAge' and method 'onViewClicked'");
    target.tvAge = Utils.castView(view, R.id.tv_age, "field 'tvAge'", TextView.class);
    viewTvAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // One handler serves all three views; onViewClicked tells them apart by view id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    viewTvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.groupImage = Utils.findRequiredViewAsType(source, R.id.group_image, "field 'groupImage'", Group.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because the first call clears target. Views are nulled
   * and listeners removed so these bindings no longer reach the activity.
   */
  @Override
  public void unbind() {
    CreateBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.etName = null;
    target.tvAge = null;
    target.tvType = null;
    target.etContent = null;
    target.recyclerView = null;
    target.groupImage = null;

    viewTvAge.setOnClickListener(null);
    viewTvAge = null;
    viewTvType.setOnClickListener(null);
    viewTvType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
