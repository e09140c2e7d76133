/*
 * Binds SearchTabListActivity's search bar, indicator, pager and title view by id, and nulls them
 * on unbind.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchTabListActivity_ViewBinding implements Unbinder {
  private SearchTabListActivity target;

  public SearchTabListActivity_ViewBinding(SearchTabListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has another
    // class.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
  }

  @Override
  public void unbind() {
    SearchTabListActivity target = this.target;
    // target is cleared before the fields, so unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.titleView = null;
  }
}
