/*
 * Hosts a three-tab book list. The ViewPager's fragments come from BookFragment factories chosen
 * in setupTabs by the launch extras, mainly class_type. Each static start helper packs a different
 * set of extras, and initView reads them all before it builds the tabs and chooses between a fixed
 * title and a search bar. Tab titles come from OptionLists.sortLabels and are drawn by a
 * MagicIndicator tied to the pager. Submitting or clearing the search text updates the shared
 * keyword and pushes it into every fragment.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.view.TitleView;
import com.obredex.widget.SearchTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SearchTabListActivity extends BaseActivity {

    private int type;
    private int id;
    /**
     * Starts empty. The list and cow_listen tabs receive it when they are created, and
     * refreshFragments pushes later changes to all tabs.
     */
    private String keyword = "";
    private String classType;
    private int position = 0;
    private int minAge;
    private int maxAge;
    /**
     * initView replaces this value and also falls back to 90 when the extra is absent.
     */
    private int merchantId = 90;
    private int channelId;
    /**
     * Set only when the "ids" extra is present, otherwise null; only the goodies tabs use it.
     */
    private ArrayList<Integer> ids;
    private String title;

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels: the navigator draws one title per entry, so their order has to match the
     * fragment order built in setupTabs.
     */
    private List<String> tabTitles = OptionLists.sortLabels;

    /**
     * 指示器
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    /**
     * ViewPager
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;

    @BindView(R.id.title_view)
    TitleView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_tab_list;
    }

    @Override
    protected void initView() {
        classType = getIntent().getStringExtra("class_type");
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        minAge = getIntent().getIntExtra("min_age", 0);
        maxAge = getIntent().getIntExtra("max_age", 0);
        id = getIntent().getIntExtra("id", 0);
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        // channel_id arrives as a String from both startWithChannel and startTheme (which converts
        // its int), so it is parsed here; a null value throws from requireNonNull, and non-numeric
        // text throws from parseInt.
        if (getIntent().hasExtra("channel_id")) {
            channelId = Integer.parseInt(Objects.requireNonNull(getIntent().getStringExtra("channel_id")));
        }
        if (getIntent().hasExtra("ids")) {
            ids = getIntent().getIntegerArrayListExtra("ids");
        }
        // Index of the tab selected once setup ends; defaults to the first tab.
        position = getIntent().getIntExtra("position", 0);
        title = getIntent().getStringExtra("title");

        loadingHelper.isShowLoading(true);
        setupTabs();

        // book_details and theme screens show a fixed title with no search; every other class type
        // shows the search bar, which carries the title.
        if ("book_details".equals(classType) || "theme".equals(classType)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.getTitleTv().setText(title);
            searchBar.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.GONE);
            searchBar.setTitle(title);
            searchBar.setVisibility(View.VISIBLE);
        }
    }

    public void onSearchBarBack(View view) {
        onBackClick(view);
    }

    /**
     * Runs on search submit: the new keyword reloads the tabs, then the keyboard is hidden.
     */
    public void onSearch(EditText v, String text) {
        keyword = text;
        refreshFragments();
        KeyboardUtils.hideSoftInput(v);
    }

    public void onTextChanged(Editable editable) {
        // Only emptying the field triggers a reload, with an empty keyword; typing alone waits for
        // a submit.
        if (editable.length() == 0) {
            keyword = "";
            refreshFragments();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        // These callbacks are Kotlin functions returning Unit; the actions return null for it.
        searchBar.setIvBackListener(new SearchTabClickAction(this));
        searchBar.setOnSearchListener(new SearchTabTextAction(this));
        searchBar.setTextChangeListener(new SearchTabEditableAction(this));

        titleView.getLeftBackImageTv().setOnClickListener(this::onTitleBackClick);
    }

    private void onTitleBackClick(View view) {
        onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return dispatchTouch(ev);
    }

    private void setupTabs() {
        // Each branch adds exactly three tabs, indexed 0 to 2 or named rank, sale and new, in the
        // same order in every branch.
        if ("cow_listen".equals(classType)) {
            fragments.add(BookFragment.newCowListenInstance("rank", channelId, keyword));
            fragments.add(BookFragment.newCowListenInstance("sale", channelId, keyword));
            fragments.add(BookFragment.newCowListenInstance("new", channelId, keyword));
        } else if ("book_details".equals(classType)) {
            fragments.add(BookFragment.newBookDetailsInstance(type, 0, title, merchantId));
            fragments.add(BookFragment.newBookDetailsInstance(type, 1, title, merchantId));
            fragments.add(BookFragment.newBookDetailsInstance(type, 2, title, merchantId));
        } else if ("adult_book".equals(classType)) {
            fragments.add(BookFragment.newClassInstance(classType, id, 0, merchantId));
            fragments.add(BookFragment.newClassInstance(classType, id, 1, merchantId));
            fragments.add(BookFragment.newClassInstance(classType, id, 2, merchantId));
        } else if ("goodies".equals(classType)) {
            fragments.add(BookFragment.newGoodiesInstance(0, ids));
            fragments.add(BookFragment.newGoodiesInstance(1, ids));
            fragments.add(BookFragment.newGoodiesInstance(2, ids));
        } else if ("theme".equals(classType)) {
            fragments.add(BookFragment.newThemeInstance("rank", channelId, minAge, maxAge));
            fragments.add(BookFragment.newThemeInstance("sale", channelId, minAge, maxAge));
            fragments.add(BookFragment.newThemeInstance("new", channelId, minAge, maxAge));
        } else {
            fragments.add(BookFragment.newListInstance(classType, 0, merchantId, keyword));
            fragments.add(BookFragment.newListInstance(classType, 1, merchantId, keyword));
            fragments.add(BookFragment.newListInstance(classType, 2, merchantId, keyword));
        }

        // With three pages, a limit of 2 keeps all of them created whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the titles evenly across the indicator's width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView titleView = new PagerTitleView(context);
                titleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_main));
                titleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                titleView.setNormalSize(14);
                titleView.setSelectedSize(16);
                titleView.setText(tabTitles.get(index));
                // Tapping a title switches the pager; ViewPagerHelper.bind below carries swipes
                // back to the indicator.
                titleView.setOnClickListener(view -> selectTab(index, view));
                return titleView;
            }

            private void selectTab(int index, View view) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

        // Done after binding, so the indicator also starts on the requested tab.
        viewPager.setCurrentItem(position);
    }

    /**
     * Back handler for the search bar, reached through onSearchBarBack.
     */
    private Unit onBackClick(View view) {
        onBackPressed();
        return null;
    }

    /**
     * Sends only a title and a class type, so merchantId falls back to 90 and the other numeric
     * extras to 0.
     */
    public static void startByClassType(Context context, String classType, String title) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("class_type", classType));
    }

    public static void startWithMerchant(Context context, String classType, String title, int merchantId) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("merchant_id", merchantId)
                .putExtra("class_type", classType));
    }

    /**
     * The int passed as id travels as the "type" extra, not as "id".
     */
    public static void startBookDetails(Context context, int id, String title, int merchantId) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("class_type", "book_details")
                .putExtra("merchant_id", merchantId)
                .putExtra("type", id));
    }

    public static void startAdultBook(Context context, int id, String title) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("class_type", "adult_book")
                .putExtra("id", id));
    }

    public static void startWithChannel(Context context, String classType, String title, String channelId) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("class_type", classType)
                .putExtra("channel_id", channelId));
    }

    /**
     * channelId is sent as a String because initView parses that extra from a String.
     */
    public static void startTheme(Context context, String title, int channelId, int minAge, int maxAge) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", title)
                .putExtra("class_type", "theme")
                .putExtra("min_age", minAge)
                .putExtra("max_age", maxAge)
                .putExtra("channel_id", String.valueOf(channelId)));
    }

    /**
     * Uses a fixed title; the ids list feeds every goodies tab.
     */
    public static void startGoodies(Context context, ArrayList<Integer> ids) {
        context.startActivity(new Intent(context, SearchTabListActivity.class)
                .putExtra("title", "潮玩好物")
                .putExtra("class_type", "goodies")
                .putIntegerArrayListExtra("ids", ids));
    }

    /**
     * Casts each entry to BookFragment, which holds because setupTabs adds only BookFragment
     * factory results; each fragment takes the keyword, then is asked to refreshIfVisible.
     */
    private void refreshFragments() {
        for (Fragment fragment : fragments) {
            BookFragment bookFragment = (BookFragment) fragment;
            bookFragment.setKeyword(keyword);
            bookFragment.refreshIfVisible();
        }
    }
}
