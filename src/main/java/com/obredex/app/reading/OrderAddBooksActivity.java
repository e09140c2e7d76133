/*
 * Book picker for sign-in with three OrderAddBooksFragment tabs ("all", "had", "not"), each
 * filtered by a shared search keyword. This activity holds the selectedBooks list, which the
 * fragments read when loading and when restoring choices. A search, or clearing the search box,
 * updates keyword, pushes it to every fragment and makes each one reload from its first page.
 * Confirming posts the selection under "add_sign_in_book" and closes.
 */
package com.obredex.app.reading;

import android.content.Context;
import android.os.Message;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.config.OptionLists;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.util.ExtFunUtilKt;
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

import org.simple.eventbus.EventBus;

/**
 * @desc 签到选书.
 */
@Route(path = "/basics/path/order_add_books_path", extras = 1)
public class OrderAddBooksActivity extends BaseActivity {
    /**
     * Filled by route injection. Fragments read this list directly, and the confirm button posts
     * this same object rather than a copy.
     */
    @Autowired(name = "list")
    public ArrayList<StudyBookBean> selectedBooks = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList();
    private String keyword = "";
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    /**
     * Tab labels; getCount uses their size, so it must match the three fragments added in
     * setupTabs.
     */
    private List<String> titles = OptionLists.addStatusLabels;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Fragments are created with the keyword at that moment; later keyword changes reach them only
     * through notifyFragments.
     */
    private void setupTabs() {
        this.fragments.add(OrderAddBooksFragment.newInstance("all", this.keyword));
        this.fragments.add(OrderAddBooksFragment.newInstance("had", this.keyword));
        this.fragments.add(OrderAddBooksFragment.newInstance("not", this.keyword));
        // An offscreen limit of 3 keeps all three pages alive alongside the current one, so none
        // is recreated when switching tabs.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), this.fragments));
        CommonNavigator commonNavigator = new CommonNavigator(this.activityContext);
        // Adjust mode spreads the titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            private void onTabClick(int i, View view) {
                OrderAddBooksActivity.this.viewPager.setCurrentItem(i);
            }

            @Override
            public int getCount() {
                return OrderAddBooksActivity.this.titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createInterpolatedIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                PagerTitleView pagerTitleView = new PagerTitleView(context);
                pagerTitleView.setNormalColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_main));
                pagerTitleView.setSelectedColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorAccent));
                pagerTitleView.setNormalSize(14);
                pagerTitleView.setSelectedSize(16);
                pagerTitleView.setText(OrderAddBooksActivity.this.titles.get(i));
                pagerTitleView.setOnClickListener(view -> onTabClick(i, view));
                return pagerTitleView;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager, so swipes move the highlight and tab clicks, through
        // onTabClick, move the pager.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return dispatchTouch(motionEvent);
    }

    public Unit onBackClick(View view) {
        handleBackClick(view);
        return null;
    }

    private Unit handleBackClick(View view) {
        onBackPressed();
        return null;
    }

    public Unit onSearch(EditText editText, String str) {
        handleSearch(editText, str);
        return null;
    }

    /**
     * Stores the query and refreshes every tab with it. The query is added to search history only
     * if it is not already there, avoiding duplicates, and then the keyboard is hidden.
     */
    private Unit handleSearch(EditText editText, String str) {
        this.keyword = str;
        notifyFragments();
        if (!ExtFunUtilKt.isInHistory(str)) {
            ExtFunUtilKt.saveToHistory(str);
        }
        KeyboardUtils.hideSoftInput(editText);
        return null;
    }

    public Unit onTextChange(Editable editable) {
        handleTextChange(editable);
        return null;
    }

    /**
     * Only an emptied box resets the filter and reloads; any other edit waits for an explicit
     * search.
     */
    private Unit handleTextChange(Editable editable) {
        if (editable.length() == 0) {
            this.keyword = "";
            notifyFragments();
        }
        return null;
    }

    /**
     * Each fragment gets the keyword before its refresh is triggered, because the refresh callback
     * reads it when building the request.
     */
    private void notifyFragments() {
        for (Fragment fragment : this.fragments) {
            OrderAddBooksFragment orderAddBooksFragment = (OrderAddBooksFragment) fragment;
            orderAddBooksFragment.setKeyword(this.keyword);
            orderAddBooksFragment.finishRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_add_books;
    }

    @OnClick({R.id.bt_confirm})
    public void onViewClicked() {
        // Subscribers receive what 1 with obj set to selectedBooks under tag "add_sign_in_book".
        Message message = new Message();
        message.what = 1;
        message.obj = this.selectedBooks;
        EventBus.getDefault().post(message, "add_sign_in_book");
        finish();
    }

    @Override
    protected void initView() {
        setupTabs();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // Back, search and text-change callbacks from the search bar are wired here, after the
        // base title-bar setup.
        this.searchBar.setIvBackListener(new OrderAddBooksViewFunction(this));
        this.searchBar.setOnSearchListener(new OrderAddBooksInputFunction(this));
        this.searchBar.setTextChangeListener(new OrderAddBooksTextChangeFunction(this));
    }
}
