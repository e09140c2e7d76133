/*
 * Binds MiddleActivity's image and title views from the inflated root into its fields and clears
 * them on unbind. A second unbind throws.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.view.TitleView;

public class MiddleActivity_ViewBinding implements Unbinder {
  private MiddleActivity target;

  /**
   * Each lookup throws if the id is missing or the view has the wrong type.
   */
  public MiddleActivity_ViewBinding(MiddleActivity target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.toyTitleView = Utils.findRequiredViewAsType(source, R.id.toy_title_view, "field 'toyTitleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    MiddleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.toyTitleView = null;
  }
}
