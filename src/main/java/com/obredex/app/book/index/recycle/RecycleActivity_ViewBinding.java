/*
 * Binds RecycleActivity to its layout. The constructor fills titleView and bannerLayout, then
 * attaches debounced listeners to four views (tv_oper, tv_scan, tv_search, tv_photo), and each
 * listener calls onViewClicked. None of the four clickable views has a field on the activity, so
 * this class holds them only to detach them later. unbind can run once; a second call throws
 * IllegalStateException.
 */
package com.obredex.app.book.index.recycle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;
import com.obredex.view.TitleView;

public class RecycleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private RecycleActivity target;

  private View viewTvOper;

  private View viewTvScan;

  private View viewTvSearch;

  private View viewTvPhoto;

  public RecycleActivity_ViewBinding(final RecycleActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // The raw ConvenientBanner class is stored in a field typed ConvenientBanner<BannerListBean>,
    // so the element type is not checked here.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_oper, "method 'onViewClicked'");
    viewTvOper = view;
    // The listener captures the final target and forwards to the shared handler, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    viewTvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onViewClicked'");
    viewTvPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RecycleActivity target = this.target;
    // This guard rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.bannerLayout = null;

    // Detaching each listener releases its captured target before the view reference is dropped.
    viewTvOper.setOnClickListener(null);
    viewTvOper = null;
    viewTvScan.setOnClickListener(null);
    viewTvScan = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvPhoto.setOnClickListener(null);
    viewTvPhoto = null;
  }
}
