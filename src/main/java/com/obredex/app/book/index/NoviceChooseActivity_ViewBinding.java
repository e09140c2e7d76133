/*
 * Connects NoviceChooseActivity to its layout: the constructor finds the four bound views by id
 * and assigns them to the activity's fields. It also routes debounced clicks on the shelf icon and
 * the select button to onViewClicked. unbind reverses all of this once; a second call throws.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NoviceChooseActivity_ViewBinding implements Unbinder {
  private NoviceChooseActivity target;

  /**
   * Kept only so unbind can detach the listener from the shelf view.
   */
  private View view2131298668;

  /**
   * Kept only so unbind can detach the listener from the select view.
   */
  private View view2131297880;

  public NoviceChooseActivity_ViewBinding(final NoviceChooseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks that id.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvBookCartNum = Utils.findRequiredViewAsType(source, R.id.tv_book_cart_num, "field 'tvBookCartNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shelf, "method 'onViewClicked'");
    view2131298668 = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onViewClicked'");
    view2131297880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoviceChooseActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tvBookCartNum = null;

    view2131298668.setOnClickListener(null);
    view2131298668 = null;
    view2131297880.setOnClickListener(null);
    view2131297880 = null;
  }
}
