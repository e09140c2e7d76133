/*
 * Shows a baby's reading statistics for a chosen period: borrow totals with a Chinese/English
 * split, category tags, author and publisher lists, and a paged list of reading records. initView
 * loads the baby profile, sets the period to the current month and calls reloadData, which sends
 * the statistics request and the record request side by side. Each result handler toggles its own
 * section groups, and both failure paths show the empty view only when all four groups are gone.
 * The fields startDate, endDate and statisticalWay are shared by both requests, the date-chooser
 * event and the navigation to the export and chooser screens. Record paging relies on the
 * inherited pageIndex, firstPage and pageSize fields, where a pageIndex of 100 means the next
 * result replaces the list and any other value means it is appended.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.ReadingStatisticalAuthorAdapter;
import com.obredex.app.reading.adapter.ReadingStatisticalPressAdapter;
import com.obredex.app.reading.adapter.ReadingStatisticalRecordAdapter;
import com.obredex.entity.local.DateBean;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.DecimalUtils;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 阅读统计
 */
@SuppressLint("SetTextI18n")
@Route(path = "/basics/path/reading_statistical_path", extras = 1)
public class ReadingStatisticalActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_chinese_ratio)
    TextView tvChineseRatio;
    @BindView(R.id.tv_english_ratio)
    TextView tvEnglishRatio;
    @BindView(R.id.fl_label)
    TagFlowLayout flLabel;
    @BindView(R.id.group_author)
    Group groupAuthor;
    @BindView(R.id.recycler_view_author)
    RecyclerView recyclerViewAuthor;
    @BindView(R.id.recycler_view_press)
    RecyclerView recyclerViewPress;
    @BindView(R.id.recycler_view_record)
    RecyclerView recyclerViewRecord;
    @BindView(R.id.group_type)
    Group groupType;
    @BindView(R.id.group_press)
    Group groupPress;
    @BindView(R.id.group_record)
    Group groupRecord;
    @BindView(R.id.ll_not_data)
    LinearLayout llNotData;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_export)
    ImageView ivExport;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Read once when the activity is built. initView leaves the screen when it is null, so later
     * methods call babyInfo.getId() without a check.
     */
    public BabyInfoBean babyInfo = AppPrefs.getBabyInfo();
    /**
     * 统计的开始日期、结束日期与统计方式（month 为按月统计）
     */
    private String startDate = "2020-07-01", endDate = "", statisticalWay = "month";
    /**
     * Created in initRecordList before the first reloadData, so onRecordsLoaded always has an
     * adapter to fill.
     */
    private ReadingStatisticalRecordAdapter recordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_statistical;
    }

    @Override
    protected void initView() {
        // With no baby profile nothing can be requested, so the method returns before the refresh
        // listener, the record list and the first load are set up.
        if (babyInfo == null) {
            postToast("请您先添加您的宝贝");
            onBackPressed();
            return;
        }
        //加载头像
        ImageLoader.loadCircleImage(ivBabyHead, activityContext, babyInfo.getLogo());
        //宝贝名称
        tvBabyName.setText(babyInfo.getBaby_nick());
        //默认从本月第一天开始统计
        startDate = TimeUtils.millis2String(new Date().getTime(), "yyyy-MM") + "-01";
        // Pull-to-refresh restarts from page one, and load-more fetches the page held in
        // firstPage.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Any value other than 100 makes onRecordsLoaded append, and makes onRecordsFailed
                // stop only the footer animation.
                pageIndex = 101;
                requestRecords();
            }
        });
        // The record adapter must exist before reloadData, whose response handler writes into it.
        initRecordList();
        reloadData();
    }

    /**
     * 获取阅读记录
     */
    private void requestRecords() {
        // firstPage is sent as the page number, and onRecordsLoaded advances it after each
        // success.
        ApiRepository.getInstance().fetchReadingStatisticsRecord(activity, babyInfo.getId(), 0, firstPage,
                startDate, endDate, statisticalWay,
                this::onRecordsLoaded, this::onRecordsFailed);
    }

    private void onRecordsLoaded(ReadingStatisticalRecordBean bean) {
        refreshLayout.finishRefresh();
        // After reloadData the list is replaced and the earlier no-more-data state is cleared.
        // Otherwise the rows are added under those already shown.
        if (pageIndex == 100) {
            recordAdapter.setNewData(bean.getPlan_list());
            refreshLayout.resetNoMoreData();
        } else {
            recordAdapter.addData(bean.getPlan_list());
        }

        // A page shorter than pageSize is taken as the last one, and load-more is turned off until
        // the next reload.
        if (bean.getPlan_list().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // After a reload (firstPage = 1) the first success sets it to 2, so the next load-more
        // asks for page 2.
        firstPage++;
    }

    private void onRecordsFailed(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more keeps the rows already shown. Only a failed reload hides the record
        // section.
        if (pageIndex != 100) {
            return;
        }
        refreshLayout.finishLoadMoreWithNoMoreData();
        groupRecord.setVisibility(View.GONE);
        // The other three groups are set by the statistics handlers, which may not have run yet,
        // since both requests are in flight together. If the statistics result arrives later, it
        // can still change these groups.
        if (groupRecord.getVisibility() == View.GONE
                && groupPress.getVisibility() == View.GONE
                && groupAuthor.getVisibility() == View.GONE
                && groupType.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.GONE);
            llNotData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 接收选择的统计日期并刷新数据
     */
    @Subscriber(tag = "reading_statistical")
    private void chooseVideo(Message message) {
        // Only what == 1 carries a DateBean. Other messages on this tag are ignored.
        if (message.what == 1) {
            DateBean dateBean = (DateBean) message.obj;
            if (dateBean == null) {
                return;
            }
            statisticalWay = dateBean.getWay();
            startDate = dateBean.getStartDate();
            endDate = dateBean.getEndDate();
            if ("month".equals(statisticalWay)) {
                // Compares the first seven characters of startDate (year and month) with the
                // current month, so startDate must be at least seven characters long in month
                // mode.
                if (TimeUtils.millis2String(new Date().getTime(), "yyyy-MM").equals(startDate.substring(0, 7))) {
                    tvTime.setText("本月");
                } else {
                    tvTime.setText(startDate.substring(0, 7));
                }
            } else {
                // Any way other than month shows the full range, for example "start 至 end".
                tvTime.setText(String.format(Locale.CHINA, "%s 至 %s", startDate, endDate));
            }
            reloadData();
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读统计");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Resets paging so the record result replaces the list and page 1 is requested. Both
        // requests then run at once.
        pageIndex = 100;
        firstPage = 1;
        requestStatistics();
        requestRecords();
    }

    /**
     * 获取统计数据
     */
    private void requestStatistics() {
        ApiRepository.getInstance().fetchReadingStatistics(activity, babyInfo.getId(), 0, startDate, endDate, statisticalWay,
                this::onStatisticsLoaded, this::showLoadFailure);
    }

    private void showLoadFailure(Throwable throwable) {
        // On a statistics failure the counts show zero, and the statistics groups and the export
        // icon are hidden. The record group keeps whatever state its own request set.
        tvTotal.setText(SpannableUtils.styleText("借读量：0本   |   ", "0", 0f, R.color.theme_color));
        tvNum.setText(SpannableUtils.styleText("英文原版：0本", "0", 0f, R.color.theme_color));
        groupType.setVisibility(View.GONE);
        groupAuthor.setVisibility(View.GONE);
        groupPress.setVisibility(View.GONE);
        ivExport.setVisibility(View.GONE);
        if (groupRecord.getVisibility() == View.GONE
                && groupPress.getVisibility() == View.GONE
                && groupAuthor.getVisibility() == View.GONE
                && groupType.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.GONE);
            llNotData.setVisibility(View.VISIBLE);
        }
    }

    private void onStatisticsLoaded(ReadingStatisticalBean bean) {
        // When both parts are turned off, the whole page switches to the empty view. The method
        // returns early, so the section groups keep their earlier visibility.
        if (bean.getShow_borrow_book_part() == 0 && bean.getShow_plan_part() == 0) {
            tvTotal.setText(SpannableUtils.styleText("借读量：0本   |   ", "0", 0f, R.color.theme_color));
            tvNum.setText(SpannableUtils.styleText("英文原版：0本", "0", 0f, R.color.theme_color));
            refreshLayout.setVisibility(View.GONE);
            llNotData.setVisibility(View.VISIBLE);
            ivExport.setVisibility(View.GONE);
            return;
        }
        refreshLayout.setVisibility(View.VISIBLE);
        llNotData.setVisibility(View.GONE);
        ivExport.setVisibility(View.VISIBLE);
        if (bean.getShow_borrow_book_part() == 1) {
            //借读总量
            tvTotal.setText(SpannableUtils.styleText(
                    String.format(Locale.CHINA, "借读量：%d本   |   ", bean.getLj_borrow_book_num()),
                    String.valueOf(bean.getLj_borrow_book_num()), 0f, R.color.theme_color));
            //英文原版数量
            tvNum.setText(SpannableUtils.styleText(
                    String.format(Locale.CHINA, "英文原版：%d本", bean.getBorrow_imported()),
                    String.valueOf(bean.getBorrow_imported()), 0f, R.color.theme_color));

            //中英文占比
            if (bean.getBorrow_imported() == 0) {
                // With no imported books the split is fixed at 100% / 0% and the bar is full,
                // which also avoids a division.
                tvChineseRatio.setText(String.format(Locale.CHINA, "100%s", "%"));
                tvEnglishRatio.setText(String.format(Locale.CHINA, "0%s", "%"));
                progressBar.setMax(100);
                progressBar.setProgress(100);
            } else {
                // Example: 8 borrowed books of which 2 are imported. The Chinese quotient is 6/8
                // and the English one is 2/8, each divided with a scale argument of 4 and then
                // multiplied by 100 for display.
                String chineseStr = DecimalUtils.divideWithScale(
                        bean.getLj_borrow_book_num() - bean.getBorrow_imported(),
                        bean.getLj_borrow_book_num(), 4);
                String englishStr = DecimalUtils.divideWithScale(
                        bean.getBorrow_imported(),
                        bean.getLj_borrow_book_num(), 4);

                tvChineseRatio.setText(String.format(Locale.CHINA, "%s%s",
                        DecimalUtils.multiplyTwoDecimals(chineseStr, "100"), "%"));
                tvEnglishRatio.setText(String.format(Locale.CHINA, "%s%s",
                        DecimalUtils.multiplyTwoDecimals(englishStr, "100"), "%"));
                // The bar works in raw counts, so the same 8/2 example gives max 8 and progress 6.
                progressBar.setMax(bean.getLj_borrow_book_num());
                progressBar.setProgress(bean.getLj_borrow_book_num() - bean.getBorrow_imported());
            }

            if (bean.getCategory_list().size() > 0) {
                showCategories(bean.getCategory_list());
            }

            if (bean.getAuthor_list().size() > 0) {
                showAuthors(bean.getAuthor_list());
            }

            if (bean.getPublisher_list().size() > 0) {
                showPublishers(bean.getPublisher_list());
            }
            // Each group is shown only when its list is non-empty, so the groups match the
            // adapters set just above.
            groupType.setVisibility(bean.getCategory_list().size() > 0 ? View.VISIBLE : View.GONE);
            groupAuthor.setVisibility(bean.getAuthor_list().size() > 0 ? View.VISIBLE : View.GONE);
            groupPress.setVisibility(bean.getPublisher_list().size() > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvTotal.setText(SpannableUtils.styleText("借读量：0本   |   ", "0", 0f, R.color.theme_color));
            tvNum.setText(SpannableUtils.styleText("英文原版：0本", "0", 0f, R.color.theme_color));
            groupType.setVisibility(View.GONE);
            groupAuthor.setVisibility(View.GONE);
            groupPress.setVisibility(View.GONE);
        }

        // The record section follows this flag alone, whatever the borrow part shows.
        if (bean.getShow_plan_part() == 1) {
            groupRecord.setVisibility(View.VISIBLE);
        } else {
            groupRecord.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is built on every statistics load, replacing the previous author list.
     */
    private void showAuthors(List<ReadingStatisticalBean.ListBean> list) {
        ReadingStatisticalAuthorAdapter authorAdapter = new ReadingStatisticalAuthorAdapter(list);
        recyclerViewAuthor.setLayoutManager(new LinearLayoutManager(activityContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewAuthor.setAdapter(authorAdapter);
    }

    private void initRecordList() {
        recordAdapter = new ReadingStatisticalRecordAdapter();
        // Vertical scrolling is turned off for this list, so it does not scroll on its own.
        // Load-more is driven by the refresh layout instead.
        recyclerViewRecord.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewRecord.setAdapter(recordAdapter);
    }

    private void showPublishers(List<ReadingStatisticalBean.ListBean> list) {
        ReadingStatisticalPressAdapter pressAdapter = new ReadingStatisticalPressAdapter(list);
        recyclerViewPress.setLayoutManager(new LinearLayoutManager(activityContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewPress.setAdapter(pressAdapter);
    }

    /**
     * getView reads counts by position from beans, so mTitles must stay index-aligned with beans.
     * Each tag reads "name N 本".
     */
    private void showCategories(List<ReadingStatisticalBean.ListBean> beans) {
        List<String> mTitles = new ArrayList<>();
        for (ReadingStatisticalBean.ListBean bean : beans) {
            mTitles.add(bean.getName());
        }
        TagAdapter adapter = new TagAdapter<String>(mTitles) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                final TextView tv = (TextView) LayoutInflater.from(activityContext)
                        .inflate(R.layout.item_tag, flLabel, false);
                tv.setBackgroundResource(R.drawable.common_bg_enable_check_shape);
                tv.setText(String.format(Locale.CHINA, "%s %d 本", s, beans.get(position).getNum()));
                return tv;
            }
        };
        flLabel.setAdapter(adapter);
    }

    @OnClick({R.id.tv_time, R.id.iv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Export passes the current period to the export screen. LoginNavigationCallback is
            // attached to the navigation.
            case R.id.iv_export:
                //导出
                ARouter.getInstance().build("/basics/path/reading_statistical_export_path")
                        .withString("start_date", startDate)
                        .withString("end_date", endDate)
                        .withString("way", statisticalWay)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.tv_time:
                //时间
                if ("month".equals(statisticalWay)) {
                    // In month mode only the start date matters, so an empty end date is sent.
                    // Otherwise the current range is passed.
                    ARouter.getInstance().build("/basics/path/reading_statistical_choose_path")
                            .withString("start_date", startDate).withString("end_date", "")
                            .withString("way", statisticalWay).
                            navigation(activity, new LoginNavigationCallback());
                } else {
                    ARouter.getInstance().build("/basics/path/reading_statistical_choose_path")
                            .withString("start_date", startDate).withString("end_date", endDate)
                            .withString("way", statisticalWay).
                            navigation(activity, new LoginNavigationCallback());
                }
                break;
        }
    }
}
