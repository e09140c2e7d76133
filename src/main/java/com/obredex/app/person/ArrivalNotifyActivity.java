/*
 * Screen with three tabs of arrival notices, each page an ArrivalNotifyFragment built with a
 * different status string. The ViewPager holds the fragments, and a MagicIndicator navigator draws
 * the tab titles; ViewPagerHelper keeps the two in step. Fragments call removeNotifyFromFragments
 * after cancelling a notice so that every tab drops the matching entry.
 */
package com.obredex.app.person;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/basics/path/arrival_notify_path", extras = 1)
public class ArrivalNotifyActivity extends BaseActivity {
  @BindView(R.id.title_view) TitleView titleView;
  @BindView(R.id.magic_indicator) MagicIndicator magicIndicator;
  @BindView(R.id.view_pager) ViewPager viewPager;
  /**
   * Filled only by initViewPager, in the same order as the titles, and also read by
   * removeNotifyFromFragments.
   */
  private List<Fragment> fragments = new ArrayList<>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_arrival_notify;
  }

  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    titleView.getTitleTv().setText("到货通知");
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
  }

  private void onBackClick(View view) {
    onBackPressed();
  }

  @Override
  protected void initView() {
    initViewPager();
  }

  private void initViewPager() {
    List<String> titles = new ArrayList<>();
    titles.add("全部");
    titles.add("有货");
    titles.add("无货");
    fragments.add(ArrivalNotifyFragment.newInstance("all"));
    fragments.add(ArrivalNotifyFragment.newInstance("has_stock"));
    fragments.add(ArrivalNotifyFragment.newInstance("no_stock"));
    // A limit of 3 keeps all three pages alive, so removeNotifyFromFragments can reach fragments
    // that are not on screen.
    viewPager.setOffscreenPageLimit(3);
    viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
    CommonNavigator commonNavigator = new CommonNavigator(activityContext);
    // Adjust mode spreads the three titles across the full width instead of scrolling.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(
        new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

          @Override
          public int getCount() {
            return titles.size();
          }

          @Override
          public IPagerIndicator getIndicator(Context context) {
            return IndicatorFactory.createRoundedIndicator(context);
          }

          @Override
          public IPagerTitleView getTitleView(Context context, final int index) {
            PagerTitleView dPagerTitleView = new PagerTitleView(context);
            dPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.colorGray));
            dPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorBlue));
            dPagerTitleView.setNormalSize(14);
            dPagerTitleView.setSelectedSize(14);
            dPagerTitleView.setText(titles.get(index));
            // Tapping a title switches the pager to the page at the same index.
            dPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
            return dPagerTitleView;
          }
        });
    magicIndicator.setNavigator(commonNavigator);
    // Links pager scrolling and selection to the indicator.
    net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  public void removeNotifyFromFragments(int notifyId) {
    // Runs only when exactly the three fragments from initViewPager exist. Each one, including the
    // fragment that made the call, then removes items with this notify id.
    if (fragments == null || fragments.size() != 3) {
      return;
    }
    for (Fragment fragment : fragments) {
      ArrivalNotifyFragment notifyFragment = (ArrivalNotifyFragment) fragment;
      notifyFragment.removeNotify(notifyId);
    }
  }
}
