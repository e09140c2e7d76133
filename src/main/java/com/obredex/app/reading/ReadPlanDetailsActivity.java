/*
 * Shows a one-month calendar of reading plans for a baby, either the logged-in user's own baby or
 * another user's, together with the planned and actually read books for a chosen day. initView
 * sets isSelf by comparing the injected another_user_id with the stored user id, builds the three
 * lists, and calls initData. initData derives year and month from the shared calendar, rebuilds
 * the day cells, and requests the month's plans; the reply marks planned cells. A day tap either
 * opens plan creation or loads that day's detail. The month arrows move the calendar within two
 * months either side of the starting month, and a "refresh_read_plan" event reloads both the month
 * and the selected day.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.ReadPlanDetailImageAdapter;
import com.obredex.app.reading.adapter.ReadPlanDetailsAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.CalendarBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.ReadPlanBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.CalendarHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 描述：阅读计划详情
 */
@Route(path = "/basics/path/read_plan_details_path", extras = 1)
public class ReadPlanDetailsActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_reading_report)
    TextView tvReadingReport;
    @BindView(R.id.tv_year_month)
    TextView tvYM;
    @BindView(R.id.tv_up_month)
    TextView tvUpMonth;
    @BindView(R.id.tv_down_month)
    TextView tvDownMonth;
    @BindView(R.id.rv_time)
    RecyclerView recyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_plan_read)
    TextView tvPlanRead;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recyclerView_plan)
    RecyclerView recyclerViewPlan;
    @BindView(R.id.tv_actual_read)
    TextView tvActualRead;
    @BindView(R.id.recyclerView_actual)
    RecyclerView recyclerViewActual;
    @BindView(R.id.rl_empty)
    RelativeLayout relativeLayout;

    /**
     * Filled from the intent before initView runs; compared with the logged-in user id to decide
     * isSelf and sent with every request.
     */
    @Autowired(name = "another_user_id")
    public int anotherUserId;

    /**
     * Baby id used in requests only when the page shows another user's baby; for the own baby
     * babyInfo.getId() is used.
     */
    @Autowired(name = "user_baby_id")
    public int userBabyId;

    private ReadPlanDetailsAdapter dayAdapter;
    private ReadPlanDetailImageAdapter planImageAdapter;
    private ReadPlanDetailImageAdapter actualImageAdapter;
    /**
     * Net number of month steps away from the starting month, kept between -2 and 2 by hiding the
     * arrow that would pass the limit.
     */
    private int monthOffset;
    private Calendar calendar;

    /**
     * Read once when the activity is constructed, so a baby added later is not seen until the page
     * is reopened.
     */
    private BabyInfoBean babyInfo = AppPrefs.getBabyInfo();
    private User currentUser = AppPrefs.getUser();

    private int year;
    private int month;
    /**
     * Day of month last tapped; -1 until the first tap, and read again by the refresh event and
     * the edit button.
     */
    private int selectedDay = -1;

    /**
     * Calendar cells for the shown month, rebuilt by initData and annotated in place by
     * showMonthPlans.
     */
    private List<CalendarBean> days;

    private boolean isSelf;

    /**
     * Used only to turn a tapped cell into a Date for the future-day check.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_plan_details;
    }

    @Override
    protected void initView() {
        // Relies on anotherUserId already holding the extra; a non-numeric user id makes parseInt
        // throw.
        isSelf = anotherUserId == Integer.parseInt(currentUser.getUser_id());
        // Own-baby requests need babyInfo.getId(), so the page closes instead of continuing
        // without a baby.
        if (isSelf && babyInfo == null) {
            postToast("请您先添加您的宝贝");
            onBackPressed();
            return;
        }

        // 自己家宝贝就显示,否则就隐藏
        tvYM.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        // INVISIBLE keeps the month bar's space in the layout, while the baby head, name and
        // report link below collapse with GONE.
        tvUpMonth.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        tvDownMonth.setVisibility(isSelf ? View.VISIBLE : View.INVISIBLE);
        ivBabyHead.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        tvBabyName.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        tvReadingReport.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        // Starts at the current moment; each month arrow then moves it to the first of the
        // adjacent month.
        calendar = Calendar.getInstance();
        initRecyclerViews();
        initData();
    }

    private void initRecyclerViews() {
        dayAdapter = new ReadPlanDetailsAdapter(isSelf);
        // Seven columns, one per weekday, for the grid of day cells.
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 7));
        recyclerView.setAdapter(dayAdapter);

        dayAdapter.setOnItemClickListener(this::onDayClick);

        planImageAdapter = new ReadPlanDetailImageAdapter(1);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(activityContext, 3);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewPlan.setLayoutManager(linearLayoutManager);
        recyclerViewPlan.setHasFixedSize(true);
        // With nested scrolling off, the grid scrolls with the page rather than on its own.
        recyclerViewPlan.setNestedScrollingEnabled(false);
        recyclerViewPlan.setAdapter(planImageAdapter);

        actualImageAdapter = new ReadPlanDetailImageAdapter(2);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityContext, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewActual.setLayoutManager(gridLayoutManager);
        recyclerViewActual.setHasFixedSize(true);
        recyclerViewActual.setNestedScrollingEnabled(false);
        recyclerViewActual.setAdapter(actualImageAdapter);
        // Shown in place of the actual-reading grid whenever its data is empty.
        actualImageAdapter.setEmptyView(R.layout.view_no_data_head, recyclerViewActual);

        planImageAdapter.setOnItemClickListener(this::onPlanImageClick);
        actualImageAdapter.setOnItemClickListener(this::onActualImageClick);
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读计划");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initData() {
        // Calendar.MONTH is zero-based, so January is 0; every display string and request adds 1.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        tvYM.setText(String.format(Locale.CHINA, "%d年%d月", year, (month + 1)));
        // A fresh list with no plan marks; showMonthPlans sets them when the reply arrives.
        days = CalendarHelper.getInstance().arrangeWeeks(year, (month + 1));
        if (babyInfo != null) {
            ImageLoader.loadCircleImage(ivBabyHead, activityContext, babyInfo.getLogo());
            tvBabyName.setText(babyInfo.getBaby_nick());
        }
        loadMonthPlans();
    }

    @Subscriber(tag = "refresh_read_plan")
    private void refreshReadPlan(Message message) {
        // Messages on this tag with any other what value are ignored.
        if (message.what == 1) {
            loadMonthPlans();
            // Reloads the day last tapped so an edited plan shows at once.
            loadDayPlan(selectedDay);
        }
    }

    private void loadMonthPlans() {
        // Always the first of the month, without zero padding: month index 2 gives a string ending
        // in "-3-01".
        String date = String.format(Locale.CHINA, "%d-%d-01", year, (month + 1));
        ApiRepository.getInstance().fetchReadPlans(activity,
                date,
                isSelf ? babyInfo.getId() : userBabyId,
                anotherUserId,
                this::showMonthPlans);
    }

    private void showMonthPlans(List<ReadPlanBean> list) {

        // Matches each plan to cells by day number, parsed from the plan's string day, and stores
        // the plan id that the edit button later sends.
        for (ReadPlanBean bean : list) {
            for (CalendarBean e : days) {
                if (Integer.parseInt(bean.getDay()) == e.getDay()) {
                    e.setMakePlan(true);
                    e.setId(bean.getId());
                }
            }
        }

        // ivBg becomes null once the view bindings are cleared, so a reply arriving afterwards
        // skips the background.
        if (ivBg != null) {
            // The background is picked by the number of cells in the list: 28, 29 or 30, and a
            // fourth image for any other count.
            if (days.size() == 28) {
                ivBg.setImageResource(R.mipmap.image_plan_niandu_2l);
            } else if (days.size() == 29) {
                ivBg.setImageResource(R.mipmap.image_plan_niandu_l);
            } else if (days.size() == 30) {
                ivBg.setImageResource(R.mipmap.image_plan_niandu_3l);
            } else {
                ivBg.setImageResource(R.mipmap.image_plan_niandu_l4);
            }
        }

        dayAdapter.setNewData(days);

        // The count is the number of plans returned, not the number of matched cells; the wording
        // switches between the own user and another user.
        String planMonthMsg = String.format(Locale.CHINA, "Tips:%s本月阅读计划制定了%d天", isSelf ? "您" : "他/她", list.size());
        // Styles the count's digits within the message.
        tvNum.setText(SpannableUtils.buildStyledText(planMonthMsg, String.valueOf(list.size()), 0f, R.color.white, true));
    }

    private void loadDayPlan(int selectedDay) {
        // Uses the shown year and month with the given day, unpadded, so day 5 of month index 2
        // gives a string ending in "-3-5".
        String date = String.format(Locale.CHINA, "%d-%d-%d", year, (month + 1), selectedDay);
        ApiRepository.getInstance().fetchReadPlanDetail(activity,
                date,
                isSelf ? babyInfo.getId() : userBabyId,
                anotherUserId,
                this::showReadPlanDetail, this::onDetailLoadFailed);
    }

    private void onDetailLoadFailed(Throwable throwable) {

        // On a failed request the whole day section is hidden rather than left showing an earlier
        // day.
        hideReadPlanViews();
    }

    private void showReadPlanDetail(ReadPlanDetailBean bean) {
        // A null reply skips both sections and goes straight to the ownership check below.
        if (bean != null) {
            if (bean.getRead_plan().getRead_plan_item().size() > 0) {
                tvPlanRead.setVisibility(View.VISIBLE);
                recyclerViewPlan.setVisibility(View.VISIBLE);
                tvEdit.setVisibility(View.VISIBLE);

                String date = "";
                // The plan info is untyped, so Gson gives a LinkedTreeMap for a JSON object; any
                // other shape leaves the date empty.
                if (bean.getRead_plan().getRead_plan_info() instanceof LinkedTreeMap) {
                    LinkedTreeMap map = (LinkedTreeMap) bean.getRead_plan().getRead_plan_info();
                    if (map != null && map.containsKey("date")) {
                        date = map.get("date").toString();
                    }
                }
                tvPlanRead.setText(String.format(Locale.CHINA, "%s 计划阅读绘本（%d本）", date, bean.getRead_plan().getRead_plan_item().size()));
                planImageAdapter.setNewData(bean.getRead_plan().getRead_plan_item());

                // 没有实际阅读日期时沿用计划日期
                String actualReadDate = date;
                if (bean.getSign().getSign_info() instanceof LinkedTreeMap) {
                    LinkedTreeMap actualDate = (LinkedTreeMap) bean.getSign().getSign_info();
                    if (actualDate != null && actualDate.containsKey("date")) {
                        actualReadDate = actualDate.get("date").toString();
                    }
                }
                tvActualRead.setText(String.format(Locale.CHINA, "%s 实际阅读绘本（%d本）", actualReadDate, bean.getSign().getSign_item().size()));

                tvActualRead.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.VISIBLE);

                actualImageAdapter.setNewData(bean.getSign().getSign_item());

            } else {
                // With no planned books the plan grid and edit button are hidden, and the actual
                // section is shown only if something was read.
                tvPlanRead.setVisibility(View.GONE);
                recyclerViewPlan.setVisibility(View.GONE);
                tvEdit.setVisibility(View.GONE);

                if (bean.getSign().getSign_item().size() > 0) {
                    tvActualRead.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    // Here there is no plan date to fall back on, so a missing sign date stays
                    // empty.
                    String actualReadDate = "";
                    if (bean.getSign().getSign_info() instanceof LinkedTreeMap) {
                        LinkedTreeMap actualDate = (LinkedTreeMap) bean.getSign().getSign_info();
                        if (actualDate != null && actualDate.containsKey("date")) {
                            actualReadDate = actualDate.get("date").toString();
                        }
                    }
                    tvActualRead.setText(String.format(Locale.CHINA, "%s 实际阅读绘本（%d本）", actualReadDate, bean.getSign().getSign_item().size()));
                    actualImageAdapter.setNewData(bean.getSign().getSign_item());
                } else {
                    tvActualRead.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.GONE);
                }

            }
        }
        // 不是当前登录用户的宝贝时，隐藏编辑和宝贝信息
        User user = AppPrefs.getUser();
        // Runs for every reply, including null, and skipped when no user is stored; editing is
        // only offered for the own baby.
        if (user != null && anotherUserId != Integer.parseInt(user.getUser_id())) {
            tvEdit.setVisibility(View.GONE);
            ivBabyHead.setVisibility(View.GONE);
            tvBabyName.setVisibility(View.GONE);
        }
    }

    private void hideReadPlanViews() {
        tvPlanRead.setVisibility(View.GONE);
        recyclerViewPlan.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        tvActualRead.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.GONE);
    }

    private void onDayClick(BaseQuickAdapter adapter, View view, int position) {
        // A null cell stops the tap before it changes selectedDay.
        CalendarBean calendarBean = dayAdapter.getItem(position);

        if (null == calendarBean) {
            return;
        }

        // Stored before branching so a later refresh or edit targets this day.
        selectedDay = calendarBean.getDay();

        Date currentDate = new Date();
        // Stays the current time if parsing fails, which makes the future check false and loads
        // the day's detail instead.
        Date selectedDate = currentDate;

        try {
            // The parse accepts unpadded fields such as "-3-5"; the result is midnight of that
            // day.
            selectedDate = dateFormat.parse(String.format(Locale.CHINA, "%s-%s-%s", calendarBean.getYear(), calendarBean.getMonth(), calendarBean.getDay()));
        } catch (ParseException e) {
        }

        // 点击的是今天之后且未制定计划的日期
        if (currentDate.getTime() < selectedDate.getTime() && !calendarBean.isMakePlan()) {
            // 制定计划
            if (isSelf) {
                // Opens plan creation for the tapped cell's date; the login callback handles the
                // route when login is needed.
                ARouter.getInstance().build("/basics/path/baby_study_path")
                        .withInt("layout_model", 3)
                        .withString("date", String.format(Locale.CHINA, "%s-%s-%s", calendarBean.getYear(), calendarBean.getMonth(), calendarBean.getDay()))
                        .navigation(activity, new com.obredex.util.navigation.LoginNavigationCallback());
            }
        } else {
            // 加载当日计划详情
            loadDayPlan(calendarBean.getDay());
        }
    }

    private void onPlanImageClick(BaseQuickAdapter adapter, View view, int position) {
        ReadPlanDetailBean.SignItemBean item = planImageAdapter.getItem(position);

        if (item == null) {
            return;
        }

        // A book id that is empty or "0" has no book page, so the cover image opens full screen
        // instead.
        if (TextUtils.isEmpty(item.getBook_id()) || "0".equals(item.getBook_id())) {
            BigImageActivity.startSingleImage(activityContext, item.getImg());
        } else {
            BookDetailActivity.start(activityContext, item.getBook_id());
        }
    }

    private void onActualImageClick(BaseQuickAdapter adapter, View view, int position) {
        ReadPlanDetailBean.SignItemBean item = actualImageAdapter.getItem(position);

        if (item == null) {
            return;
        }

        // Same rule as the plan grid: no usable book id shows the image, otherwise the book page.
        if (TextUtils.isEmpty(item.getBook_id()) || "0".equals(item.getBook_id())) {
            BigImageActivity.startSingleImage(activityContext, item.getImg());
        } else {
            BookDetailActivity.start(activityContext, item.getBook_id());
        }
    }

    @OnClick({R.id.tv_reading_report, R.id.tv_up_month, R.id.tv_down_month, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 阅读报告
            case R.id.tv_reading_report:
                ARouter.getInstance().build("/basics/path/read_report_path")
                        .navigation(activityContext, new com.obredex.util.navigation.LoginNavigationCallback());
                break;
            case R.id.tv_up_month:
                // 上个月
                calendar.set(year, month - 1, 1);
                initData();

                --monthOffset;
                // Moving back to -2 hides the back arrow; moving forward always makes it reachable
                // again.
                if (monthOffset == -2) {
                    tvUpMonth.setVisibility(View.INVISIBLE);
                } else {
                    tvUpMonth.setVisibility(View.VISIBLE);
                }

                tvDownMonth.setVisibility(View.VISIBLE);

                loadMonthPlans();
                // The selected day belonged to the old month, so its detail is hidden until a new
                // day is tapped.
                hideReadPlanViews();
                break;
            case R.id.tv_down_month:
                // 下个月
                calendar.set(year, month + 1, 1);
                initData();

                ++monthOffset;
                // Forward movement stops at +2 months from the start.
                if (monthOffset == 2) {
                    tvDownMonth.setVisibility(View.INVISIBLE);
                } else {
                    tvDownMonth.setVisibility(View.VISIBLE);
                }

                tvUpMonth.setVisibility(View.VISIBLE);

                loadMonthPlans();
                hideReadPlanViews();
                break;
            case R.id.tv_edit:
                // 编辑阅读计划
                for (CalendarBean calendarBean : dayAdapter.getData()) {
                    if (selectedDay == calendarBean.getDay()) {
                        ARouter.getInstance().build("/basics/path/edit_read_plan_details_path")
                                .withInt("id", calendarBean.getId())
                                .withString("date", String.format(Locale.CHINA, "%s-%s-%s", year, (month + 1), selectedDay))
                                .navigation(activityContext, new com.obredex.util.navigation.LoginNavigationCallback());
                        // Leaves the loop at the first match; the break after the loop ends the
                        // switch case.
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }
}
