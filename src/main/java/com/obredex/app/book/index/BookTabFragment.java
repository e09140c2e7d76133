/*
 * Builds a tabbed pager of BookFragment pages whose tab set depends on which factory made it: one
 * tab per age band, one per sort option, two fixed tabs, or four fixed tabs. Each factory stores a
 * "type" key in the arguments. initData reads that key back, copies the matching values into
 * fields and calls one setup method. That method fills the parallel fragments and titles lists,
 * gives the ViewPager a FragmentTabAdapter and binds a CommonNavigator tab strip to it. The
 * keyword reaches every child when lazy loading runs and again on refreshChildren, which does
 * nothing before that first load.
 */
package com.obredex.app.book.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.config.OptionLists;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.SortBean;
import com.obredex.util.PagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BookTabFragment extends LazyLoadFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in pager order, kept index-aligned with titles; every entry is cast to BookFragment
     * elsewhere, so only BookFragment instances may be added.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Tab labels, one per page; the two fixed-tab setups replace this list with a shared list from
     * OptionLists rather than appending, so its size must equal the number of fragments they add.
     */
    private List<String> titles = new ArrayList<>();
    private String classType;
    /**
     * The defaults of 0, 100 and 90 match the defaults used when reading the arguments in
     * initData.
     */
    private int minAge = 0;
    private int maxAge = 100;
    private String keyword = "";
    /**
     * Only read for the "book_list" type and passed unchanged to each child page.
     */
    private String bookList = "";
    private List<SortBean> sortList;
    private int merchantId = 90;
    private int channelId;
    private List<AgeBean> ageList;
    /**
     * Set once onLoadData has run; refreshChildren checks it so children are not refreshed before
     * the lazy first load.
     */
    private boolean loaded;

    /**
     * Arguments for one tab per AgeBean; the list must be an ArrayList so the Bundle can hold it
     * as a parcelable list.
     */
    static BookTabFragment newNewUpInstance(String classType, ArrayList<AgeBean> ageList, int merchantId, String keyword) {
        BookTabFragment fragment = new BookTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "new_up");
        bundle.putString("class_type", classType);
        bundle.putString("keyword", keyword);
        bundle.putInt("merchant_id", merchantId);
        bundle.putParcelableArrayList("age_list", ageList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Arguments for one tab per SortBean, each page sharing the same class type, book list, age
     * range and keyword but using its own sort id.
     */
    public static BookTabFragment newBookListInstance(String classType, String bookList, ArrayList<SortBean> sortList, int minAge, int maxAge, String keyword) {
        BookTabFragment fragment = new BookTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "book_list");
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bundle.putString("class_type", classType);
        bundle.putString("book_list", bookList);
        bundle.putString("keyword", keyword);
        bundle.putParcelableArrayList("sort_list", sortList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the channel id is stored; the two pages differ by the language code passed in
     * setupNoviceTabs.
     */
    static BookTabFragment newNoviceInstance(int channelId) {
        BookTabFragment fragment = new BookTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "novice");
        bundle.putInt("channel_id", channelId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No keyword is stored for this type, so its pages are built without one.
     */
    static BookTabFragment newAgeInstance(String classType, int minAge, int maxAge, int merchantId) {
        BookTabFragment fragment = new BookTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "age");
        bundle.putInt("min_age", minAge);
        bundle.putInt("max_age", maxAge);
        bundle.putInt("merchant_id", merchantId);
        bundle.putString("class_type", classType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_tab;
    }

    /**
     * Only stores the value; children receive it in onLoadData or refreshChildren, not here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Marks the first lazy load as done before pushing the keyword, which may have changed
        // through setKeyword since the children were built.
        loaded = true;
        for (Fragment fragment : fragments) {
            BookFragment bookFragment = (BookFragment) fragment;
            bookFragment.setKeyword(keyword);
        }
    }

    /**
     * Returns the books of the page the ViewPager is showing, using the current item as an index
     * into fragments. Before views or pages exist, and on any exception thrown during the lookup,
     * it returns a new empty list instead of failing.
     */
    public List<BookBean> getCurrentBooks() {
        try {
            if (viewPager == null || fragments == null || fragments.size() == 0) {
                return new ArrayList<>();
            }
            return ((BookFragment) fragments.get(viewPager.getCurrentItem())).getBooks();
        } catch (Exception e) {
            return new ArrayList<>();
        }

    }

    /**
     * Skipped until onLoadData has set loaded, and whenever isRefreshBlocked returns true.
     * Otherwise each child gets the latest keyword and is asked to refresh; whether it reloads is
     * left to refreshIfVisible.
     */
    public void refreshChildren() {
        if (!isRefreshBlocked() && loaded) {
            for (Fragment fragment : fragments) {
                BookFragment bookFragment = (BookFragment) fragment;
                bookFragment.setKeyword(keyword);
                bookFragment.refreshIfVisible();
            }
        }
    }

    @Override
    protected void initData() {
        // With no arguments, or a type that matches no case, no pages or tabs are built and the
        // pager stays empty.
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        String type = bundle.getString("type", "");
        switch (type) {
            case "age":
                classType = bundle.getString("class_type", "");
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                merchantId = bundle.getInt("merchant_id", 90);
                setupClassTabs();
                break;
            case "novice":
                channelId = bundle.getInt("channel_id", 0);
                setupNoviceTabs();
                break;
            case "book_list":
                classType = bundle.getString("class_type", "");
                // The "bird" fallback applies only when the key is absent; newBookListInstance
                // always writes it, even when the value is null.
                bookList = bundle.getString("book_list", "bird");
                minAge = bundle.getInt("min_age", 0);
                maxAge = bundle.getInt("max_age", 100);
                sortList = bundle.getParcelableArrayList("sort_list");
                // Read without a default, so a null keyword from the factory stays null here.
                keyword = bundle.getString("keyword");
                setupBookListTabs();
                break;
            case "new_up":
                classType = bundle.getString("class_type");
                ageList = bundle.getParcelableArrayList("age_list");
                merchantId = bundle.getInt("merchant_id", 90);
                keyword = bundle.getString("keyword");
                setupNewUpTabs();
                break;
        }

    }

    /**
     * Creates one page per age band, in list order, each limited to that band's min and max age,
     * with the band's name as its tab label.
     */
    private void setupNewUpTabs() {
        for (AgeBean ageBean : ageList) {
            fragments.add(BookFragment.newNewUpInstance(classType, ageBean.getMin_age(), ageBean.getMax_age(), merchantId, keyword));
            titles.add(ageBean.getName());
        }
        // Keeps all pages alive once created; with 3 bands the limit is 2, so pages two away from
        // the current one are not destroyed. ViewPager raises values below 1 to 1, which covers a
        // single band or an empty list.
        viewPager.setOffscreenPageLimit(ageList.size() - 1);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Up to 5 tabs share the strip width evenly; with 6 or more the strip scrolls instead.
        commonNavigator.setAdjustMode(ageList.size() <= 5);

        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.navigator_bg));
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                // No indicator bar is drawn; the selected tab is shown only by the title view's
                // own colours and background.
                return null;
            }

            @SuppressLint("InflateParams")
            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int itemPosition) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                @SuppressLint("InflateParams")
                View customLayout = LayoutInflater.from(context).inflate(R.layout.custom_tab_layout, null);
                // Scrolling strips (more than 5 tabs) need horizontal padding of 10 dp on each tab
                // so the labels do not touch.
                if (ageList.size() > 5) {
                    int commonPadding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10.0);
                    customLayout.setPadding(commonPadding, 0, commonPadding, 0);
                }
                final TextView tv = customLayout.findViewById(R.id.tab_tv);
                tv.setText(titles.get(itemPosition));
                commonPagerTitleView.setContentView(customLayout);
                // Selection swaps text colour and background together: white text on the rounded
                // theme shape when selected, title colour on the white shape otherwise. The leave
                // and enter callbacks are left empty, so there is no gradual transition during a
                // swipe.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv.setTextColor(ColorUtils.getColor(com.just.agentweb.R.color.white));
                        tv.setBackgroundResource(R.drawable.shape_round_rect_theme);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setTextColor(ColorUtils.getColor(R.color.title_color_1));
                        tv.setBackgroundResource(R.drawable.shape_bg_white_5);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Clicking a tab only moves the pager; ViewPagerHelper then tells the navigator,
                // which calls onSelected and onDeselected.
                commonPagerTitleView.setOnClickListener(view -> selectTab(itemPosition, view));

                return commonPagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator keeps the tab strip in step with swipes on the pager.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * The view parameter is not used; all tab setups route clicks here except the book-list one,
     * which also hides the keyboard.
     */
    private void selectTab(int itemPosition, View view) {
        viewPager.setCurrentItem(itemPosition);
    }

    private void setupNoviceTabs() {
        // Two pages for the same channel, differing only in the language code passed to each.
        fragments.add(BookFragment.newNoviceInstance(channelId, "ch"));
        fragments.add(BookFragment.newNoviceInstance(channelId, "en"));
        // Tab labels come from the shared OptionLists list, whose order must match the two pages
        // above.
        titles = OptionLists.bookLanguages;
        // A limit of 2 is more than two pages need, so both pages are always kept alive.
        viewPager.setOffscreenPageLimit(2);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.white_7));
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int itemPosition) {
                PagerTitleView commonPagerTitleView = new PagerTitleView(context);
                commonPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.title_color_1));
                commonPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.theme_color));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setText(titles.get(itemPosition));
                commonPagerTitleView.setOnClickListener(view -> selectTab(itemPosition, view));

                return commonPagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void setupBookListTabs() {

        for (SortBean sortBean : sortList) {
            fragments.add(BookFragment.newBookListInstance(classType, bookList, sortBean.getId(), minAge, maxAge, keyword));
            titles.add(sortBean.getTitle());
        }
        // With 4 sort options the limit is 3, which keeps every page alive; a single option gives
        // 0, which ViewPager raises to 1.
        viewPager.setOffscreenPageLimit(sortList.size() - 1);
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Same rule as the age-band tabs: up to 5 tabs fill the width, more scroll.
        commonNavigator.setAdjustMode(sortList.size() <= 5);

        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.white_7));
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int itemPosition) {
                PagerTitleView commonPagerTitleView = new PagerTitleView(context);
                commonPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.title_color_1));
                commonPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.theme_color));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setText(titles.get(itemPosition));
                commonPagerTitleView.setOnClickListener(view -> {
                    viewPager.setCurrentItem(itemPosition);
                    // Unlike the other setups, a tab click here also hides the soft keyboard for
                    // the host activity.
                    KeyboardUtils.hideSoftInput(activity);
                });

                return commonPagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void setupClassTabs() {
        // Four pages for the same class, age range and merchant, differing only in the language
        // code; the first passes an empty code. Their order must match
        // OptionLists.languageSettings.
        fragments.add(BookFragment.newAgeInstance(classType, "", minAge, maxAge, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "ch", minAge, maxAge, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "en", minAge, maxAge, merchantId));
        fragments.add(BookFragment.newAgeInstance(classType, "ce", minAge, maxAge, merchantId));
        titles = OptionLists.languageSettings;
        // A limit of 3 with four pages keeps every page alive.
        viewPager.setOffscreenPageLimit(3);

        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);

        commonNavigator.setBackgroundColor(ColorUtils.getColor(R.color.white_7));
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int itemPosition) {
                PagerTitleView commonPagerTitleView = new PagerTitleView(context);
                commonPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.title_color_1));
                commonPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.theme_color));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setText(titles.get(itemPosition));
                commonPagerTitleView.setOnClickListener(view -> selectTab(itemPosition, view));

                return commonPagerTitleView;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);

        // For class type "imported" the pager opens on index 2, the page built with the "en" code,
        // instead of the first page.
        if ("imported".equals(classType)) {
            viewPager.setCurrentItem(2);
        }
    }

}
