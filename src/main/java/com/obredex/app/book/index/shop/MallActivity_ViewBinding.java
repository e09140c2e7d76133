/*
 * Binds MallActivity to its layout. Seven views are looked up by id into the activity's fields.
 * Four views (tv_search, iv_arrow, tv_car, iv_back) get debounced listeners that call
 * onViewClicked, which branches by id. tvSearch and ivArrow are both fields and click targets,
 * while tv_car and iv_back exist only as click targets held here. unbind clears the fields and
 * listeners and throws if called twice.
 */
package com.obredex.app.book.index.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.obredex.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the bindings as cleared.
   */
  private MallActivity target;

  private View viewTvSearch;

  private View viewIvArrow;

  private View viewTvCar;

  private View viewIvBack;

  public MallActivity_ViewBinding(final MallActivity target, View source) {
    this.target = target;

    View view;
    // The raw ConvenientBanner class fills a field typed ConvenientBanner<BannerListBean>, so the
    // element type is unchecked here.
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerLayout'", ConvenientBanner.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    // The description names both the field and the method, so an error about a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // castView checks the already-found view against TextView without a second lookup, and
    // viewTvSearch keeps it for unbind.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onViewClicked'");
    // The same found-once pattern applies to iv_arrow, whose click handler also updates this
    // ImageView's icon.
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    viewIvArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_car and iv_back have no fields on the activity, and the references below are the only
    // ones kept.
    view = Utils.findRequiredView(source, R.id.tv_car, "method 'onViewClicked'");
    viewTvCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MallActivity target = this.target;
    // This guard rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected with the activity and makes later access fail
    // fast.
    target.bannerLayout = null;
    target.magicIndicator = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.tvCarNum = null;
    target.tvSearch = null;
    target.ivArrow = null;

    // Listeners are detached before references are dropped, because each one captures target and
    // would otherwise keep the activity reachable from its view.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvArrow.setOnClickListener(null);
    viewIvArrow = null;
    viewTvCar.setOnClickListener(null);
    viewTvCar = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
