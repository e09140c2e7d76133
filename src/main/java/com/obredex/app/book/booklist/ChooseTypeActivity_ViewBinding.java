/*
 * Connects ChooseTypeActivity's title bar and grid to its fields, and sends clicks on the confirm
 * button to onViewClicked. Views are looked up by id in source, and a missing view or wrong type
 * fails with an error naming the field. unbind() clears the fields and listener and may run only
 * once.
 */
package com.obredex.app.book.booklist;

import com.obredex.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class ChooseTypeActivity_ViewBinding implements Unbinder {
  private ChooseTypeActivity target;

  private View confirmView;

  public ChooseTypeActivity_ViewBinding(final ChooseTypeActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The confirm button is bound for clicks only. Its listener calls the no-argument
    // onViewClicked, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTypeActivity target = this.target;
    // A cleared target means unbind() already ran, and calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
