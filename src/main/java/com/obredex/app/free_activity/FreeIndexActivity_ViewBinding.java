/*
 * Binds FreeIndexActivity's title view, pager and two tab texts from the source hierarchy into the
 * activity's fields. Clicks on both tabs are sent to onViewClicked through debouncing listeners.
 * unbind nulls those fields and detaches the listeners, and it throws if it is called a second
 * time.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.TitleView;

public class FreeIndexActivity_ViewBinding implements Unbinder {
  private FreeIndexActivity target;

  /**
   * Kept so that unbind can still reach this view after it has set target.tv1 to null.
   */
  private View tv1View;

  private View tv2View;

  public FreeIndexActivity_ViewBinding(final FreeIndexActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // tv_1 is both a bound field and a click source, so it is found first and cast afterwards.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreeIndexActivity target = this.target;
    // A second unbind throws here instead of failing on the listener fields it set to null before.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.viewPager = null;
    target.tv1 = null;
    target.tv2 = null;

    // Detaching the listener releases the captured reference to the activity.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
