/*
 * Shows the reading plan of the stored baby for one calendar month and lets the user step back or
 * forward by month. initView leaves the screen if no baby info is stored; otherwise it sets the
 * calendar to now, and initData copies that year and zero-based month into fields and labels.
 * loadReadPlan then asks ApiRepository for the plans of that month's first day and hands the list
 * to the adapter. The month arrows move the calendar and repeat initData and loadReadPlan. An
 * event-bus message tagged "refresh_read_plan" with what == 1 reloads the current month.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.ReadPlanAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 阅读计划
 */

@Route(path = "/basics/path/read_plan_path", extras = 1)
public class ReadPlanActivity extends BaseActivity {

  @BindView(R.id.title_view) TitleView titleView;
  @BindView(R.id.tv_y_m) TextView tvYM;
  @BindView(R.id.tv_time) TextView tvTime;
  @BindView(R.id.iv_baby_head) ImageView ivBabyHead;
  @BindView(R.id.tv_baby_name) TextView tvBabyName;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  /**
   * Source of truth for the shown month; year and month below are copied from it by initData.
   */
  private Calendar         calendar;
  private int              year;
  /**
   * Zero-based, as Calendar.MONTH returns, so 1 is added wherever it is shown or sent.
   */
  private int              month;
  /**
   * Read once when the activity is constructed and possibly null, which initView checks before
   * anything else uses it.
   */
  private BabyInfoBean     babyInfo = AppPrefs.getBabyInfo();
  private ReadPlanAdapter  readPlanAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_read_plan;
  }

  @Override
  protected int getTitleBarColor() {
    return R.color.white;
  }

  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    titleView.getTitleTv().setText("阅读计划");
    titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClicked(view));
  }

  private void loadReadPlan() {
    // The date string has no zero padding: a month field of 8 is sent as "-9-01" after the year,
    // and the list is delivered to onReadPlanLoaded.
    ApiRepository.getInstance().fetchReadPlans(activity, String.format(Locale.CHINA, "%d-%d-01", year, month + 1), babyInfo.getId(), 0, list -> onReadPlanLoaded(list));
  }

  private void initRecyclerView() {
    readPlanAdapter = new ReadPlanAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
    recyclerView.setAdapter(readPlanAdapter);
    // The empty layout is shown while the adapter has no items, including when a month returns an
    // empty list.
    readPlanAdapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
  }

  private void onReadPlanLoaded(List list) {
    // setNewData replaces the whole list, so switching months never mixes in plans from the
    // previous month.
    readPlanAdapter.setNewData(list);
  }

  private void onBackClicked(View view) {
    onBackPressed();
  }

  @Override
  protected void initView() {
    // Without a baby, initData would dereference babyInfo, so the method returns before the
    // calendar is set up or anything is loaded.
    if (babyInfo == null) {
      postToast("请您先添加您的宝贝");
      onBackPressed();
      return;
    }

    // Must be set before initData, which reads year and month from it.
    this.calendar = Calendar.getInstance();

    initData();
    initRecyclerView();

    // 加载阅读计划
    loadReadPlan();
  }

  private void initData() {
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH);
    // Both labels show the same one-based "year年month月" text.
    tvYM.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
    tvTime.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
    ImageLoader.loadCircleImage(ivBabyHead, activityContext, babyInfo.getLogo());
    tvBabyName.setText(babyInfo.getBaby_nick());
  }

  @OnClick({R.id.tv_read_report_review, R.id.iv_pre_month, R.id.iv_next_month, R.id.tv_read_plan_details})
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.tv_read_report_review:    // 获取阅读报告
        ARouter.getInstance().build("/basics/path/read_report_path")
            .navigation(activityContext, new LoginNavigationCallback());
        break;
      case R.id.iv_pre_month:    // 上一个月
        // Calendar is lenient by default, so a month of 0 minus 1 rolls over to month 11 of the
        // previous year; initData then rereads the corrected year and month.
        calendar.set(year, month - 1, 1);
        initData();
        loadReadPlan();
        break;
      case R.id.iv_next_month:   // 下一个月
        // A month of 11 plus 1 likewise rolls over to month 0 of the next year.
        calendar.set(year, month + 1,1);
        initData();
        loadReadPlan();
        break;
      case R.id.tv_read_plan_details:    // 查看阅读详情
        User user = AppPrefs.getUser();
        // With no stored user, the tap does nothing; otherwise the user id string must be numeric,
        // since parseInt throws on anything else.
        if (user == null)
          return;
        ARouter.getInstance().build("/basics/path/read_plan_details_path")
            .withInt("another_user_id", Integer.parseInt(user.getUser_id()))
            .navigation(activityContext, new LoginNavigationCallback());
        break;
    }
  }

  /**
   * 刷新阅读计划
   */
  @Subscriber(tag = "refresh_read_plan")
  private void refreshReadPlan(Message message) {
    // Messages on this tag with any other what value are ignored.
    if (message.what == 1) {
      loadReadPlan();
    }
  }
}
