/*
 * Binds the title view of OriginalPackagingActivity from source and clears it again in unbind,
 * which throws if called a second time.
 */
package com.obredex.app.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class OriginalPackagingActivity_ViewBinding implements Unbinder {
  private OriginalPackagingActivity target;

  public OriginalPackagingActivity_ViewBinding(OriginalPackagingActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    OriginalPackagingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
