/*
 * Hosts four paged book lists under a tab strip, one page for each pair of bounds. initView reads
 * the class type, start page and merchant id from the intent. It builds BookFragment pages for the
 * toy type and BookTabFragment pages otherwise, and both setups use the same tab and pager wiring.
 * Tab titles come from OptionLists.ageRanges, so that list must hold one title per page. The title
 * bar shows a fixed heading, and its back control acts like the system back action.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 描述: 年龄专区activity
 *
 */
public class AgeActivity extends BaseActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title_view)
    TitleView titleView;
    private String classType;
    private int position;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * getCount sizes the tab strip from this list, so its length must match the four fragments.
     */
    private List<String> titles = OptionLists.ageRanges;
    /**
     * Default used when the intent has no merchant_id, as with startWithPosition.
     */
    private int merchantId = 90;

    /**
     * 启动 Activity，并指定初始选中的年龄阶段位置。
     */
    public static void startWithPosition(Context context, String classType, int position) {
        // Omits merchant_id, so initView falls back to the default.
        Intent intent = new Intent(context, AgeActivity.class)
                .putExtra("class_type", classType)
                .putExtra("position", position);
        context.startActivity(intent);
    }
    /**
     * 启动 Activity，并指定商家 ID 和初始选中的索引位置。
     */
    public static void startWithMerchant(Context context, String classType, int index, int merchantId) {
        Intent intent = new Intent(context, AgeActivity.class)
                .putExtra("class_type", classType)
                .putExtra("position", index)
                .putExtra("merchant_id", merchantId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_age;
    }

    @Override
    protected void initView() {
        // classType is null if the extra is missing; "toy".equals handles that case and picks the
        // age tabs.
        classType = getIntent().getStringExtra("class_type");
        position = getIntent().getIntExtra("position", 0);
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        if ("toy".equals(classType)) {
            setupToyTabs();
        } else {
            setupAgeTabs();
        }
    }
    /**
     * 设置玩具类型的分类书籍 Tab
     */
    private void setupToyTabs() {
        // Bounds per page are 0–2, 3–6, 7–10 and 11–100, in the same order as the titles.
        fragments.add(BookFragment.newAgeInstance(classType, "", 0, 2, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "", 3, 6, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "", 7, 10, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "", 11, 100, merchantId));

        // A limit of 3 keeps the other three pages alive beside the current one, so switching tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the tabs evenly across the strip width instead of scrolling.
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
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_txt_dark_gray));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_txt_theme));
                titleView.setTextSize(14);
                titleView.setText(titles.get(index));
                // Tapping a title selects its page, and the bind below moves the indicator to
                // match.
                titleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applied after the adapter is set; ViewPager clamps an out-of-range position to the
        // nearest page.
        viewPager.setCurrentItem(position);
    }

    /**
     * 设置年龄段分类图书 Tab
     */
    private void setupAgeTabs() {
        // Same bounds as the toy pages, but each page is a BookTabFragment and takes no extra
        // string argument.
        fragments.add(BookTabFragment.newAgeInstance(classType, 0, 2, merchantId));
        fragments.add(BookTabFragment.newAgeInstance(classType, 3, 6, merchantId));
        fragments.add(BookTabFragment.newAgeInstance(classType, 7, 10, merchantId));
        fragments.add(BookTabFragment.newAgeInstance(classType, 11, 100, merchantId));

        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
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

            @SuppressLint("InflateParams")
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.color_txt_dark_gray));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.color_txt_theme));
                titleView.setTextSize(14);
                titleView.setText(titles.get(index));
                titleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(index);
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("年龄专区");
        // The back control calls onBackClicked, which defers to onBackPressed.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    /**
     * 点击返回按钮事件。
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
