/*
 * Binds the success screen's title bar to its field and routes debounced clicks on btNext to
 * onViewClicked. unbind clears the field and removes that listener; a second unbind throws.
 */
package com.obredex.app.person.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class ReplacePhoneSucceedActivity_ViewBinding implements Unbinder {
  private ReplacePhoneSucceedActivity target;

  private View nextView;

  public ReplacePhoneSucceedActivity_ViewBinding(ReplacePhoneSucceedActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
    // btNext is looked up only for its listener and is never stored on the activity; nextView
    // keeps it so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btNext, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplacePhoneSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
