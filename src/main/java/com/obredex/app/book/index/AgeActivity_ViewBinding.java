/*
 * Looks up the activity's title view, tab indicator and pager by id in the constructor, throwing
 * if any is missing, and unbind sets those fields back to null. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AgeActivity_ViewBinding implements Unbinder {
  private AgeActivity target;

  public AgeActivity_ViewBinding(AgeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
