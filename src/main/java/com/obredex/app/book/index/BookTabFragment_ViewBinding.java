/*
 * Fills the fragment's MagicIndicator and ViewPager fields from the inflated view by id, failing
 * if either view is missing or of the wrong type. unbind clears both fields, and calling it a
 * second time throws IllegalStateException.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookTabFragment_ViewBinding implements Unbinder {
  private BookTabFragment target;

  public BookTabFragment_ViewBinding(BookTabFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BookTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
