/*
 * Splits the comment messages into two sub-tabs, replies to the user and the user's own comments.
 * Each sub-tab is a ReadingMessageCommentsListFragment created with type 0 or 1. setupTabs fills
 * the fragments list and a matching titles list in the same order and hands both to a
 * FragmentTabAdapter. It then drives a MagicIndicator tab strip from the same titles.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ReadingMessageCommentsFragment extends BaseFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Sub-page fragments in tab order; index 0 is the type 0 list and index 1 the type 1 list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static ReadingMessageCommentsFragment newInstance() {
        return new ReadingMessageCommentsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_message_comments;
    }

    @Override
    protected void initView() {
        setupTabs();
    }

    /**
     * 设置导航栏
     */
    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        // 回复我的
        fragments.add(ReadingMessageCommentsListFragment.newInstance(0));
        // 我发出的
        fragments.add(ReadingMessageCommentsListFragment.newInstance(1));
        titles.add("\u56de\u590d\u6211\u7684");
        titles.add("\u6211\u53d1\u51fa\u7684");

        // With two sub-pages, a limit of 1 keeps the other list fragment alive while one is shown.
        viewPager.setOffscreenPageLimit(1);
        // The child fragment manager is used because these pages are nested inside this fragment
        // rather than attached directly to the activity.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, titles));

        CommonNavigator commonNavigator = new CommonNavigator(hostContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                @SuppressLint("InflateParams")
                PagerTitleView titleView = new PagerTitleView(context, false);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.text_main));
                // Text size 15, smaller than the 18 used for the tabs of ReadingMessageActivity.
                titleView.setTextSize(15);
                titleView.setBold(true);
                titleView.setText(titles.get(index));
                // A tap selects the matching pager page; getCount returns titles.size(), so index
                // is always a valid position.
                titleView.setOnClickListener(v -> onTabSelected(index, v));
                return titleView;
            }

            private void onTabSelected(int index, View v) {
                viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Makes swipes in the pager move the indicator as well.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
