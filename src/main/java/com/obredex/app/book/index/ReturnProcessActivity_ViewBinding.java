/*
 * Binds ReturnProcessActivity's single title view and releases it on unbind.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class ReturnProcessActivity_ViewBinding implements Unbinder {
  private ReturnProcessActivity target;

  public ReturnProcessActivity_ViewBinding(ReturnProcessActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks title_view or that view is not a TitleView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    ReturnProcessActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
