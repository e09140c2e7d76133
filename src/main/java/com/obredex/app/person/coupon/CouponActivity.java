/*
 * Shows the user's coupons in one of two modes, chosen from the list passed in through the "list"
 * extra. A non-empty list means a coupon is being picked: one status -1 CouponFragment shows that
 * list, and the bottom bar posts event 27 and closes. An empty list gives three tabs (status 0, 1
 * and 2) that load from the server, and the bottom bar opens CouponExchangeActivity for a result.
 * initView must set hasCoupons before initTabs runs. A later result of 102 for request 101
 * refreshes the first tab.
 */
package com.obredex.app.person.coupon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.event.EventBusMode;
import com.obredex.util.IndicatorFactory;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.simple.eventbus.EventBus;

@Route(path = "/basics/path/coupon_path", extras = 1)
public class CouponActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_not_coupon)
    TextView tvNotCoupon;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.view_bottom)
    View viewBottom;
    //优惠券列表
    @Autowired(name = "list")
    public ArrayList<CouponBean> couponList = new ArrayList<>();
    //是否有优惠券
    public boolean hasCoupons;
    /**
     * Order matters: onActivityResult casts index 0 and treats it as the status 0 (unused) tab
     * when there are three tabs.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Builds the pages and the title strip for the mode in hasCoupons, so hasCoupons must already
     * be set.
     */
    private void initTabs() {
        List<String> titles = new ArrayList<>();
        // Picking mode: the title strip and exchange label are hidden, and only the passed list is
        // shown.
        if (hasCoupons) {
            magicIndicator.setVisibility(View.GONE);
            tvExchange.setVisibility(View.GONE);
            tvNotCoupon.setVisibility(View.VISIBLE);
            viewBottom.setBackgroundColor(ColorUtils.getColor(R.color.coupon_bottom_bar));
            // Status -1 makes the fragment show the activity's couponList with paging switched
            // off.
            fragments.add(CouponFragment.newInstance(-1));
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            tvExchange.setVisibility(View.VISIBLE);
            tvNotCoupon.setVisibility(View.GONE);
            viewBottom.setBackgroundColor(ColorUtils.getColor(R.color.white));
            fragments.add(CouponFragment.newInstance(0));
            fragments.add(CouponFragment.newInstance(1));
            fragments.add(CouponFragment.newInstance(2));
        }
        // The three titles are added in both branches; in picking mode the indicator that would
        // show them is hidden.
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已过期");
        // A limit of 2 keeps all three pages alive at once, so switching tabs does not recreate
        // fragments or reload their data.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(activityContext);
        // Adjust mode spreads the three titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setBackgroundColor(Color.WHITE);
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
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setText(titles.get(index));
                // A tapped title moves the pager to that index. The binding below keeps the
                // indicator in step when the user swipes instead.
                colorTransitionPagerTitleView.setOnClickListener(v -> onTitleClicked(index, v));
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding must follow setNavigator so the indicator follows pager scrolls and selections.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void onTitleClicked(int index, View v) {
        viewPager.setCurrentItem(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    /**
     * The bottom bar has two roles: it confirms the pick in picking mode, and it opens the
     * exchange screen otherwise.
     */
    @OnClick(R.id.view_bottom)
    public void onViewClicked() {
        if (hasCoupons) {
            // Posts event code 27 with no payload to EventBus subscribers, then leaves the screen.
            EventBus.getDefault().post(new EventBusMode(27, null));
            onBackPressed();
        } else {
            // CouponExchangeActivity.start uses request code 101, which onActivityResult checks
            // for.
            CouponExchangeActivity.start(activity);
        }
    }

    @Override
    protected void initView() {
        // Injection can leave the field null when the "list" extra is absent, so it is replaced
        // with an empty list before its size is read.
        if (couponList == null) couponList = new ArrayList<>();
        // For example, a list of 2 coupons gives picking mode, and an empty list gives the
        // three-tab mode.
        hasCoupons = couponList.size() > 0;
        initTabs();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("优惠券");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code from CouponExchangeActivity.start, and 102 is the code it sets
        // after a successful exchange.
        if (requestCode == 101 && resultCode == 102) {
            // In picking mode, index 0 holds the status -1 fragment, which never loads from the
            // server, so nothing is refreshed.
            if (!hasCoupons) {
                //未使用优惠券刷新
                CouponFragment couponFragment = (CouponFragment) fragments.get(0);
                couponFragment.refreshData();
            }
        }
    }
}
