/*
 * Binds WelcomeActivity's ViewPager field from its layout and clears it again on unbind.
 */
package com.obredex.app.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if in_vp is missing or is not a
    // ViewPager.
    target.mIn_vp = Utils.findRequiredViewAsType(source, R.id.in_vp, "field 'mIn_vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIn_vp = null;
  }
}
