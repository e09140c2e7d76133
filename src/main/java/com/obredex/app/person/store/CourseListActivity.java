/*
 * Shows a month calendar of a merchant's course plans and, below it, the course list for one
 * chosen day. initView sets the current month, builds its calendar cells and requests that month's
 * plans. onPlanListLoaded marks each cell with its day status, picks the first bookable day to
 * show, and re-shows a day remembered from a course tap. The month arrows move up to three months
 * either side of the start month and reload, a refresh event reloads the shown month, and tapping
 * an open course records its calendar cell and opens the course details screen.
 */
package com.obredex.app.person.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.CourseListAdapter;
import com.obredex.app.person.adapter.CourseListCalendarAdapter;
import com.obredex.entity.local.CalendarBean;
import com.obredex.entity.local.CourseListBean;
import com.obredex.event.EventBusMode;
import com.obredex.network.ApiRepository;
import com.obredex.util.CalendarHelper;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 课程安排
 */
@Route(path = "/basics/path/course_list_path", extras = 1)
public class CourseListActivity extends BaseActivity {
  @BindView(R.id.title_view)
  TitleView titleView;
  //年月
  @BindView(R.id.tv_y_m)
  TextView tvYM;
  //上个月
  @BindView(R.id.iv_up_month)
  ImageView ivUpMonth;
  //下个月
  @BindView(R.id.iv_down_month)
  ImageView ivDownMonth;
  //日历
  @BindView(R.id.recycler_view_calendar)
  RecyclerView recyclerViewCalendar;
  //当日有课程标题
  @BindView(R.id.tv_time)
  TextView tvTime;
  //当日课程列表
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  //没有课程
  @BindView(R.id.layout_not_course)
  ConstraintLayout layoutNotCourse;


  /**
   * Created in initView; only its year and month are read, and the arrows move it to the 1st of
   * the target month.
   */
  private Calendar calendar;

  /**
   * year and month mirror calendar; month is zero-based like Calendar.MONTH, so every label and
   * request adds 1.
   */
  private int year;
  private int month;

  /**
   * 相差的月份数
   */
  private int monthOffset = 0;
  /**
   * 日历适配器
   */
  private CourseListCalendarAdapter calendarAdapter;

  /**
   * 日历数据
   */
  private List<CalendarBean> calendarBeans;

  /**
   * 课程列表
   */
  private List<CourseListBean.PlanListBean> planList;

  /**
   * 课程列表适配器
   */
  private CourseListAdapter courseAdapter;

  /**
   * 选中的位置
   */
  private int selectedPosition = -1;
  /**
   * 是否找到最近的一天
   */
  private boolean courseFound;

  /**
   * Seven grid columns lay the calendar out one week per row; the course list shows its empty
   * layout when it holds no items.
   */
  private void initAdapters() {
    calendarAdapter = new CourseListCalendarAdapter();
    recyclerViewCalendar.setLayoutManager(new GridLayoutManager(activityContext, 7));
    calendarAdapter.setOnItemClickListener(this::onCalendarItemClick);
    recyclerViewCalendar.setAdapter(calendarAdapter);
    courseAdapter = new CourseListAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
    recyclerView.setAdapter(courseAdapter);
    courseAdapter.setEmptyView(R.layout.empty_view_course, recyclerView);
    courseAdapter.setOnItemClickListener(this::onCourseItemClick);
  }

  /**
   * Must run after calendar is set and before any load, since onPlanListLoaded writes statuses
   * into calendarBeans. Example: Calendar.MONTH 2 is shown as 3月 and passed to the helper as 3.
   */
  private void initData() {
    year = calendar.get(Calendar.YEAR);
    month = calendar.get(Calendar.MONTH);
    tvYM.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
    calendarBeans = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
  }

  /**
   * The month parameter is the year, a dash and the month number without zero padding, so
   * zero-based month 2 sends "<year>-3"; results arrive in onPlanListLoaded.
   */
  private void loadCoursePlans() {
    ApiRepository.getInstance().fetchCoursePlanList(activity, String.format(Locale.CHINA, "%d-%d", year, month + 1), merchantId, this::onPlanListLoaded);
  }

  /**
   * One pass over the plans copies each day_status to every calendar cell with the same day
   * number. Unless courseFound is set, the first plan with status can or had and a non-empty
   * course list becomes the shown day. Example: statuses over, full, can with courses show the
   * third plan's day and hide the no-course layout; an empty list leaves that layout visible.
   */
  private void onPlanListLoaded(List<CourseListBean.PlanListBean> list) {
    planList = list;
    boolean isNotCourse = true;
    for (CourseListBean.PlanListBean planListBean : list) {
      for (CalendarBean calendarBean : calendarBeans) {
        if (planListBean.getDay() == calendarBean.getDay()) {
          calendarBean.setStatus(planListBean.getDay_status());
        }
      }
      if (!courseFound && ("can".equals(planListBean.getDay_status()) || "had".equals(planListBean.getDay_status())) && planListBean.getCourse_plan_list() != null && planListBean.getCourse_plan_list().size() > 0) {
        courseFound = true;
        tvTime.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // The plan date is split on dashes and fields 1 and 2 are read as month and day, so month
        // 3 and day 5 label the list as 3月5日.
        String[] split = planListBean.getDate().split("-");
        tvTime.setText(String.format(Locale.CHINA, "  %d月%d日课程", Integer.parseInt(split[1]), Integer.parseInt(split[2])));
        courseAdapter.setNewData(planListBean.getCourse_plan_list());
      }
      // isNotCourse stays true only when every plan is full, stop or over.
      if (!"full".equals(planListBean.getDay_status()) && !"stop".equals(planListBean.getDay_status()) && !"over".equals(planListBean.getDay_status())) {
        isNotCourse = false;
      }
    }
    layoutNotCourse.setVisibility(isNotCourse ? View.VISIBLE : View.GONE);
    // Cells go to the adapter only after their statuses are set, so they draw with the new marks.
    calendarAdapter.setNewData(calendarBeans);
    // The cell index saved by onCourseItemClick is shown again after each load; it is not cleared
    // here or on a month change, so the same index applies to every later load.
    if (selectedPosition > -1) {
      showDayCourses(selectedPosition);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_course_list;
  }

  @Override
  protected void initView() {
    // calendar must exist before initData reads it, and the adapters and calendarBeans must exist
    // before loadCoursePlans delivers results into them.
    calendar = Calendar.getInstance();
    initAdapters();
    initData();
    loadCoursePlans();
  }

  @Override
  protected void applyTitleBar() {
    super.applyTitleBar();
    titleView.getTitleTv().setText("课程");
    titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
  }

  /**
   * The no-course layout is hidden on any cell tap, even when showDayCourses finds nothing for
   * that day and leaves the previous list in place.
   */
  private void onCalendarItemClick(BaseQuickAdapter adapter, View view, int position) {
    showDayCourses(position);
    layoutNotCourse.setVisibility(View.GONE);
  }

  /**
   * 显示当天课程
   */
  private void showDayCourses(int position) {
    CalendarBean bean = calendarAdapter.getItem(position);
    if (bean == null) return;
    // A cell without a status received no plan in the last load, so there is nothing to show for
    // it.
    if (TextUtils.isEmpty(bean.getStatus())) return;
    // Plans are matched on day number only and the first one with courses wins; when none matches,
    // the label and list keep their previous content.
    for (CourseListBean.PlanListBean planListBean : planList) {
      if (planListBean.getDay() == bean.getDay() && planListBean.getCourse_plan_list() != null && planListBean.getCourse_plan_list().size() > 0) {
        tvTime.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        tvTime.setText(String.format(Locale.CHINA, "  %d月%d日课程", bean.getMonth(), bean.getDay()));
        courseAdapter.setNewData(planListBean.getCourse_plan_list());
        return;
      }
    }
  }

  private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Over and stopped courses only show a toast. For the others, the course date's year, month
    // and day are compared with each calendar cell, and the first matching index, or -1 if none
    // matches, is saved so a later plan load reselects that day.
    CourseListBean.CoursePlanListBean bean = courseAdapter.getItem(position);
    if (bean == null) return;
    if ("over".equals(bean.getCourse_plan_status())) {
      postToast("该课程已结束");
      return;
    } else if ("stop".equals(bean.getCourse_plan_status())) {
      postToast("该课程已停课");
      return;
    }
    selectedPosition = -1;
    for (int i = 0; i < calendarAdapter.getItemCount(); i++) {
      CalendarBean calendarBean = calendarAdapter.getItem(i);
      if (calendarBean == null) break;
      String[] s = bean.getDate().split("-");
      if (Integer.parseInt(s[0]) == calendarBean.getYear() && Integer.parseInt(s[1]) == calendarBean.getMonth() && Integer.parseInt(s[2]) == calendarBean.getDay()) {
        selectedPosition = i;
        break;
      }
    }
    // Opens the details route with merchant_id and the course id as int extras.
    ARouter.getInstance().build("/basics/path/course_details_path").withInt("merchant_id", merchantId).withInt("id", bean.getId()).navigation(activityContext, new LoginNavigationCallback());
  }

  /**
   * 返回点击
   */
  private void onBackClick(View view) {
    onBackPressed();
  }

  @OnClick({R.id.iv_up_month, R.id.iv_down_month})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_up_month: {//上个月
        // monthOffset counts months from the start month and stays within -3..3, so a fourth tap
        // in one direction only shows a toast.
        if (monthOffset <= -3) {
          postToast("仅展示最近三个月的课程");
          return;
        }
        // Resetting courseFound lets the coming load pick the first bookable day of the new month.
        courseFound = false;
        monthOffset--;
        // Calendar is lenient, so month 0 minus 1 rolls to month 11 of the previous year; day 1
        // keeps a long month's day from overflowing into the next month.
        calendar.set(year, month - 1, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        tvYM.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
        calendarBeans = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
        loadCoursePlans();
        // The day label and list stay hidden until the new month's plans pick a day.
        tvTime.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
      }
      break;
      case R.id.iv_down_month: {//下个月
        if (monthOffset >= 3) {
          postToast("仅展示最近三个月的课程");
          return;
        }
        courseFound = false;
        monthOffset++;
        // Month 11 plus 1 rolls to month 0 of the next year.
        calendar.set(year, month + 1, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        tvYM.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
        calendarBeans = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
        loadCoursePlans();
        tvTime.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
      }
      break;
    }
  }

  @Subscriber
  private void onEvent(EventBusMode event) {
    // Code 14 reloads the shown month; courseFound is not reset, so the first-day pick is skipped
    // and only a saved selectedPosition re-shows a day.
    if (event.getWhat() == 14) {//刷新课程安排列表
      loadCoursePlans();
    }
  }


  /**
   * Fallback merchant id; the injector overwrites it when the intent carries a "merchant_id"
   * extra.
   */
  @Autowired(name = "merchant_id")
  public int merchantId = 90;
}
