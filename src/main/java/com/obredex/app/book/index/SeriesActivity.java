/*
 * Shows a searchable series screen with three BookFragment pages under a tab strip. The launch
 * helpers pack class type, merchant id, title and category id into the intent, and initView reads
 * them back before building the pager. The pager holds three fragments created with indexes 0, 1
 * and 2, while the tab strip draws one title for each entry of OptionLists.sortLabels, so the two
 * counts must stay in step. A submitted search keyword is stored in title and pushed to every
 * fragment, and each fragment is then asked to refresh through refreshIfVisible.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.config.OptionLists;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 精选系列
 */
public class SeriesActivity extends BaseActivity {

    /**
     * Filled once by setupViewPager. applySearchKeyword casts each entry to BookFragment, so only
     * BookFragment instances may be added here.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels. getCount and getTitleView both index into this list, so its size sets how many
     * tabs are drawn.
     */
    private List<String> titles = OptionLists.sortLabels;
    /**
     * title starts empty and is passed to each new fragment, and a search later overwrites it with
     * the keyword. The intent's title extra only sets the bar text and never reaches this field.
     */
    private String classType, title = "";
    /**
     * These defaults apply when an extra is absent, and initView re-reads merchantId with the same
     * fallback of 90. position comes from a "position" extra that none of the launch helpers here
     * put.
     */
    private int merchantId = 90, categoryId, position = 0;

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Opens the screen with only a class type, so merchant id falls back to 90 and category id
     * falls back to 0.
     */
    public static void startWithClassType(Context context, String classType) {
        context.startActivity(new Intent(context, SeriesActivity.class)
                .putExtra("class_type", classType));
    }

    public static void startWithMerchant(Context context, String classType, int merchantId) {
        context.startActivity(new Intent(context, SeriesActivity.class)
                .putExtra("class_type", classType)
                .putExtra("merchant_id", merchantId));
    }

    /**
     * The title extra replaces the default search-bar heading.
     */
    public static void startWithTitleAndCategory(Context context, String classType, String title, int categoryId) {
        context.startActivity(new Intent(context, SeriesActivity.class)
                .putExtra("class_type", classType)
                .putExtra("title", title)
                .putExtra("category_id", categoryId));
    }

    /**
     * Routes every touch through the inherited dispatchTouch and returns its result instead of
     * using the default dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dispatchTouch(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_series;
    }

    @Override
    protected void initView() {
        // These reads must run before setupViewPager, because the fragments are built from these
        // values.
        classType = getIntent().getStringExtra("class_type");
        categoryId = getIntent().getIntExtra("category_id", 0);
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        position = getIntent().getIntExtra("position", 0);

        // hasExtra is checked so that a launch without a title shows the fixed default heading
        // rather than null.
        searchBar.setTitle(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "精选系列");

        setupViewPager();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Connects the search bar's back arrow and search action to this activity's public
        // handlers.
        searchBar.setIvBackListener(this::onBackClicked);
        searchBar.setOnSearchListener(this::onSearchSubmitted);
    }

    private void setupViewPager() {
        fragments.add(BookFragment.newSeriesInstance(classType, 0, categoryId, merchantId, title));
        fragments.add(BookFragment.newSeriesInstance(classType, 1, categoryId, merchantId, title));
        fragments.add(BookFragment.newSeriesInstance(classType, 2, categoryId, merchantId, title));
        // With only three pages, a limit of 3 keeps every page alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator navigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the tabs across the full width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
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
                PagerTitleView titleView = new PagerTitleView(context);
                titleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                titleView.setNormalSize(14);
                titleView.setSelectedSize(16);
                titleView.setText(titles.get(index));
                // Tapping a tab jumps the pager to that page and closes any soft keyboard left
                // open by the search field.
                titleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index);
                    KeyboardUtils.hideSoftInput(SeriesActivity.this.activity);
                });
                return titleView;
            }

        });
        magicIndicator.setNavigator(navigator);
        // Binding makes the indicator follow pager swipes. Setting the start page after the
        // binding lets the indicator move to that page as well.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(position);
    }

    private kotlin.Unit handleBack(View view) {
        onBackPressed();
        return null;
    }

    /**
     * Stores the keyword, hands it to each fragment and asks each one to refresh, then hides the
     * keyboard through the field that fired the search. For example, searching "abc" leaves title
     * as "abc" until the next search.
     */
    private kotlin.Unit applySearchKeyword(EditText view, String keyword) {
        title = keyword;
        for (Fragment fragment : fragments) {
            BookFragment bookFragment = (BookFragment) fragment;
            bookFragment.setKeyword(keyword);
            bookFragment.refreshIfVisible();
        }
        KeyboardUtils.hideSoftInput(view);
        return null;
    }

    /**
     * These public entry points are used by applyTitleBar as method references and only delegate
     * to the private handlers.
     */
    public kotlin.Unit onBackClicked(View view) {
        return handleBack(view);
    }

    public kotlin.Unit onSearchSubmitted(EditText view, String keyword) {
        return applySearchKeyword(view, keyword);
    }
}
