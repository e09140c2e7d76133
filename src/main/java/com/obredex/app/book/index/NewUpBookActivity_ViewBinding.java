/*
 * Binds NewUpBookActivity's search bar, tab indicator and pager from the inflated root into its
 * fields, throwing if any id is missing or has the wrong type. unbind clears those fields once and
 * throws on a second call.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewUpBookActivity_ViewBinding implements Unbinder {
  private NewUpBookActivity target;

  public NewUpBookActivity_ViewBinding(NewUpBookActivity target, View source) {
    this.target = target;

    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewUpBookActivity target = this.target;
    // Clearing target first means a repeated unbind stops at this check instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
