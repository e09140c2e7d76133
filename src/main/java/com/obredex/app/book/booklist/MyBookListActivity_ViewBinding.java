/*
 * Looks up MyBookListActivity's title bar, tab strip and pager from the source view, throwing if
 * any is missing or has another type, and clears them again in unbind.
 */
package com.obredex.app.book.booklist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBookListActivity_ViewBinding implements Unbinder {
  private MyBookListActivity target;

  public MyBookListActivity_ViewBinding(MyBookListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBookListActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the old views alive.
    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
