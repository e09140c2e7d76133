/*
 * Loads the channel list when the lazy fragment asks for its data, then builds the pager pages and
 * the title strip from that list in setTitlesAction. fragments and titles are filled together, so
 * index i of one always matches index i of the other. Loads and taps hand their work to action
 * objects run through AppExtKt.runSafely, and the package-private methods are the steps this
 * fragment offers to code in its package. reload chooses between a full reload and a refresh of
 * the page on show, depending on whether titles is empty.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obredex.R;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab of BookMainActivity: a strip of channel titles over a pager with one page per channel.
 * "recommend" comes first; the other channels are the class types the server lists with their
 * names (new_pub_class of the common categories). Each class type has its own page: the adult and
 * magazine home pages, or a BookIndexDetailFragment for the rest.
 */
public class BookIndexFragment extends LazyLoadFragment {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Pages in pager order; empty until the first channel list arrives.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Strip titles, index for index with fragments.
     */
    private final List<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_index;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        magicIndicator = rootView.findViewById(R.id.magic_indicator);
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    protected void initData() {
        // The first data load fetches the channels.
        reloadAction();
    }

    /**
     * The main screen asks for a reload when it brings this tab back with its refresh flag: the
     * channels load again if they never came, else the page on show goes back to its top.
     */
    @Override
    public void reload() {
        // Empty titles means no channel list was ever built, so there is no page to refresh.
        if (titles.isEmpty()) {
            AppExtKt.runSafely(new BookIndexReloadAction(this));
        } else {
            AppExtKt.runSafely(new BookIndexRefreshAction(this));
        }
    }

    void reloadAction() {
        // Only the new_pub_class part of the categories answer is passed on.
        ApiRepository.getInstance().fetchCategoriesSimple(baseActivity,
                bean -> AppExtKt.runSafely(new BookIndexListAction(this, bean.getNew_pub_class())));
    }

    /**
     * Builds one page and one title per channel; a second load replaces the first.
     */
    void setTitlesAction(List<CategoryBean.NewPubClassBean> channels) {
        // Both lists are cleared first, so a second channel list replaces the pages instead of
        // adding to them.
        fragments.clear();
        titles.clear();
        // The recommend page is always at index 0, whatever the server sends.
        fragments.add(BookIndexDetailFragment.newInstance("recommend"));
        titles.add(getString(R.string.book_index_recommend));
        for (CategoryBean.NewPubClassBean channel : channels) {
            String classType = channel.getClass_type();
            // A server entry of recommend is skipped so that page does not appear twice. For
            // example, [recommend, adult_book, science] gives the recommend page, an
            // AdultBookFragment and a detail page for science.
            if ("recommend".equals(classType)) {
                continue;
            }
            if ("adult_book".equals(classType)) {
                fragments.add(AdultBookFragment.newInstance());
            } else if ("magazine_book".equals(classType)) {
                fragments.add(MagazineBookFragment.newInstance());
            } else {
                fragments.add(BookIndexDetailFragment.newInstance(classType));
            }
            // Titles use the server's names; only recommend uses a local string.
            titles.add(channel.getName());
        }
        // Keeps every page alive once it is made, so switching does not rebuild it. With only the
        // recommend page the limit is 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // A new adapter over the same list on each load.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments));

        CommonNavigator navigator = new CommonNavigator(mContext);
        // Up to five titles share the strip's width evenly; with six or more, each title keeps its
        // own width and the strip scrolls.
        navigator.setAdjustMode(titles.size() <= 5);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                PagerTitleView titleView = new PagerTitleView(context, true);
                titleView.setNormalColor(context.getResources().getColor(R.color.text_main));
                titleView.setSelectedColor(context.getResources().getColor(R.color.colorAccent));
                // The text grows from 15 to 18 when a title is selected.
                titleView.setNormalSize(15);
                titleView.setSelectedSize(18);
                titleView.setText(titles.get(index));
                // index is this title's page position, so a tap selects the matching page.
                titleView.setOnClickListener(v -> AppExtKt.runSafely(new BookIndexPositionAction(BookIndexFragment.this, index)));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }
        });
        magicIndicator.setNavigator(navigator);
        // Keeps the strip and the pager in step: swiping moves the indicator, and the selected
        // title follows the page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    void selectPageAction(int position) {
        // position is a pager index, in the order setTitlesAction built.
        viewPager.setCurrentItem(position);
    }

    void refreshCurrentPageAction() {
        // The list is never empty here, because reload takes this path only once titles is
        // non-empty, and titles is filled together with fragments.
        Fragment page = fragments.get(viewPager.getCurrentItem());
        // Detail pages are checked first and get reloadFromServer; other lazy pages get reload;
        // any other page is left as it is.
        if (page instanceof BookIndexDetailFragment) {
            ((BookIndexDetailFragment) page).reloadFromServer();
        } else if (page instanceof LazyLoadFragment) {
            ((LazyLoadFragment) page).reload();
        }
    }

    /**
     * Shelf marks and member prices depend on the user: after a login or logout every page that
     * has its view reloads its sections.
     */
    void refreshDetailAction() {
        for (Fragment page : fragments) {
            // Pages whose view is not created yet are skipped, and other page types are not
            // refreshed.
            if (page instanceof BookIndexDetailFragment && page.getView() != null) {
                ((BookIndexDetailFragment) page).loadAllData();
            }
        }
    }

    /**
     * LoginActivity posts this tag after every successful login.
     */
    @Subscriber(tag = "login_status")
    private void onLoginStatus(Message message) {
        AppExtKt.runSafely(new BookIndexLoadAction(this));
    }
}
