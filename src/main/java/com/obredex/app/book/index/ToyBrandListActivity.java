/*
 * Shows a titled screen of three BookFragment pages under a swipeable tab strip, built from values
 * the router injects into the public fields. initView shows the loading view and calls setupTabs.
 * setupTabs picks the page type from isMagazine, then isToy, attaches the pages to the ViewPager
 * and builds the tab strip from the shared sort options. Pager and strip are bound both ways:
 * swiping moves the highlighted title and tapping a title moves the pager. applyTitleBar puts the
 * injected title on the title bar and routes its back button to onBackPressed.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.entity.remote.response.SortBean;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

@Route(path = "/basics/path/toy_brand_list_path", extras = 1)
public class ToyBrandListActivity extends BaseActivity {
    @Autowired(name = "channel_id")
    public int channelId;
    @Autowired(name = "category_id")
    public int categoryId;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "toy")
    public boolean isToy;
    @Autowired(name = "is_magazine")
    public boolean isMagazine;
    /**
     * Index of the page shown first; it stays 0 when the caller passes none.
     */
    @Autowired(name = "position")
    public int position;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * This shared list supplies both the sort ids for the non-magazine pages and the tab titles.
     * Its first three entries must exist, or setupTabs throws IndexOutOfBoundsException.
     */
    private List<SortBean> sorts = OptionLists.sortOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_brand_list;
    }

    @Override
    protected void initView() {
        loadingView.isShowLoading(true);
        setupTabs();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText(title);
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void setupTabs() {
        // isMagazine wins over isToy when both are set. Magazine pages take the fixed indices 0, 1
        // and 2 instead of sort ids, and use categoryId instead of channelId.
        if (isMagazine) {
            fragments.add(BookFragment.newMagazineInstance(0, categoryId));
            fragments.add(BookFragment.newMagazineInstance(1, categoryId));
            fragments.add(BookFragment.newMagazineInstance(2, categoryId));
        } else if (isToy) {
            fragments.add(BookFragment.newToyBrandInstance(sorts.get(0).getId(), channelId));
            fragments.add(BookFragment.newToyBrandInstance(sorts.get(1).getId(), channelId));
            fragments.add(BookFragment.newToyBrandInstance(sorts.get(2).getId(), channelId));
        } else {
            fragments.add(BookFragment.newItemInstance(sorts.get(0).getId(), channelId));
            fragments.add(BookFragment.newItemInstance(sorts.get(1).getId(), channelId));
            fragments.add(BookFragment.newItemInstance(sorts.get(2).getId(), channelId));
        }

        // A limit of two keeps all three pages alive from any tab: from page 0, pages 1 and 2 both
        // stay loaded.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the titles evenly across the strip instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return sorts.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView colorTransitionPagerTitleView = new PagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.text_main));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setNormalSize(14);
                colorTransitionPagerTitleView.setSelectedSize(16);
                colorTransitionPagerTitleView.setText(sorts.get(index).getTitle());
                // Tapping a title only moves the pager; the highlight then follows through the
                // pager binding below.
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return colorTransitionPagerTitleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the highlighted title
        // tracks swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // This runs after binding so the strip starts on the same page. ViewPager clamps an
        // out-of-range position to the first or last page.
        viewPager.setCurrentItem(position);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
