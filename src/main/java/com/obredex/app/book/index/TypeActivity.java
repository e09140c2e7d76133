/*
 * Shows three BookFragment pages for one book class under a tab strip and a search title bar, and
 * pushes each search keyword down to every page. start launches the screen with the class id and
 * title. initView reads those values, and initPages builds the pages, a tab strip labelled from
 * the shared sort labels, and the two-way binding between strip and pager. A search stores the
 * keyword, hands it to all three pages, asks each to refresh if visible, and then hides the
 * keyboard.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class TypeActivity extends BaseActivity {
    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = OptionLists.sortLabels;
    private String keyword = "";
    /**
     * Page shown first, read from the "position" extra in initView.
     */
    private int position = 0;

    /**
     * This sets no position extra, so screens opened through here start on the first tab.
     */
    public static void start(Context context, int bookClassId, String title) {
        context.startActivity(new Intent(context, TypeActivity.class)
                .putExtra("book_class_id", bookClassId)
                .putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        // Only the listeners are set here; the title text comes later in initView, from the
        // intent.
        searchBar.setIvBackListener(this::onBackClicked);
        searchBar.setOnSearchListener(this::onSearch);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        searchBar.setTitle(title);
        position = getIntent().getIntExtra("position", 0);
        // The book class id defaults to 0 when the intent carries none.
        initPages(getIntent().getIntExtra("book_class_id", 0));
    }

    private void initPages(int bookClassId) {
        // The three pages differ only in the sort index 0, 1 or 2, and each starts with the
        // current keyword, which is still empty here.
        fragments.add(BookFragment.newBookClassInstance(bookClassId, 0, keyword));
        fragments.add(BookFragment.newBookClassInstance(bookClassId, 1, keyword));
        fragments.add(BookFragment.newBookClassInstance(bookClassId, 2, keyword));

        // A limit of three is more than the two needed to keep all three pages alive, so no page
        // is destroyed while swiping.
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
                PagerTitleView colorTransitionPagerTitleView = new PagerTitleView(context, false);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.text_main));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setNormalSize(14);
                colorTransitionPagerTitleView.setSelectedSize(16);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return colorTransitionPagerTitleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards pager events so the highlighted title follows swipes; tapping a title moves the
        // pager the other way, through selectTab.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        // ViewPager clamps the position into the page range, so an oversized extra still shows a
        // valid page.
        viewPager.setCurrentItem(position);
    }

    /**
     * Both public handlers return Unit to fit the listener types SearchTitleBar takes, and each
     * delegates to a private helper.
     */
    public Unit onBackClicked(View view) {
        backPressed(view);
        return null;
    }

    private Unit backPressed(View view) {
        onBackPressed();
        return null;
    }

    public Unit onSearch(EditText editText, String keyword) {
        submitSearch(editText, keyword);
        return null;
    }

    /**
     * The field keeps the latest keyword, but it is only read when pages are created, so pages
     * that already exist get it through setKeyword.
     */
    private Unit submitSearch(EditText editText, String keyword) {
        this.keyword = keyword;

        // Every page gets the new keyword, whether or not it is on screen. The cast holds because
        // initPages adds only BookFragment instances.
        for (Fragment fragment : fragments) {
            ((BookFragment) fragment).setKeyword(keyword);
            ((BookFragment) fragment).refreshIfVisible();
        }

        // The keyboard is hidden only after all pages have the keyword.
        KeyboardUtils.hideSoftInput(editText);
        return null;
    }
}
