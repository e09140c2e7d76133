/*
 * Shows a book-list home screen: a banner carousel above a tab strip whose pages are
 * BookTabFragments, each filtered by one age range. initView picks the title, banner type and
 * create-button visibility from bookListType, then starts two async requests, one for banners and
 * one for age categories. When the categories arrive, showAgeTabs fills the shared fragments and
 * titles lists, which both the pager adapter and the tab navigator read. The search bar callbacks
 * store a keyword and push it into every fragment through refreshFragments. classType and
 * bookListType are read in initView and passed to each fragment.
 */
package com.obredex.app.book.booklist;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.book.index.BookTabFragment;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;
import com.obredex.util.navigation.LoginNavigationCallback;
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

/**
 * 书单首页
 */
@Route(extras = 0, path = "/basics/path/book_list_path")
public class BookListActivity extends BaseActivity {
    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * fragments and titles are filled together, so index i of each refers to the same age group;
     * getCount and getTitleView depend on that pairing.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    @BindView(R.id.iv_create)
    ImageView ivCreate;
    @Autowired(name = "class_type")
    public String classType;
    @Autowired(name = "book_list_type")
    public String bookListType;
    /**
     * Starts empty, so fragments created before any search get no keyword filter. handleSearch
     * replaces it, and handleTextChanged resets it when the field is cleared.
     */
    private String keyword = "";

    private void loadBanners(String type) {
        // No error callback is passed, so only a successful response reaches showBanners.
        ApiRepository.getInstance().fetchBannerList(activity, type,
                this::showBanners,null);
    }

    private void loadAgeGroups() {
        ApiRepository.getInstance().fetchCategories(activity, this::onCategoriesLoaded);
    }

    /**
     * Called once per category response and only appends, so every call adds another set of tabs
     * rather than replacing the existing ones.
     */
    private void showAgeTabs(List<AgeBean> list) {
        for (AgeBean bean : list) {
            fragments.add(BookTabFragment.newBookListInstance(classType, bookListType, OptionLists.hotSortOptions, bean.getMin_age(), bean.getMax_age(), keyword));
            titles.add(bean.getName());
        }
        // With 4 age groups the limit is 3, so from any page the other three stay alive. ViewPager
        // raises values below 1 to its default of 1, which covers lists of one or zero groups.
        viewPager.setOffscreenPageLimit(list.size() - 1);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the tabs evenly across the width when there are at most five; with
        // six or more the strip scrolls instead.
        commonNavigator.setAdjustMode(list.size() <= 5);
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
                PagerTitleView titleView = new PagerTitleView(context, false);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_main));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                titleView.setTextSize(14);
                titleView.setText(titles.get(index));
                // Captures index, so each title selects its own page and also closes any open
                // search keyboard.
                titleView.setOnClickListener(view -> onTabClick(index, view));
                return titleView;
            }

            private void onTabClick(int index, View view) {
                viewPager.setCurrentItem(index);
                KeyboardUtils.hideSoftInput(activity);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swiping moves the highlighted tab as well as
        // tapping it.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void onCategoriesLoaded(CategoryBean bean) {
        showAgeTabs(bean.getAge());
    }

    /**
     * Each search-bar handler returns null in place of the Kotlin Unit that the listener type
     * requires.
     */
    Unit handleBackClick(View view) {
        onBackPressed();
        return null;
    }

    Unit handleSearch(EditText editText, String text) {
        keyword = text;
        refreshFragments();
        KeyboardUtils.hideSoftInput(editText);
        return null;
    }

    /**
     * Only a fully cleared field triggers a refresh, which restores the unfiltered lists without a
     * search action; other edits wait for handleSearch.
     */
    Unit handleTextChanged(Editable s) {
        if (s.length() == 0) {
            keyword = "";
            refreshFragments();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initView() {
        loadingView.isShowLoading(true);
        // Calling equals on the literal keeps a null bookListType safe; null or any other value
        // takes the talent branch, which shows the create button.
        if ("bird".equals(bookListType)) {
            searchBar.setTitle("小鸟书单");
            loadBanners("birdbooklist");
            ivCreate.setVisibility(View.GONE);
        } else {
            searchBar.setTitle("达人书单");
            loadBanners("dcbooklist");
            ivCreate.setVisibility(View.VISIBLE);
        }
        loadAgeGroups();
    }

    /**
     * An empty result hides the carousel. A single banner has looping turned off so it does not
     * cycle to itself, and otherwise pages turn every 3000 ms.
     */
    private void showBanners(List<BannerListBean> list) {
        if (list.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        if (list.size() == 1) {
            bannerLayout.setCanLoop(false);
        }
        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder bannerImageHolder = new BannerViewHolder.BannerImageHolder(0);
            // Fit-XY stretches each banner image to fill its page.
            bannerImageHolder.setFitXY(true);
            return bannerImageHolder;
        }, list);
        bannerLayout.startTurning(3000);
    }

    /**
     * Before categories load, the list is empty and a search changes only keyword, which later
     * fragments pick up. The cast holds because showAgeTabs adds only BookTabFragments.
     */
    private void refreshFragments() {
        for (Fragment fragment : fragments) {
            BookTabFragment tabFragment = (BookTabFragment) fragment;
            tabFragment.setKeyword(keyword);
            tabFragment.refreshChildren();
        }
    }

    @OnClick({R.id.iv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_create:
                // The login navigation callback handles the case where the create-list route
                // cannot proceed for a user who is not signed in.
                ARouter.getInstance().build("/basics/path/CREATE_BOOK_LIST_PATH").navigation(activityContext, new LoginNavigationCallback());
                break;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Listeners are attached here because the search bar is already bound by this point.
        searchBar.setIvBackListener(this::handleBackClick);
        searchBar.setOnSearchListener(this::handleSearch);
        searchBar.setTextChangeListener(this::handleTextChanged);
    }
}
