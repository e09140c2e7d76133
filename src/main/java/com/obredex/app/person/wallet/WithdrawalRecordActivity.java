/*
 * Lists the user's withdrawal records for one chosen month, optionally narrowed to one status,
 * with refresh and load-more paging. loadRecord sends the inherited page fields, searchTime and a
 * status code to BirdShopApi.getWithdrawalRecords, then replaces or appends rows. The status code
 * comes from tvStatus's text. Picking a month, or confirming a status in the bottom wheel dialog,
 * updates the shown text and calls reloadFirstPage. statusOptions must be filled before any load,
 * because the status parameter comes from an index into it.
 */
package com.obredex.app.person.wallet;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.WithdrawalRecordAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.WithdrawalRecordBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /** 适配器 */
    private WithdrawalRecordAdapter adapter;
    /**
     * After initView this holds the earliest month the month picker allows; the upper bound is the
     * current time.
     */
    private Calendar calendar;
    /**
     * Seconds since the epoch (milliseconds divided by 1000) of the chosen date, sent as
     * search_time; it starts at the current moment.
     */
    private long searchTime;


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("提现记录");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    protected void initView() {
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; e.g. March is 2 and is shown as 3月.
        tvTime.setText(String.format(Locale.CHINA, "%d年%d月", calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH) + 1));
        searchTime = calendar.getTimeInMillis() / 1000;

        // The current time has already been read, so the calendar is reused from here on as the
        // fixed lower bound of the month picker's range.
        calendar.set(2017, 0, 1);

        // Order matters: index 0 is the no-filter label, and indexes 1 to 3 match the codes in
        // statusToParam.
        statusOptions.add("状态");
        statusOptions.add("提现中");
        statusOptions.add("提现成功");
        statusOptions.add("提现失败");

        initList();

        // Runs after statusOptions is filled and the adapter exists, since loadRecord uses both.
        reloadFirstPage();
    }

    private void loadRecord() {
        User user = AppPrefs.getUser();

        Map<String, Object> map = new HashMap<>();
        map.put("page", firstPage);
        // This endpoint takes the page size under the key page_number.
        map.put("page_number", pageSize);
        map.put("search_time", searchTime);
        // The visible status text is the filter's only record. Its index in statusOptions picks
        // the code, e.g. 提现成功 at index 2 sends adopt, while 状态 or text not in the list sends an
        // empty string.
        map.put("status", statusToParam(statusOptions.indexOf(tvStatus.getText().toString())));
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());

        BirdShopApi.getInstance().getWithdrawalRecords(map)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<WithdrawalRecordBean>() {
                    @Override
                    public void onSuccess(WithdrawalRecordBean bean) {
                        List<WithdrawalRecordBean.BalanceWithdrawListBean> list = bean
                                .getBalance_withdraw_list();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex == 100) {
                            adapter.setNewData(list);
                            refreshLayout.resetNoMoreData();
                        } else {
                            adapter.addData(list);
                        }
                        // Fewer rows than pageSize turns load-more off until the next
                        // reloadFirstPage.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        firstPage++;
                    }
                });
    }

    /**
     * Maps a statusOptions index to the API code; 0, -1 and any other index give an empty string.
     */
    private String statusToParam(int index) {
        switch (index) {
            case 1:
                return "wait";
            case 2:
                return "adopt";
            case 3:
                return "refuse";
            default:
                return "";
        }
    }

    private void initList() {
        adapter = new WithdrawalRecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    /**
     * Uses firstPage as the last reply advanced it, appending the next page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadRecord();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDateSelected(Date date, View v) {
        DateFormat df = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        String date2String = df.format(date);
        // Stored in seconds, like the initial searchTime.
        searchTime = date.getTime() / 1000;
        tvTime.setText(date2String);

        // Restarts paging so rows for the new month replace those for the old one instead of being
        // appended.
        reloadFirstPage();
    }

    @OnClick({R.id.tv_time, R.id.tv_status})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_time) {
            // Shows only year and month columns. The range runs from the lower bound held in
            // calendar up to now, and the picker opens on the current month, not the one last
            // chosen.
            TimePickerView pvTime = new TimePickerBuilder(activityContext, (date, v) -> onDateSelected(date, v))
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .setOutSideCancelable(true)
                    .setCancelColor(ColorUtils.getColor(R.color.public_text_999BA9))
                    .setSubmitColor(ColorUtils.getColor(R.color.colorAccent))
                    .setDate(Calendar.getInstance())
                    .setRangDate(calendar, Calendar.getInstance())
                    .setLabel("", "", "", "", "", "").isCenterLabel(true)
                    .build();
            pvTime.show();

        } else if (id == R.id.tv_status) {
            showStatusPicker();
        }
    }

    /**
     * Items of the status wheel, and via indexOf the lookup table for the status filter; the field
     * initialiser runs at construction, so initView can fill it.
     */
    private List<String> statusOptions = new ArrayList<>();
    /**
     * Pending wheel choice, applied to tvStatus only when the user confirms.
     */
    private String statusText = "";

    /**
     * 显示选择器
     */
    @SuppressLint("InflateParams")
    private void showStatusPicker() {
        BottomView bottomView = new BottomView(activityContext, R.style.BottomViewTheme_Defalut, R.layout.dialog_withdrawal_month_picker);
        bottomView.setHeight(300);
        bottomView.showBottomView(true);
        View view = bottomView.getView();

        WheelPicker wheelPicker = view.findViewById(R.id.wheel_picker);
        wheelPicker.setCurved(false);
        wheelPicker.setVisibleItemCount(6);
        wheelPicker.setData(statusOptions);
        wheelPicker.setSelectedItemPosition(statusOptions.indexOf(tvStatus.getText().toString()));
        // Seeded with the current text, so confirming without scrolling keeps the same status.
        statusText = tvStatus.getText().toString();
        wheelPicker.setOnItemSelectedListener(this::onStatusPicked);


        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomView.dismissBottomView());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v ->
                onStatusConfirmed(bottomView, v));
    }

    /**
     * Updates only the pending choice; cancelling leaves tvStatus and the filter as they were.
     */
    private void onStatusPicked(WheelPicker picker, Object data, int position) {
        statusText = data.toString();
    }

    /**
     * Writes the pending choice into tvStatus, which loadRecord reads, then reloads page one
     * before closing the dialog.
     */
    private void onStatusConfirmed(BottomView bottomView, View view1) {
        tvStatus.setText(statusText);


        reloadFirstPage();

        bottomView.dismissBottomView();
    }

    /**
     * Shared entry for the first load, refresh, month change and status change: 100 makes the
     * reply replace the list, and firstPage 1 requests the first page.
     */
    private void reloadFirstPage() {
        pageIndex = 100;
        firstPage = 1;

        loadRecord();
    }
}
