/*
 * Shows the user's membership cards, either as three tabbed pages (effective, pending, expired)
 * with a count in each tab title, or, when launched with a positive "jian_shu" extra, as a single
 * "order" page plus a "no card" option. initView reads the launch extras, then loadCardNum asks
 * ApiRepository for card counts, and applyCardNum builds the pager on the first response and
 * refreshes the tab titles on every response. The fragments list is the shared state: it is filled
 * once, and reload depends on position 0 holding a MyCardPlanFragment. A chosen card, or the
 * no-card choice, goes back to the caller through setResult, and onBackPressed may first open a
 * store screen through ARouter.
 */
package com.obredex.app.book.card;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.entity.local.SuspendInfo;
import com.obredex.entity.local.VipCardNum;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的会员计划
 */
public class MyCardPlanActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_not_card)
    TextView tvNotCard;

    public int bookNum;
    public ArrayList<String> bookIds;
    public boolean isCourse;//是否来自课程

    /**
     * An empty list means the pager has not been built yet; applyCardNum checks the size so
     * fragments are never added twice.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled by the navigator adapter's getTitleView. applyCardNum reads entries 0 to 2 right
     * after setupPager, so all three must exist by then.
     */
    private List<SimplePagerTitleView> titleViews = new ArrayList<>();
    /**
     * The array length fixes the tab count at three; the "(0)" placeholders stay until the first
     * count response arrives.
     */
    private String[] titles = {"已生效 (0)", "待生效 (0)", "已失效 (0)"};
    /**
     * 90 is both the default and the value for which onBackPressed skips the store redirect.
     */
    private int merchantId = 90;//商家ID
    public int cardCount;
    /**
     * The tab selected once the three-tab pager is built; single-page mode ignores it.
     */
    private int startIndex;
    public Date deliveryTime = new Date();//预计送货时间默认当天
    public String orderId = "";//订单id
    /**
     * Stays 0 unless the launch intent carries "rent_start_time"; it is passed into every
     * fragment.
     */
    private long rentStartTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card_plan;
    }

    @Override
    protected void initView() {
        // Every key falls back to its default when absent, so start(), which adds no extras, gives
        // merchant 90, tab 0 and card-selection mode off.
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        startIndex = getIntent().getIntExtra("index", 0);
        isCourse = getIntent().getBooleanExtra("is_course", false);
        bookNum = getIntent().getIntExtra("bookNum", 0);
        bookIds = getIntent().getStringArrayListExtra("bookIds");
        cardCount = getIntent().getIntExtra("jian_shu", 0);
        // Without an "order_id" extra this sets orderId to null and replaces the "" default.
        orderId = getIntent().getStringExtra("order_id");
        // The hasExtra check keeps the default date instead of replacing it with null.
        if (getIntent().hasExtra("delivery_time"))
            deliveryTime = (Date) getIntent().getSerializableExtra("delivery_time");
        if (getIntent().hasExtra("rent_start_time")) {
            rentStartTime = getIntent().getLongExtra("rent_start_time", 0);
        }
        // Runs after the views are bound, because the response handler writes to magicIndicator,
        // tvNotCard and viewPager.
        loadCardNum();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("会员计划");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCardPlanActivity.class);
        context.startActivity(intent);
    }

    public static void startAtIndex(Context context, int index) {
        Intent intent = new Intent(context, MyCardPlanActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    public static void startWithMerchant(Context context, int index, int merchantId) {
        Intent intent = new Intent(context, MyCardPlanActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("merchant_id", merchantId);
        context.startActivity(intent);
    }

    public static void startForCourse(Context context, int index, int merchantId, boolean isCourse) {
        Intent intent = new Intent(context, MyCardPlanActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("is_course", isCourse);
        intent.putExtra("merchant_id", merchantId);
        context.startActivity(intent);
    }


    /**
     * Refreshes the counts and the first page's card list, then returns to the first tab.
     */
    public void reload() {
        loadCardNum();
        if (fragments != null && fragments.size() > 0) {
            // The cast holds in both modes, because position 0 is the "order" page or the "effect"
            // page, and both are MyCardPlanFragment.
            MyCardPlanFragment planFragment = (MyCardPlanFragment) fragments.get(0);
            if (planFragment != null) {
                planFragment.loadCards();
            }
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(0);
        }
    }

    private void loadCardNum() {
        // The response is delivered to applyCardNum, which may run several times over the
        // activity's life through reload.
        ApiRepository.getInstance().fetchVipCards(activity, this::applyCardNum);
    }


    private void applyCardNum(VipCardNum cardNum) {
        // A positive card count selects single-page mode, where the tabs are hidden and the
        // no-card option is shown.
        if (cardCount > 0) {
            magicIndicator.setVisibility(View.GONE);
            tvNotCard.setVisibility(View.VISIBLE);
            // The size check keeps reload from adding a second "order" page.
            if (fragments.size() == 0) {
                fragments.add(MyCardPlanFragment.newInstance("order", rentStartTime, cardNum.getSuspend()));
                viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));
            }
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
            tvNotCard.setVisibility(View.GONE);
            // The pager is built only on the first response; later responses only rewrite the tab
            // titles.
            if (fragments.size() == 0) {
                setupPager(cardNum.getSuspend());
            }
            // For example, an effect count of 3 turns the first tab into "已生效 (3)".
            titleViews.get(0).setText(String.format(Locale.CHINA, "已生效 (%d)", cardNum.getEffect()));
            titleViews.get(1).setText(String.format(Locale.CHINA, "待生效 (%d)", cardNum.getActivation()));
            titleViews.get(2).setText(String.format(Locale.CHINA, "已失效 (%d)", cardNum.getInvalid()));
        }
    }

    @OnClick(R.id.tv_not_card)
    public void onViewClicked() {
        //不使用任何会员卡
        Intent intent = new Intent();
        // Empty id and name tell the caller that no card was chosen.
        intent.putExtra("cardId", "");
        intent.putExtra("cardName", "");
        setResult(Activity.RESULT_OK, intent);
        // Goes through the overridden onBackPressed, so the store redirect may also fire here.
        onBackPressed();
    }

    private void setupPager(SuspendInfo suspendInfo) {
        // The page order must match the titles array, because a tab's index selects the page with
        // the same index.
        fragments.add(MyCardPlanFragment.newInstance("effect", rentStartTime, suspendInfo));
        fragments.add(MyCardPlanFragment.newInstance("activation", rentStartTime, suspendInfo));
        fragments.add(MyCardPlanFragment.newInstance("invalid", rentStartTime, suspendInfo));
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments));

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorFactory.createWhiteIndicator(context);
            }

            @Override
            @SuppressLint("InflateParams")
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ColorUtils.getColor(R.color.card_tab_normal_text));
                titleView.setSelectedColor(ColorUtils.getColor(com.just.agentweb.R.color.white));
                titleView.setTextSize(16);
                titleView.setText(titles[index]);
                // A tap switches the pager; ViewPagerHelper.bind below keeps the indicator in step
                // with swipes.
                titleView.setOnClickListener(v -> selectTab(index, v));
                // Views are appended in the order the navigator requests them, and applyCardNum
                // later relabels them by position.
                titleViews.add(titleView);
                return titleView;
            }

            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Applied after the bind, so the indicator also moves to the start tab.
        viewPager.setCurrentItem(startIndex);
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.card_title_bar;
    }

    public void finishWithCard(MyCardBean mycardBean) {
        Intent intent = new Intent();
        intent.putExtra("cardId", mycardBean.getUser_card_id());
        intent.putExtra("cardName", mycardBean.getName());
        // The caller receives total use times as "cardType"; a value above 0 marks a count card.
        intent.putExtra("cardType", mycardBean.getTotal_use_times());//次卡值大于0
        intent.putExtra("invalidTime", mycardBean.getInvalid_time());//到期时间
        intent.putExtra("leaseDay", mycardBean.getLease_day());
        intent.putExtra("isHadInsure", mycardBean.getIs_had_insure());
        intent.putExtra("damageExcess", mycardBean.getDamage_excess());//含免赔额多少
        intent.putExtra("deliverName", mycardBean.getDeliver_name());
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Any merchant other than the default 90, outside the course flow, opens the store screen
        // before this one closes; finish runs in both cases.
        if (merchantId != 90 && !isCourse) {
            ARouter.getInstance().build("/basics/path/directly_store_path")
                    .navigation(activity, new LoginNavigationCallback());
        }
        finish();
    }
}
