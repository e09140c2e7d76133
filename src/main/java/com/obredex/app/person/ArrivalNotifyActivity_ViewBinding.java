/*
 * Connects ArrivalNotifyActivity's title, indicator and pager fields to their views. unbind nulls
 * the fields again and may be called only once.
 */
package com.obredex.app.person;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ArrivalNotifyActivity_ViewBinding implements Unbinder {
  private ArrivalNotifyActivity target;

  public ArrivalNotifyActivity_ViewBinding(ArrivalNotifyActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ArrivalNotifyActivity target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
