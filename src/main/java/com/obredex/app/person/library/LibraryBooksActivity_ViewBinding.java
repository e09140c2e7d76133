/*
 * Attaches the three views of LibraryBooksActivity by id from the given root view and detaches
 * them again on unbind.
 */
package com.obredex.app.person.library;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LibraryBooksActivity_ViewBinding implements Unbinder {
  private LibraryBooksActivity target;

  public LibraryBooksActivity_ViewBinding(LibraryBooksActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so a layout change breaks construction at once.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    LibraryBooksActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
