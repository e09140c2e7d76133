/*
 * Hosts the reading-circle screen: a header with the baby avatar, search box, message badge,
 * sign-in and annual-report buttons, above three swipeable list tabs. initView builds the tabs and
 * the search listener, and initData fires two requests whose callbacks update the message badge
 * and the annual-report icon. Search keywords, whether typed or cleared by an event, are pushed to
 * every list fragment in the fragments list, which setupTabs fills only with
 * ReadingCircleListFragment instances. Header buttons that need a baby profile read it from
 * AppPrefs and offer an AddBabyDialog when none is stored.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.app.base.FragmentTabAdapter;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.ReadingRecordBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.PagerTitleView;
import com.obredex.util.ImageLoader;
import com.obredex.util.IndicatorFactory;
import com.obredex.util.PopupUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.ViewPagerSlide;
import com.obredex.widget.dialog.AddBabyDialog;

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

import org.simple.eventbus.Subscriber;

public class ReadingCircleFragment extends LazyLoadFragment {

    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPagerSlide viewPager;
    @BindView(R.id.iv_annual_report)
    ImageView ivAnnualReport;


    /**
     * Holds the three tab pages in tab order; setupTabs adds them once, and the search and event
     * code cast each entry to ReadingCircleListFragment, so only that type may be added.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static ReadingCircleFragment newInstance() {
        return new ReadingCircleFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // The two requests run independently, and each callback only toggles its own header view.
        loadMessageCount();
        loadReadingRecord();
    }

    //查询阅读消息条数
    private void loadMessageCount() {
        // The callback value goes to updateMessageNum, which unboxes it as an int count.
        ApiRepository.getInstance().requestCheckVersion(mActivity, integer -> updateMessageNum(integer));
    }

    //获取阅读圈档案信息
    private void loadReadingRecord() {
        //用户孩子信息
        BabyInfoBean mBabyInfo = AppPrefs.getBabyInfo();
        // Without a stored baby there is no id to query, so the annual-report icon keeps whatever
        // visibility the layout gives it.
        if (mBabyInfo == null) {
            return;
        }
        ApiRepository.getInstance().fetchReadingRecord(mActivity, mBabyInfo.getId(), readingRecordBean -> updateAnnualReportVisibility(readingRecordBean));
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_circle;
    }

    public void trackPageView() {
        PopupUtils.loadAndShowPopups(mActivity, "reading_circles_page");
    }

    public void updateBabyHead(BabyInfoBean babyInfo) {
        // The view is null until binding and again after unbind clears it, so calls that arrive
        // outside that window are ignored.
        if (ivBabyHead == null) {
            return;
        }
        if (babyInfo == null) {
            // A null profile falls back to the default avatar drawable instead of loading an
            // image.
            ivBabyHead.setImageResource(R.mipmap.ydq_icon_mrtx);
        } else {
            ImageLoader.loadCircleImage(ivBabyHead, mContext, babyInfo.getLogo());
        }
    }

    @Subscriber
    public void onEvent(EventBusModeReading eventBusMode) {
        // Code 8 clears the search box and resets every tab's keyword to empty; code 9 carries a
        // BabyInfoBean in data1 and refreshes the avatar; other codes are ignored.
        switch (eventBusMode.getWhat()) {
            case 8:
                etSearch.setText("");
                for (Fragment fragment : fragments) {
                    ((ReadingCircleListFragment) fragment).setKeyword("");
                }
                break;
            case 9:
                BabyInfoBean baby = (BabyInfoBean) eventBusMode.getData1();
                updateBabyHead(baby);
                break;
        }
    }

    @OnClick({R.id.iv_baby_head, R.id.iv_message, R.id.tv_sign_in, R.id.iv_annual_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_baby_head:
                BabyInfoBean mBabyInfo = AppPrefs.getBabyInfo();
                // Tapping the avatar with no baby stored offers to add one instead of opening the
                // personal page.
                if (mBabyInfo == null) {
                    new AddBabyDialog(mContext, () -> openAddBabyPage()).show();
                    return;
                }
                ARouter.getInstance().build("/basics/path/reading_my_path").navigation(mContext, new LoginNavigationCallback());
                break;
            case R.id.iv_message:
                ARouter.getInstance().build("/basics/path/reading_message_path").navigation(mActivity, new LoginNavigationCallback());
                // The badge is hidden locally on tap, without waiting for a new count from the
                // server.
                tvMessageNum.setVisibility(View.GONE);
                break;
            case R.id.tv_sign_in:
                //用户孩子信息
                BabyInfoBean mBaby = AppPrefs.getBabyInfo();
                if (mBaby == null) {
                    new AddBabyDialog(mContext, () -> openAddBabyForm()).show();
                    return;
                }
                // The server reply decides in handleSignInRecord whether the sign-in form opens.
                ApiRepository.getInstance().fetchBabySignNote(mActivity, mBaby.getId(), babySignNoteBean -> handleSignInRecord(babySignNoteBean));
                break;
            case R.id.iv_annual_report:
                ARouter.getInstance().build("/basics/path/annual_report_path").withString("type", "").navigation(mActivity, new LoginNavigationCallback());
                break;
        }
    }

    @Override
    protected void initView() {
        setupTabs();
        //设置搜索操作
        etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private void setupTabs() {
        List<String> titles = new ArrayList<>();
        //菜单列表
        fragments.add(ReadingCircleListFragment.newInstance(0));
        fragments.add(ReadingCircleListFragment.newInstance(1));
        fragments.add(ReadingCircleListFragment.newInstance(2));
        titles.add("热门");
        titles.add("最新");
        titles.add("关注");
        //设置tab菜单
        viewPager.setOffscreenPageLimit(2);
        // With three pages, the off-screen limit of 2 set above keeps every tab retained while any
        // one is shown; the adapter pairs fragments and titles by index, so both lists must keep
        // the same length and order.
        FragmentTabAdapter adapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the three titles evenly across the indicator width instead of
        // letting them scroll.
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
                PagerTitleView titleView = new PagerTitleView(context, false);
                titleView.setNormalColor(ColorUtils.getColor(R.color.text_secondary));
                titleView.setSelectedColor(ColorUtils.getColor(R.color.text_main));
                titleView.setTextSize(18);
                titleView.setBold(true);
                titleView.setText(titles.get(index));
                // Tapping a title moves the pager, and the ViewPagerHelper binding below then
                // moves the indicator to match.
                titleView.setOnClickListener(v -> selectTab(index, v));
                return titleView;
            }

            // 导航栏菜单点击
            private void selectTab(int index, View v) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and selections to the indicator, so swipes and title taps
        // stay in sync.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    // 更新消息数量
    private void updateMessageNum(Object object) {
        //消息数量
        int num = (int) object;
        // For example, a count of 5 shows "5", 150 is capped to "99+", and 0 or a negative count
        // hides the badge.
        if (num > 0) {
            tvMessageNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvMessageNum.setText(String.format(Locale.CHINA, "%d+", 99));
            } else {
                tvMessageNum.setText(String.valueOf(num));
            }
        } else {
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    // 更新年度报告显示隐藏状态
    private void updateAnnualReportVisibility(ReadingRecordBean recordBean) {
        // Only the value 1 shows the icon; any other value hides it.
        if (recordBean.getShow_year_report() == 1) {
            ivAnnualReport.setVisibility(View.VISIBLE);
        } else {
            ivAnnualReport.setVisibility(View.GONE);
        }
    }

    /**
     * Every keyboard action returns true, so the editor treats it as handled. Only the search
     * action reads the trimmed text, hides the keyboard and passes the keyword to every tab, and
     * an empty box resets all tabs to no keyword.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etSearch.getText().toString().trim();
            //隐藏软键盘
            KeyboardUtils.hideSoftInput(etSearch);
            //执行搜索动作
            for (Fragment fragment : fragments) {
                ((ReadingCircleListFragment) fragment).setKeyword(keyword);
            }
        }
        return true;
    }

    private void openAddBabyForm() {
        // Routes to the add-baby page with id 0; the sign-in click's AddBabyDialog calls it.
        ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(mActivity, new LoginNavigationCallback());
    }

    // 处理签到记录
    private void handleSignInRecord(BabySignNoteBean babySignNote) {
        // 是否允许签到
        if (babySignNote.getSign_limit_num() == 1) {
            // A limit value of 1 shows the server's message instead of opening the sign-in form.
            showToast(babySignNote.getNote_msg());
        } else {
            // Any other limit value opens the sign-in form with id 0 and the current day formatted
            // as year-month-day.
            ARouter.getInstance().build("/basics/path/add_sign_in_path")
                    .withInt("id", 0).withString("date", TimeUtils.millis2String(new Date().getTime(), "yyyy-MM-dd"))
                    .navigation(mActivity, new LoginNavigationCallback());
        }
    }

    private void openAddBabyPage() {
        // The avatar click's AddBabyDialog calls this; it routes with id 0, just as
        // openAddBabyForm does.
        ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(mActivity, new LoginNavigationCallback());
    }
}
