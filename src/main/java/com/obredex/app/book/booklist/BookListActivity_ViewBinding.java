/*
 * Binds BookListActivity's view fields from the given root view and routes clicks on the create
 * button to onViewClicked. unbind releases those references and the listener. The constructor must
 * run before unbind, and unbind can run only once.
 */
package com.obredex.app.book.booklist;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;
import com.obredex.widget.SearchTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookListActivity_ViewBinding implements Unbinder {
  private BookListActivity target;

  private View viewIvCreate;

  public BookListActivity_ViewBinding(final BookListActivity target, View source) {
    this.target = target;

    View view;
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The create button is looked up once, then cast into the field and also kept in viewIvCreate
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_create, "field 'ivCreate' and method 'onViewClicked'");
    target.ivCreate = Utils.castView(view, R.id.iv_create, "field 'ivCreate'", ImageView.class);
    viewIvCreate = view;
    // The debouncing listener drops rapid repeated taps, so one burst of clicks opens the create
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.bannerLayout = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ivCreate = null;

    viewIvCreate.setOnClickListener(null);
    viewIvCreate = null;
  }
}
