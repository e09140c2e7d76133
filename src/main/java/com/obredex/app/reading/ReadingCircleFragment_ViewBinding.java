/*
 * Wires the fragment's header views and click handlers to a view tree. The constructor looks up
 * each required view, stores it in the fragment's fields and routes clicks on the avatar,
 * annual-report, message and sign-in views to onViewClicked. unbind undoes this once: it nulls the
 * fragment fields, so guarded methods such as updateBabyHead stop touching views, and it removes
 * the click listeners.
 */
package com.obredex.app.reading;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obredex.R;
import com.obredex.view.ViewPagerSlide;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadingCircleFragment_ViewBinding implements Unbinder {
  private ReadingCircleFragment target;

  /**
   * The four clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewBabyHead;

  private View viewAnnualReport;

  private View viewMessage;

  private View viewSignIn;

  public ReadingCircleFragment_ViewBinding(final ReadingCircleFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once with the quoted description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_baby_head, "field 'ivBabyHead' and method 'onViewClicked'");
    target.ivBabyHead = Utils.castView(view, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
    viewBabyHead = view;
    // Clicks pass through a debouncing listener, so quick repeated taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerSlide.class);
    view = Utils.findRequiredView(source, R.id.iv_annual_report, "field 'ivAnnualReport' and method 'onViewClicked'");
    target.ivAnnualReport = Utils.castView(view, R.id.iv_annual_report, "field 'ivAnnualReport'", ImageView.class);
    viewAnnualReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "method 'onViewClicked'");
    viewSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReadingCircleFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBabyHead = null;
    target.etSearch = null;
    target.tvMessageNum = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ivAnnualReport = null;

    // Clearing the listeners stops the views from holding callbacks into the fragment.
    viewBabyHead.setOnClickListener(null);
    viewBabyHead = null;
    viewAnnualReport.setOnClickListener(null);
    viewAnnualReport = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
  }
}
