/*
 * Hosts two MyBookListFragment pages, "agree" and "my", in a ViewPager with a MagicIndicator tab
 * strip above it. Tab labels come from OptionLists.myListTabs. ViewPagerHelper keeps the strip and
 * the pager in step, so tapping a label or swiping the pager moves both.
 */
package com.obredex.app.book.booklist;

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
import com.obredex.config.OptionLists;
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

@Route(path = "/basics/path/my_book_list_path", extras = 1)
public class MyBookListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Labels are matched to pages by index, so this list must have the same order and count as
     * fragments, with "agree" first and "my" second.
     */
    private final List<String> titles = OptionLists.myListTabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_book_list;
    }

    @Override
    protected void initView() {
        initTabs();
    }

    private void initTabs() {
        // The order of these adds decides which list type each tab shows.
        fragments.add(MyBookListFragment.newInstance("agree"));
        fragments.add(MyBookListFragment.newInstance("my"));

        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs and neither reloads its list.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);

        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab title is grey when idle and black when selected, 16 in size and bold; a
                // click selects that page.
                PagerTitleView commonPagerTitleView = new PagerTitleView(context);
                commonPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.brownish_grey));
                commonPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.black));
                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.setBold(true);
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setOnClickListener(view -> onTabClick(index, view));
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Makes the indicator follow pager scrolling and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void onTabClick(int index, View v) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the loading dialog whenever the screen comes back into view.
        progressDialog.isShowLoading(false);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText(R.string.my_booklist);
        // The back arrow behaves like the system back key.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }
}
