/*
 * Shows a screen with two pages, a comments fragment and a praise fragment, in a ViewPager under a
 * MagicIndicator tab strip. initView builds the pager and tab navigator first, then asks
 * ApiRepository for default settings. The fragments list and the local titles list are filled in
 * the same order. The navigator's tab count and tab clicks both index into them, so tab i always
 * shows fragments.get(i).
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.network.ApiRepository;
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

/**
 * 用户的阅读新消息
 */
@Route(path = "/basics/path/reading_message_path", extras = 1)
public class ReadingMessageActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page fragments in tab order; FragmentTabAdapter receives this list, so its order must match
     * the titles list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_message;
    }

    @Override
    protected void initView() {
        initIndicatorAndPager();

        loadDefaultSettings();
    }

    private void loadDefaultSettings() {
        ApiRepository.getInstance().requestDefaultSettings(activity);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button reaches this handler; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void initIndicatorAndPager() {
        List<String> titles = new ArrayList<>();
        // 评论
        fragments.add(ReadingMessageCommentsFragment.newInstance());
        // 点赞
        fragments.add(ReadingMessagePraiseFragment.newInstance());
        titles.add("\u8bc4\u8bba");
        titles.add("\u70b9\u8d5e");

        // A limit of 1 keeps the neighbouring page alive, which with two pages means both
        // fragments stay created while either is visible.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the tabs across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                @SuppressLint("InflateParams")
                PagerTitleView titleView = new PagerTitleView(context, false);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.text_main));
                titleView.setTextSize(18);
                titleView.setBold(true);
                titleView.setText(titles.get(index));
                // A tap moves the pager; the bind call below carries the page change back to the
                // indicator.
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
        // Forwards the pager's scroll and selection events to the indicator, so the highlight
        // follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
