/*
 * Shows a reading profile screen for the selected baby: a header with avatar, reading totals, a
 * sign-in calendar that can show one week or the whole month, and recommended friends, all above a
 * paged list of that baby's sign-in posts. initView builds the lists and header first, then
 * initData starts separate requests for the book count, reading record, calendar marks,
 * recommendations and the first page of posts, and each callback fills only its own views.
 * currentBaby, calendar with year, month and day, and expanded are shared state that almost every
 * loader reads, so they must be updated before the loaders run. Event bus subscribers, header
 * clicks routed through handleAction, and local network callbacks keep this list, the calendar and
 * other screens in step after likes, comments, deletions, follows and baby switches.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookIndexBabyListAdapter;
import com.obredex.app.reading.adapter.CalendarRecyclerViewAdapter;
import com.obredex.app.reading.adapter.LikeRecyclerViewAdapter;
import com.obredex.app.reading.adapter.ReadingCircleListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.CalendarBean;
import com.obredex.entity.local.PariseBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.ReadingSignInListBean;
import com.obredex.entity.remote.response.RecommendFriendsBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.event.EventBusMode;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.ActivityStack;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.CalendarHelper;
import com.obredex.util.ImageLoader;
import com.obredex.util.StatusBarUtil;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.GoodView;
import com.obredex.widget.BottomView;
import com.obredex.widget.DrawableCenterTextView;
import com.obredex.widget.dialog.AddBabyDialog;
import com.obredex.widget.dialog.ReadingShareDialog;
import com.obredex.widget.dialog.TaskDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Opened through ARouter by this path, the same router this screen uses below to open every other
 * page.
 */
@Route(path = "/basics/path/reading_my_path", extras = 1)
public class ReadingMyActivity extends BaseActivity {

    /**
     * Bound by Butter Knife from the activity layout, and also handed to the status bar helper in
     * initView.
     */
    @BindView(com.sobot.chat.R.id.iv_back)
    ImageView ivBack;
    /**
     * Hidden or shown by loadReadingRecord: visible only when the record's show_year_report is 1.
     */
    @BindView(R.id.iv_annual_report)
    ImageView ivAnnualReport;
    /**
     * Post list; its first row is the inflated header, so the calendar and totals scroll away with
     * the posts.
     */
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown only when the reading record's price_status is exactly "yes"; any other value hides
     * it.
     */
    @BindView(R.id.tv_testimonials)
    TextView tvTestimonials;
    // 列表适配器
    private ReadingCircleListAdapter circleAdapter;
    /**
     * Holds either monthDays or weekDays, chosen by expanded each time data is set.
     */
    private CalendarRecyclerViewAdapter calendarAdapter;
    /**
     * Filled by loadLikeList and also edited in place when follow events arrive.
     */
    private LikeRecyclerViewAdapter likeAdapter;
    // 头部
    ImageView babyAvatar;
    /**
     * These header views belong to the inflated header rather than the activity layout, so Butter
     * Knife cannot bind them; createHeaderView assigns them, and they stay null until it has run.
     */
    ImageView babySexIcon;
    TextView babyAgeText;
    TextView babyNickText;
    TextView bookCountText;
    TextView peerPercentText;
    TextView monthSignCountText;
    TextView monthSignTimesText;
    TextView monthSignPercentText;
    TextView monthTitleText;
    ImageView prevMonthButton;
    ImageView nextMonthButton;
    RecyclerView calendarRecycler;
    TextView expandText;
    RecyclerView likeRecycler;
    TextView reportText;
    // 宝贝
    private BabyInfoBean currentBaby = AppPrefs.getBabyInfo();
    // 当前用户
    private User currentUser = AppPrefs.getUser();
    /**
     * Points at the shown month; refreshCalendar and the month buttons copy its fields into year,
     * month and day before building the day lists.
     */
    private Calendar calendar;
    private int year;
    /**
     * Zero-based like Calendar.MONTH, so one is added wherever it is shown, sent to the server or
     * passed to CalendarHelper.
     */
    private int month;
    private int day;
    /**
     * False shows the single row from weekDays, true shows the full grid from monthDays; the
     * expand text and arrow icon follow it.
     */
    private boolean expanded = false;
    /**
     * Index into the list last returned by loadBabyList, used to highlight the current baby in the
     * switcher.
     */
    public int currentBabyIndex = 0;
    /**
     * After a successful load this ends with a blank placeholder bean that the switcher shows as
     * the add-baby entry.
     */
    public List<BabyInfoBean> babyList = new ArrayList<>();
    private List<CalendarBean> monthDays;
    private List<CalendarBean> weekDays;
    /**
     * Sign-in records for the shown month, replaced on every calendar load; markSignedDays reads
     * it and needs it to be non-null.
     */
    private List<ReadingSignInListBean> signInList;
    /**
     * Stays null until loadStudyNum returns, and is forwarded to the bookshelf page.
     */
    private BabyStudyNumBean studyNumBean;
    /**
     * Day count from the reading record; refreshExpandText shows it only when it is above zero.
     */
    private int userSignNum;
    /**
     * Only the first loadBabyList callback looks up the stored baby's position; later callbacks
     * keep whatever index was chosen since.
     */
    private boolean firstLoad = true;
    /**
     * Draws the "+1" popup over the like button when a post is liked.
     */
    private GoodView goodView;
    /**
     * One-shot flag set by event code 20 and cleared by the next loadBabyList callback after it
     * switches to the last baby.
     */
    private boolean selectLastBaby;
    /**
     * One-shot flag set by event code 17 and cleared by the next loadBabyList callback after it
     * switches to the first baby.
     */
    private boolean selectFirstBaby;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_my;
    }

    /**
     * Order matters: setupLists inflates the header and creates the adapters that
     * refreshBabyHeader and initData write into, so running either one first would touch null
     * views.
     */
    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(activity, 0, ivBack);
        goodView = new GoodView(activityContext);
        setupLists();
        refreshBabyHeader();
        initData();
    }

    /**
     * Closes this screen through the app's activity stack instead of the default back handling.
     */
    @Override
    public void onBackPressed() {
        ActivityStack.getInstance().finishActivity(ReadingMyActivity.class);
    }

    // region 页面初始化

    /**
     * 初始化列表和刷新
     */
    private void setupLists() {
        // 打卡圈列表
        circleAdapter = new ReadingCircleListAdapter(false, true);
        // The post list has two listeners: a tap on the row opens the post's details, while taps
        // on child views inside the row go to onSignInChildClick.
        circleAdapter.setOnItemClickListener((adapter, view, position) -> onSignInItemClick(adapter, view, position));
        circleAdapter.setOnItemChildClickListener((adapter, view, position) -> onSignInChildClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(circleAdapter);
        // Creating the header here also assigns every header view field and wires its clicks, so
        // this call must come before anything reads those fields.
        circleAdapter.setHeaderView(createHeaderView());
        // 刷新控件：d 为下拉刷新，b 为加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull to refresh reloads everything, header included, and resets paging through
                // initData.
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Any value other than 100 makes loadSignInList append the next page instead of
                // replacing the list.
                pageIndex = 101;
                loadSignInList();
            }
        });
    }

    /**
     * 创建头部视图 含日历、报告卡片等
     */
    @SuppressLint("InflateParams")
    private View createHeaderView() {
        // Inflated without a parent because the adapter attaches it as a header, which is why the
        // InflateParams lint warning is suppressed.
        View v = LayoutInflater.from(activity).inflate(R.layout.reading_my_header, null);
        // 查找所有子控件引用
        babyAvatar = v.findViewById(R.id.iv_avatar);
        babySexIcon = v.findViewById(R.id.iv_sex);
        babyAgeText = v.findViewById(R.id.tv_area);
        babyNickText = v.findViewById(R.id.tv_nick);
        bookCountText = v.findViewById(R.id.tv_tree);
        peerPercentText = v.findViewById(R.id.tv_peer);
        monthSignCountText = v.findViewById(R.id.tv_read_book);
        monthSignTimesText = v.findViewById(R.id.tv_number);
        monthSignPercentText = v.findViewById(R.id.tv_rate);
        monthTitleText = v.findViewById(R.id.tv_date);
        prevMonthButton = v.findViewById(R.id.iv_previous);
        nextMonthButton = v.findViewById(R.id.iv_next);
        calendarRecycler = v.findViewById(R.id.rv_calendar);
        expandText = v.findViewById(R.id.tv_show_all);
        likeRecycler = v.findViewById(R.id.rv_recommend);
        reportText = v.findViewById(R.id.tv_report);
        // 设置日历和推荐列表
        calendarAdapter = new CalendarRecyclerViewAdapter();
        // Calendar taps go to onCalendarItemClick, which chooses between adding a sign-in and
        // opening that day's list.
        calendarAdapter.setOnItemClickListener((adapter, view, position) -> onCalendarItemClick(adapter, view, position));
        likeAdapter = new LikeRecyclerViewAdapter();
        likeAdapter.setOnItemChildClickListener((adapter, view, position) -> onLikeChildClick(adapter, view, position));
        likeAdapter.setOnItemClickListener((adapter, view, position) -> onLikeItemClick(adapter, view, position));
        // Seven columns, one per weekday, so weekDays fills one row and monthDays fills whole
        // weeks.
        calendarRecycler.setLayoutManager(new GridLayoutManager(activityContext, 7));
        calendarRecycler.setAdapter(calendarAdapter);
        // Recommended friends appear three per row.
        likeRecycler.setLayoutManager(new GridLayoutManager(activityContext, 3));
        likeRecycler.setAdapter(likeAdapter);
        // 绑定所有点击事件
        v.findViewById(R.id.tv_follow_all).setOnClickListener(view -> onFollowAllClick(view));
        v.findViewById(R.id.tv_sign_note).setOnClickListener(view -> onSignNoteClick(view));
        v.findViewById(R.id.tv_statistics).setOnClickListener(view -> onStatisticsClick(view));
        v.findViewById(R.id.iv_previous).setOnClickListener(view -> onPrevMonthClick(view));
        v.findViewById(R.id.iv_next).setOnClickListener(view -> onNextMonthClick(view));
        v.findViewById(R.id.tv_show_all).setOnClickListener(view -> onExpandClick(view));
        // The book count text doubles as the entry to the bookshelf page.
        v.findViewById(R.id.tv_tree).setOnClickListener(view -> onStudyClick(view));
        v.findViewById(R.id.iv_report).setOnClickListener(view -> onReportClick(view));
        v.findViewById(R.id.iv_plan).setOnClickListener(view -> onPlanClick(view));
        v.findViewById(R.id.iv_refresh).setOnClickListener(view -> onRefreshClick(view));
        // Back, annual report and testimonials sit in the activity layout rather than the header,
        // so they are found on the activity itself.
        findViewById(com.sobot.chat.R.id.iv_back).setOnClickListener(view -> onBackClick(view));
        findViewById(R.id.iv_annual_report).setOnClickListener(view -> onAnnualReportClick(view));
        findViewById(R.id.tv_testimonials).setOnClickListener(view -> onTestimonialClick(view));
        return v;
    }

    /**
     * 刷新头部宝贝信息
     */
    private void refreshBabyHeader() {
        // Returns early while the header has not been inflated yet, so this method can be called
        // at any time.
        if (babyAvatar == null) {
            return;
        }

        // Without a logo, the default avatar is shown. Without a baby, sex, age and nickname are
        // cleared as well.
        if (currentBaby == null || TextUtils.isEmpty(currentBaby.getLogo())) {
            babyAvatar.setImageResource(R.drawable.reading_icon_read_all);
            if (currentBaby == null) {
                babySexIcon.setImageDrawable(null);
                babyAgeText.setText("");
                babyNickText.setText("");
                return;
            }
        } else {
            ImageLoader.loadCircleImage(babyAvatar, activityContext, currentBaby.getLogo());
        }
        // Sex code 2 shows the boy icon, 0 the unknown icon, and every other value the girl icon;
        // for example, 1 shows the girl icon.
        babySexIcon.setImageResource(currentBaby.getBaby_sex() == 2 ? R.drawable.common_icon_boy : currentBaby.getBaby_sex() == 0 ? R.drawable.common_icon_unknown : R.drawable.common_icon_girl);
        babyAgeText.setText(currentBaby.getBaby_real_age());
        babyNickText.setText(currentBaby.getBaby_nick());
    }
    // endregion

    // region 数据加载入口

    /**
     * 初始化入口
     */
    public void initData() {
        // 100 tells loadSignInList to replace the post list, and firstPage is the page number
        // sent, so a reload starts again from page 1.
        pageIndex = 100;
        firstPage = 1;
        // Resetting to the current date means every full reload returns the calendar to this
        // month, whatever month was being browsed.
        calendar = Calendar.getInstance();
        loadStudyNum();
        loadReadingRecord();
        refreshCalendar();
        // The first batch of recommendations is requested with an empty id list; the follow-all
        // button later sends the ids on screen.
        loadLikeList(new ArrayList<>());
        loadSignInList();
    }

    /**
     * 刷新日历区域
     */
    private void refreshCalendar() {
        // Copies the calendar's position into the shared fields that loadCalendarData and the day
        // lists depend on.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // month is zero-based, so index 0 is shown as "1月" and index 11 as "12月".
        monthTitleText.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
        // CalendarHelper expects a one-based month, hence month + 1 for both lists.
        monthDays = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
        weekDays = CalendarHelper.getInstance().getCalendarAroundDate(year, month + 1, day);
        // Shows the unmarked days at once; loadCalendarData sets the data again when the sign-in
        // marks arrive.
        calendarAdapter.setNewData(expanded ? monthDays : weekDays);
        loadCalendarData();
    }

    /**
     * 标记日历上已打卡的日期
     */
    private void markSignedDays(List<CalendarBean> days) {
        // Checks every day against every record, so the cost grows with days times records, which
        // stays small for one month.
        for (CalendarBean day : days) {
            // 只标记当月日期
            if (day.getMothFlag() != 0) {
                continue;
            }
            // 遍历打卡记录
            for (ReadingSignInListBean item : signInList) {
                // Records are matched by splitting the date on dashes; a value without exactly
                // three parts is skipped, and parseInt reads "07" as 7, so padded and unpadded
                // dates both match.
                String[] parts = item.getDate().split("-");
                if (parts.length != 3) {
                    continue;
                }
                int signYear = Integer.parseInt(parts[0]);
                int signMonth = Integer.parseInt(parts[1]);
                int signDay = Integer.parseInt(parts[2]);
                // The day bean's month is compared with the month as written in the record, which
                // is one-based.
                if (day.getYear() == signYear && day.getMonth() == signMonth && day.getDay() == signDay) {
                    // Copying the record's id and date onto the day lets a later tap open the list
                    // for that date through navigateSignInList.
                    day.setId(item.getId());
                    day.setDate(item.getDate());
                    day.setSignIn(true);
                    // Only type "normal" counts as a regular sign-in; any other type sets the
                    // fill-check flag on that day.
                    if ("normal".equals(item.getType())) {
                        day.setFillCheck(false);
                    } else {
                        day.setFillCheck(true);
                    }
                }
            }
        }
    }

    /**
     * 统计汇总
     */
    private void loadReadingRecord() {
        // With no baby selected no request is made, and the totals keep whatever they showed
        // before.
        if (currentBaby == null) {
            return;
        }
        ApiRepository.getInstance().fetchReadingRecord(activity, currentBaby.getId(), data -> {
            if (data == null) {
                return;
            }
            // Html.fromHtml renders the font tags that colour the numbers; the percent sign is
            // passed as an argument because a bare % in the format string would be read as a
            // format code. With sign_num "12" and sign_percent "80" the text reads "阅 12本 超 80%
            // 的同龄人".
            peerPercentText.setText(Html.fromHtml(String.format(Locale.CHINA,
                    "阅 <font color='#ffeb49' size='28'>%s</font>本 超 <font color='#ffeb49'>%s%s</font> 的同龄人",
                    data.getSign_num(), data.getSign_percent(), "%")));
            monthSignCountText.setText(String.format(Locale.CHINA, "%s本", data.getSign_num_this_month()));
            monthSignTimesText.setText(String.format(Locale.CHINA, "%s次", data.getSign_time_this_month()));
            monthSignPercentText.setText(String.format(Locale.CHINA, "%s%s", data.getSign_percent_this_month(), "%"));
            // A show_year_report of 1 shows the annual report button; every other value hides it.
            ivAnnualReport.setVisibility(data.getShow_year_report() == 1 ? View.VISIBLE : View.GONE);
            tvTestimonials.setVisibility("yes".equals(data.getPrice_status()) ? View.VISIBLE : View.GONE);
            // The day count must be stored before refreshExpandText runs so the toggle text
            // includes it.
            userSignNum = data.getUser_sign_num();
            refreshExpandText();
        });
    }

    /**
     * 宝贝书屋藏书数
     */
    private void loadStudyNum() {
        // Unlike the other loaders this request does not depend on currentBaby, so it runs even
        // when no baby is selected.
        ApiRepository.getInstance().fetchBabyStudyNumSimple(activity, data -> {
            studyNumBean = data;
            bookCountText.setText(String.format(Locale.CHINA, "宝贝书屋：藏书%s本  ", data.getAll_book()));
        });
    }

    /**
     * 刷新“展开更多”文本
     */
    private void refreshExpandText() {
        // With userSignNum 5 and the calendar collapsed this reads "已坚持5天，点击查看更多"; at zero the day
        // count is left out.
        if (userSignNum > 0) {
            expandText.setText(String.format(Locale.CHINA, expanded ? "已坚持%d天，点击收起" : "已坚持%d天，点击查看更多", userSignNum));
        } else {
            expandText.setText(expanded ? "点击收起" : "点击查看更多");
        }
    }

    /**
     * 打卡日历
     */
    private void loadCalendarData() {
        if (currentBaby == null) {
            return;
        }
        // The request date is the first day of the shown month without zero padding, so month
        // index 2 is sent as year-"3-01".
        ApiRepository.getInstance().fetchReadingSignInList(activity, currentBaby.getId(), String.format(Locale.CHINA, "%d-%d-01", year, month + 1), data -> {
            signInList = data;
            // Both lists are marked because they hold separate day beans; marking only one would
            // lose the marks after toggling expand.
            if (data != null) {
                markSignedDays(monthDays);
                markSignedDays(weekDays);
            }
            // Set even when the response is null, so after a month change the grid shows the new
            // month's days, unmarked.
            calendarAdapter.setNewData(expanded ? monthDays : weekDays);
        });
    }

    /**
     * 推荐的好友
     */
    private void loadLikeList(List<Integer> userIds) {
        if (currentBaby == null) {
            return;
        }
        // userIds are the friends currently on screen, letting the server return a different set;
        // the response replaces the grid.
        ApiRepository.getInstance().loadRecommendFriends(activity, userIds, currentBaby.getId(), data -> likeAdapter.setNewData(data));
    }

    /**
     * 查询打卡限制
     */
    private void loadSignNote() {
        // The limit check decides between a toast and opening the add sign-in page, in
        // onSignNoteLoaded.
        ApiRepository.getInstance().fetchBabySignNote(activity, currentBaby.getId(), bean -> onSignNoteLoaded(bean));
    }

    /**
     * 加载宝贝列表
     */
    public void loadBabyList(boolean showDialog) {
        // Uses the base class's click interval, so a repeat call that comes too soon does nothing,
        // including calls from events.
        if (!isClickIntervalPassed()) {
            return;
        }

        ApiRepository.getInstance().loadBabyInfos(activity, showDialog, data -> {
            // 有宝贝时
            if (data != null && data.size() > 0) {
                // On the first load the stored baby is found by id; if no id matches, index 0 is
                // used.
                if (firstLoad) {
                    int selectedIndex = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getId() == currentBaby.getId()) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    currentBabyIndex = selectedIndex;
                    firstLoad = false;
                }
                // Reads the baby at the kept index before the one-shot flags below may replace it.
                currentBaby = data.get(currentBabyIndex);
                // This runs before the placeholder is appended, so size - 1 is the last real baby;
                // switching also reloads all sections through initData.
                if (selectLastBaby) {
                    currentBabyIndex = data.size() - 1;
                    currentBaby = data.get(currentBabyIndex);
                    selectLastBaby = false;
                    initData();
                }
                if (selectFirstBaby) {
                    currentBabyIndex = 0;
                    currentBaby = data.get(0);
                    selectFirstBaby = false;
                    initData();
                }
                // Saved so screens that read the preferences see the same baby as this one.
                AppPrefs.saveBabyInfo(currentBaby);
                refreshBabyHeader();
                // The blank entry is added after all index work above, so those lookups only ever
                // see real babies; the switcher shows it as the add option.
                data.add(new BabyInfoBean());
                if (showDialog) {
                    showBabySwitcher(data, false);
                }
                babyList = data;
                return;
            }

            // 没有宝贝时
            babyList.clear();
            if (showDialog) {
                babyList.add(new BabyInfoBean());
                showBabySwitcher(babyList, true);
            }
            // Clearing the baby makes the other loaders return early and the header fall back to
            // the default avatar.
            currentBaby = null;
            AppPrefs.clearBabyInfo();
            refreshBabyHeader();
        });
    }

    /**
     * 显示宝贝切换列表
     */
    private void showBabySwitcher(List<BabyInfoBean> babies, boolean resetOnDismiss) {
        if (babies == null) {
            return;
        }

        // A fresh sheet is built on every call, so its adapter always holds the list passed in.
        BottomView bottomView = new BottomView(activity, R.style.BottomViewTheme_Defalut, R.layout.book_index_baby_list);
        bottomView.showBottomView(true);
        // Only the no-baby case asks for the list to be cleared on dismiss.
        bottomView.setDismissListener(() -> clearBabyListOnDismiss(resetOnDismiss));
        // Tapping the sheet's root area closes it.
        bottomView.getView().findViewById(R.id.ll_root).setOnClickListener(view -> bottomView.dismissBottomView());

        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rv_list);
        BookIndexBabyListAdapter adapter = new BookIndexBabyListAdapter(babies);
        // Highlights and scrolls to the current baby so it is visible when the sheet opens.
        adapter.setSelectedPosition(currentBabyIndex);
        adapter.setOnItemClickListener((adapter2, view, position) -> onBabySelected(adapter, bottomView, adapter2, view, position));
        adapter.setOnItemChildClickListener((adapter2, view, position) -> onBabyChildClick(adapter, bottomView, adapter2, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(currentBabyIndex);
    }

    /**
     * 加载打卡记录列表
     */
    private void loadSignInList() {
        // Without a baby there is nothing to load, but both refresh indicators are still stopped
        // so the spinner does not keep running.
        if (currentBaby == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // firstPage is the page number sent; it is 1 after initData and rises after each
        // successful page.
        ApiRepository.getInstance().fetchSignInDetails(activity, currentBaby.getId(), firstPage, "",
                data -> {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    // 100 means this is a fresh load, so the list is replaced and the no-more-data
                    // state is cleared; any other value appends.
                    if (pageIndex == 100) {
                        circleAdapter.setNewData(data);
                        refreshLayout.resetNoMoreData();
                    } else {
                        circleAdapter.addData(data);
                    }
                    // A page shorter than pageSize ends paging; with a pageSize of 10, a page of 7
                    // items shows the no-more-data footer.
                    if (data.size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // The page number advances only on success, so a failed load-more asks for the
                    // same page next time.
                    firstPage++;
                },
                throwable -> {
                    // On error the indicators are stopped and the list and page number are left
                    // unchanged.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }
    // endregion

    // region 交互动作

    @Subscriber
    public void onEvent(EventBusMode event) {
        // Baby list changes from other screens reload the list without opening the switcher; codes
        // 17 and 20 also pick which baby becomes current.
        switch (event.getWhat()) {
            case 17:
                // Resetting the index first keeps the lookup at data.get(currentBabyIndex) in
                // range even if the list has become shorter.
                currentBabyIndex = 0;
                selectFirstBaby = true;
                loadBabyList(false);
                break;

            case 20:
                selectLastBaby = true;
                loadBabyList(false);
                break;

            // Codes 21 and 22 reload the list and keep the current index.
            case 21:
            case 22:
                loadBabyList(false);
                break;

            default:
                break;
        }
    }

    @Subscriber
    public void onEvent(EventBusModeReading event) {
        // Reading events keep this screen in step with others: 6 reloads the book count, 1 updates
        // follow state, 2 likes, 3 comment counts, 5 and 7 reload everything, and 4 removes a
        // deleted post.
        switch (event.getWhat()) {
            case 6:
                loadStudyNum();
                break;
            case 1:
                // data1 is the friend's user id and data2 the new follow state, both unboxed from
                // the event's objects.
                int friendUserId = (int) event.getData1();
                int currentFollowState = (int) event.getData2();
                // There is no break, so every row with that user id is updated.
                for (int i = 0; i < likeAdapter.getData().size(); i++) {
                    RecommendFriendsBean userBean = likeAdapter.getItem(i);
                    if (userBean == null) {
                        continue;
                    }
                    if (friendUserId == userBean.getUser_id()) {
                        userBean.setIs_follow(currentFollowState);
                        likeAdapter.setData(i, userBean);
                    }
                }
                break;
            case 2:
                // The like button on this screen posts this same event, so its own rows are set
                // twice to identical values.
                PariseBean bean = (PariseBean) event.getData1();
                if (bean == null) {
                    break;
                }
                // Stops at the first post with a matching id.
                for (int i = 0; i < circleAdapter.getData().size(); i++) {
                    SignInDetailsBean signBean = circleAdapter.getItem(i);
                    if (signBean == null) {
                        continue;
                    }
                    if (bean.getId() == signBean.getId()) {
                        signBean.setIs_praise(bean.getPraise());
                        signBean.setPraise_num(bean.getNum());
                        circleAdapter.setData(i, signBean);
                        break;
                    }
                }
                break;
            case 3:
                // data1 is the post id and data2 the new comment count.
                int signId = (int) event.getData1();
                int newCommentNum = (int) event.getData2();
                for (int i = 0; i < circleAdapter.getData().size(); i++) {
                    SignInDetailsBean signBean = circleAdapter.getItem(i);
                    if (signBean == null) {
                        continue;
                    }
                    if (signId == signBean.getId()) {
                        signBean.setComment_num(newCommentNum);
                        circleAdapter.setData(i, signBean);
                        break;
                    }
                }
                break;
            case 5:
            case 7:
                // Codes 5 and 7 trigger the same full reload as pull to refresh.
                initData();
                break;

            case 4:
                // If the deleted post is not in this list, neither the calendar nor the list
                // changes.
                int deletedSignId = (int) event.getData1();
                for (int i = 0; i < circleAdapter.getData().size(); i++) {
                    SignInDetailsBean deleteSignBean = circleAdapter.getItem(i);
                    if (deleteSignBean == null) {
                        continue;
                    }
                    if (deletedSignId == deleteSignBean.getId()) {
                        // Resets to today before rebuilding so the marks for the current month are
                        // fetched again without the deleted record.
                        calendar = Calendar.getInstance();
                        refreshCalendar();
                        circleAdapter.remove(i);
                        break;
                    }
                }
                break;

            default:
        }
    }

    /**
     * Single dispatcher for header and toolbar clicks; the wrappers below pass their view id here,
     * and month paging also calls it again with the expand id.
     */
    public void handleAction(int actionId) {
        switch (actionId) {
            case com.sobot.chat.R.id.iv_back:
                onBackPressed();
                break;

            case R.id.tv_testimonials:
                // Testimonials and annual report open the same page and differ only by the "type"
                // string.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/annual_report_path").withString("type", "testimonials").navigation(activity, new LoginNavigationCallback());
                break;

            case R.id.iv_annual_report:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/annual_report_path").withString("type", "").navigation(activity, new LoginNavigationCallback());
                break;

            case R.id.iv_next:
                // Calendar rolls an out-of-range month over, so from month index 11 this moves to
                // index 0 of the next year; the day is set to 1, so the week row is built around
                // the first of the month.
                calendar.set(year, month + 1, 1);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                monthTitleText.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
                monthDays = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
                weekDays = CalendarHelper.getInstance().getCalendarAroundDate(year, month + 1, day);
                loadCalendarData();
                // Compares against a fresh calendar so the next button hides once the current
                // month is reached, which stops paging into future months.
                int currentMonthYear = Calendar.getInstance().get(Calendar.YEAR);
                int currentMonthNum = Calendar.getInstance().get(Calendar.MONTH);
                if (currentMonthYear == year && month == currentMonthNum) {
                    nextMonthButton.setVisibility(View.GONE);
                } else {
                    nextMonthButton.setVisibility(View.VISIBLE);
                }

                // Paging a month opens the full grid; when it is already open, the grid updates
                // when loadCalendarData's callback arrives.
                if (!expanded) {
                    handleAction(R.id.tv_show_all);
                }
                break;

            case R.id.iv_previous:
                // From month index 0 this rolls back to index 11 of the previous year.
                calendar.set(year, month - 1, 1);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                monthTitleText.setText(String.format(Locale.CHINA, "%d年%d月", year, month + 1));
                monthDays = CalendarHelper.getInstance().getMonthCalendar(year, month + 1);
                weekDays = CalendarHelper.getInstance().getCalendarAroundDate(year, month + 1, day);
                loadCalendarData();
                // After stepping back a later month always exists, so the next button is shown
                // again.
                nextMonthButton.setVisibility(View.VISIBLE);
                if (!expanded) {
                    handleAction(R.id.tv_show_all);
                }
                break;

            case R.id.tv_show_all:
                expanded = !expanded;
                refreshExpandText();
                // The arrow points up while the full month is shown and down for the week row.
                expandText.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.drawable.common_arrow_gray_up : R.drawable.common_arrow_gray_down, 0);
                calendarAdapter.setNewData(expanded ? monthDays : weekDays);
                break;

            case R.id.iv_plan:
                // Without a baby the plan page is replaced by a dialog offering to add one; report
                // and statistics below do the same.
                if (currentBaby == null) {
                    Dialog dialog = new AddBabyDialog(activityContext, () -> addBabyFromDialog());
                    dialog.show();
                    break;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/read_plan_path").navigation(activityContext, new LoginNavigationCallback());
                break;

            case R.id.iv_report:
                if (currentBaby == null) {
                    Dialog dialog = new AddBabyDialog(activityContext, () -> addBabyFromStudy());
                    dialog.show();
                    break;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/read_report_path").navigation(activityContext, new LoginNavigationCallback());
                break;

            case R.id.tv_tree:
                // Forwards studyNumBean from loadStudyNum to the bookshelf page.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/baby_study_path").withParcelable("bean", studyNumBean).navigation(activity, new LoginNavigationCallback());
                break;

            case R.id.tv_statistics:
                if (currentBaby == null) {
                    Dialog dialog = new AddBabyDialog(activityContext, () -> addBabyFromStatistics());
                    dialog.show();
                    break;
                }
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/reading_statistical_path").navigation(activity, new LoginNavigationCallback());
                break;

            case R.id.tv_sign_note:
                // Opening the add sign-in page waits for the limit check in loadSignNote.
                loadSignNote();
                break;

            case R.id.tv_follow_all:
                // Collects the ids shown now so loadLikeList can request a different set.
                List<Integer> ids = new ArrayList<>();
                for (RecommendFriendsBean user : likeAdapter.getData()) {
                    ids.add(user.getUser_id());
                }
                loadLikeList(ids);
                break;

            case R.id.iv_refresh:
                // Passing true makes the baby list callback open the switcher sheet.
                loadBabyList(true);
                break;

            default:
        }
    }

    /**
     * 阅读计划 添加宝贝
     */
    private void addBabyFromDialog() {
        // Each add-baby entry point opens the same page with id 0, the value that means a new
        // baby; editing passes the baby's real id instead.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(activity, new LoginNavigationCallback());
    }

    /**
     * 我的统计 添加宝贝
     */
    private void addBabyFromStatistics() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(activity, new LoginNavigationCallback());
    }

    /**
     * 阅读报告 添加宝贝
     */
    private void addBabyFromStudy() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0).navigation(activity, new LoginNavigationCallback());
    }

    /**
     * 打卡内容列表 点击
     */
    private void onSignInItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem gives null for an invalid position, so a stale tap is ignored.
        SignInDetailsBean bean = circleAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/sign_in_details_path").withInt("id", bean.getId()).
                navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 打卡内容列表 子项点击
     */
    private void onSignInChildClick(BaseQuickAdapter adapter, View view, int position) {
        SignInDetailsBean bean = circleAdapter.getItem(position);
        if (bean == null) {
            return;
        }

        // Child actions on a post need a logged-in user; without one they are ignored.
        if (currentUser == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.img:
                // 图片
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/sign_in_details_path").withInt("id", bean.getId()).
                        navigation(activityContext, new LoginNavigationCallback());
                break;

            case R.id.iv_more:
                // Two flags are worked out from the post date with windows of 10 and 30, and
                // passed to the menu as canEdit and canDelete.
                boolean user_flag_a = CalendarHelper.getInstance().isDateWithinDays(bean.getDate(), 10);
                boolean user_flag_b = CalendarHelper.getInstance().isDateWithinDays(bean.getDate(), 30);
                showSignInMenu(user_flag_a, user_flag_b, position, bean);
                break;

            case com.luck.picture.lib.R.id.iv_video:
                // 视频
                PictureSelector.create(activity).externalPictureVideo(bean.getSign_info().get(0).getImg());
                break;

            case R.id.tv_comments:
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/sign_in_details_path").withInt("id", bean.getId())
                        .withBoolean("is_show_dialog", true)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;

            case R.id.tv_praise:
                DrawableCenterTextView praiseTextView = (DrawableCenterTextView) view;
                // The like is toggled on the local bean first and the request sent after; a liked
                // post with 5 likes becomes unliked with 4.
                if (bean.getIs_praise() == 1) {
                    bean.setIs_praise(0);
                    bean.setPraise_num(bean.getPraise_num() - 1);
                    cancelPraise(bean.getId());
                } else {
                    bean.setIs_praise(1);
                    bean.setPraise_num(bean.getPraise_num() + 1);
                    praise(bean.getId());
                    // The "+1" popup is shown only when adding a like.
                    goodView.setTextInfo("+1", ColorUtils.getColor(R.color.theme_red), 14);
                    goodView.show(praiseTextView);
                }
                praiseTextView.setCompoundDrawablesWithIntrinsicBounds(bean.getIs_praise() == 1 ? R.drawable.reading_praise_pressed : R.drawable.reading_icon_praise, 0, 0, 0);
                // Counts above 9999 show as "9999+", so 12000 reads "9999+" and 9999 reads "9999".
                praiseTextView.setText(String.format(Locale.CHINA, "%d%s", Math.min(bean.getPraise_num(), 9999), bean.getPraise_num() > 9999 ? "+" : ""));
                praiseTextView.setTextColor(ColorUtils.getColor(bean.getIs_praise() == 1 ? R.color.theme_red : R.color.theme_gray));
                // Broadcast as event 2 so other screens, and this screen's own subscriber, show
                // the same like state.
                EventBus.getDefault().post(new EventBusModeReading(2, new PariseBean(bean.getId(), bean.getPraise_num(), bean.getIs_praise()), null));
                break;

            case R.id.tv_share:
                // 分享
                new ReadingShareDialog(activity, bean.getId(), 0).show();
                break;

            default:
        }
    }

    /**
     * 推荐好友 关注按钮点击
     */
    private void onLikeChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Follow state 0 sends the follow request; any other state goes to followUser, whose
        // success runs onUnfollowDone.
        RecommendFriendsBean bean = likeAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        TextView textView = (TextView) view;
        if (bean.getIs_follow() == 0) {
            followUserRequest(textView, bean);
        } else {
            followUser(textView, bean);
        }
    }

    /**
     * 日历点击
     */
    private void onCalendarItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Today, not signed: add a sign-in for today. Another day that allows fill-in, not signed:
        // add one for that day. A day without fill-in that is not signed: nothing. Every signed
        // day opens its list.
        CalendarBean bean = calendarAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        String date;
        if (bean.isToday()) {
            if (!bean.isSignIn()) {
                // Today's date comes from the device clock in yyyy-MM-dd form.
                date = TimeUtils.millis2String(new Date().getTime(), "yyyy-MM-dd");
                navigateAddSignIn(0, date, false, false);
                return;
            }
        } else {
            if (!bean.isCanFillCheck()) {
                if (!bean.isSignIn()) {
                    return;
                }
            } else {
                if (!bean.isSignIn()) {
                    // Built from the bean's one-based fields without zero padding.
                    date = String.format(Locale.CHINA, "%d-%d-%d", bean.getYear(), bean.getMonth(), bean.getDay());
                    navigateAddSignIn(0, date, false, false);
                    return;
                }
            }
        }

        // The date here was copied onto the bean by markSignedDays when the day was marked.
        navigateSignInList(bean.getDate());
    }

    /**
     * 宝贝列表关闭时按需清空
     */
    private void clearBabyListOnDismiss(boolean resetOnDismiss) {
        // Only the no-baby sheet asks for this, so it does not keep its lone placeholder.
        if (resetOnDismiss) {
            babyList.clear();
        }
    }

    /**
     * 推荐好友点击
     */
    private void onLikeItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendFriendsBean bean = likeAdapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Opens the friend's home page by user id.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/personal_homepage_path").withInt("user_id", bean.getUser_id()).
                navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 宝贝编辑点击
     */
    private void onBabyChildClick(BookIndexBabyListAdapter adapter, BottomView bottomView, BaseQuickAdapter adapter2, View view, int position) {
        // Uses the sheet's own adapter, whose data is the list including the placeholder.
        BabyInfoBean babyInfoBean = adapter.getItem(position);
        if (babyInfoBean == null) {
            return;
        }

        // The list counts the placeholder, so size - 1 is the number of real babies; deleting is
        // offered only when more than one exists, so two babies (size 3) allow it and one baby
        // (size 2) does not.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", babyInfoBean.getId()).
                withParcelable("bean", babyInfoBean).withBoolean("is_delete", adapter.getData().size() - 1 > 1)
                .navigation(activity, new LoginNavigationCallback());
        bottomView.dismissBottomView();
    }

    /**
     * 宝贝切换监听
     */
    private void onBabySelected(BookIndexBabyListAdapter adapter, BottomView bottomView, BaseQuickAdapter adapter2, View view, int position) {
        BabyInfoBean babyInfoBean = adapter.getItem(position);
        if (babyInfoBean == null) {
            return;
        }
        // A positive id selects that baby; any other id, as on the blank entry, opens the add-baby
        // page.
        if (babyInfoBean.getId() > 0) {
            // Tapping the current baby again reloads nothing and only closes the sheet.
            if (position != currentBabyIndex) {
                currentBabyIndex = position;
                currentBaby = adapter.getData().get(currentBabyIndex);
                AppPrefs.saveBabyInfo(currentBaby);
                refreshBabyHeader();
                adapter.setSelectedPosition(currentBabyIndex);
                adapter.notifyDataSetChanged();
                // Event 28 carries the new index to other screens before this screen reloads its
                // own sections.
                EventBus.getDefault().post(new EventBusMode(28, currentBabyIndex));
                initData();
            }
            bottomView.dismissBottomView();
        } else {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_baby_path").withInt("id", 0)
                    .navigation(activity, new LoginNavigationCallback());
        }

        bottomView.dismissBottomView();
    }

    /**
     * 显示打卡操作菜单（可见范围、编辑、删除、分享等）
     */
    private void showSignInMenu(boolean canEdit, boolean canDelete, int position, SignInDetailsBean item) {
        // A fresh menu is built each time from the post's state; the two date flags decide which
        // entries appear.
        BottomView bottomView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.item_dialog_menu);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        view.findViewById(R.id.ll_show).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
        view.findViewById(R.id.ll_avatar).setVisibility(View.GONE);

        // Highlights the current visibility only when the post has one.
        if (!TextUtils.isEmpty(item.getShow())) {
            updateShowTabs(item, view);
        }
        if (canEdit) {
            view.findViewById(R.id.tv_edit).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_menu).setVisibility(View.VISIBLE);
        }

        if (canDelete) {
            view.findViewById(R.id.tv_delete).setVisibility(View.GONE);
        }

        // A post made of a single video does not show the share entry.
        if (item.getSign_info().size() == 1 && "video".equals(item.getSign_info().get(0).getType())) {
            view.findViewById(R.id.tv_share).setVisibility(View.GONE);
        }

        // Each visibility choice sends its string through changeShowType, and the menu closes once
        // an entry is picked.
        view.findViewById(R.id.tv_all).setOnClickListener(view1 -> onShowAllClick(item, position, bottomView, view1));
        view.findViewById(R.id.tv_mine).setOnClickListener(view12 -> onShowOwnClick(item, position, bottomView, view12));
        view.findViewById(R.id.tv_follow).setOnClickListener(view13 -> onShowFollowClick(item, position, bottomView, view13));
        view.findViewById(R.id.tv_fans).setOnClickListener(view14 -> onShowFansClick(item, position, bottomView, view14));
        view.findViewById(R.id.tv_edit).setOnClickListener(view15 -> onEditSignInClick(item, canDelete, bottomView, view15));
        view.findViewById(R.id.tv_share).setOnClickListener(view16 -> onShareClick(item, bottomView, view16));
        view.findViewById(R.id.tv_delete).setOnClickListener(view17 -> onConfirmDeleteClick(item, position, bottomView, view17));
        view.findViewById(R.id.ll_root).setOnClickListener(view18 -> bottomView.dismissBottomView());
    }

    /**
     * 更新可见范围选项样式
     */
    private void updateShowTabs(SignInDetailsBean item, View view) {
        // The chosen option gets red text, a red marker on its left and vertical-only centering so
        // the text sits next to the marker; the others lose their marker and are centered. Any
        // other show value leaves the fresh menu's defaults.
        switch (item.getShow()) {
            case "all":
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setTextColor(ColorUtils.getColor(R.color.theme_red));
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.reading_tar_red, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;
            case "own":
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setTextColor(ColorUtils.getColor(R.color.theme_red));
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.reading_tar_red, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;
            case "follow":
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setTextColor(ColorUtils.getColor(R.color.theme_red));
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.reading_tar_red, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setGravity(Gravity.CENTER_VERTICAL);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER);
                break;
            case "fans":
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setTextColor(ColorUtils.getColor(R.color.theme_red));
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.reading_tar_red, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_all)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_mine)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_follow)).setGravity(Gravity.CENTER);
                ((DrawableCenterTextView) view.findViewById(R.id.tv_fans)).setGravity(Gravity.CENTER_VERTICAL);
                break;
            default:
                break;
        }
    }

    /**
     * 阅读计划
     */
    private void onPlanClick(View view) {
        // Like the other wrappers below, this only forwards its view id to handleAction.
        handleAction(R.id.iv_plan);
    }

    /**
     * 阅读报告
     */
    private void onReportClick(View view) {
        handleAction(R.id.iv_report);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        handleAction(com.sobot.chat.R.id.iv_back);
    }

    /**
     * 切换宝贝
     */
    private void onRefreshClick(View view) {
        handleAction(R.id.iv_refresh);
    }

    /**
     * 宝贝书屋
     */
    private void onStudyClick(View view) {
        handleAction(R.id.tv_tree);
    }

    /**
     * 我的统计
     */
    private void onStatisticsClick(View view) {
        handleAction(R.id.tv_statistics);
    }

    /**
     * 去打卡
     */
    private void onSignNoteClick(View view) {
        handleAction(R.id.tv_sign_note);
    }

    /**
     * 刷新推荐好友
     */
    private void onFollowAllClick(View view) {
        handleAction(R.id.tv_follow_all);
    }

    /**
     * 年报
     */
    private void onAnnualReportClick(View view) {
        handleAction(R.id.iv_annual_report);
    }

    /**
     * 见证书
     */
    private void onTestimonialClick(View view) {
        handleAction(R.id.tv_testimonials);
    }

    /**
     * 下个月
     */
    private void onNextMonthClick(View view) {
        handleAction(R.id.iv_next);
    }

    /**
     * 上个月
     */
    private void onPrevMonthClick(View view) {
        handleAction(R.id.iv_previous);
    }

    /**
     * 查看更多
     */
    private void onExpandClick(View view) {
        handleAction(R.id.tv_show_all);
    }
    // endregion

    // region 打卡菜单操作

    /**
     * 所有人可见
     */
    private void onShowAllClick(SignInDetailsBean item, int position, BottomView bottomView, View view1) {
        // The menu closes at once, but the row changes only after the request succeeds in
        // changeShowType.
        changeShowType(item, position, "all");
        bottomView.dismissBottomView();
    }

    /**
     * 自己可见
     */
    private void onShowOwnClick(SignInDetailsBean item, int position, BottomView bottomView, View view1) {
        changeShowType(item, position, "own");
        bottomView.dismissBottomView();
    }

    /**
     * 关注的人可见
     */
    private void onShowFollowClick(SignInDetailsBean item, int position, BottomView bottomView, View view1) {
        changeShowType(item, position, "follow");
        bottomView.dismissBottomView();
    }

    /**
     * 粉丝可见
     */
    private void onShowFansClick(SignInDetailsBean item, int position, BottomView bottomView, View view1) {
        changeShowType(item, position, "fans");
        bottomView.dismissBottomView();
    }

    /**
     * 修改查看权限
     */
    private void changeShowType(SignInDetailsBean item, int position, String type) {
        // On failure the callback is not run, so the post keeps its previous visibility.
        ApiRepository.getInstance().requestByIdAction2(activity, item.getId(), type, () -> updateShowState(item, type, position));
    }

    /**
     * 更新显示状态
     */
    private void updateShowState(SignInDetailsBean item, String type, int position) {
        // The bean is updated and its row redrawn at the position captured when the menu opened.
        item.setShow(type);
        circleAdapter.setData(position, item);
    }

    /**
     * 编辑打卡
     */
    private void onEditSignInClick(SignInDetailsBean item, boolean canDelete, BottomView bottomView, View view1) {
        // Edit mode opens the add sign-in page with the post's id and date, and canDelete decides
        // whether delete is offered there.
        navigateAddSignIn(item.getId(), item.getDate(), true, canDelete);
        bottomView.dismissBottomView();
    }

    /**
     * 打开添加打卡页
     */
    private void navigateAddSignIn(int id, String date, boolean editMode, boolean showDelete) {
        // Id 0 with editMode false means a new sign-in for the given date.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/add_sign_in_path").withInt("id", id).
                withBoolean("is_edit", editMode).withBoolean("is_delete", showDelete).withString("date", date).navigation(activity, new LoginNavigationCallback());
    }

    /**
     * 打开打卡列表页
     */
    private void navigateSignInList(String date) {
        // Opens the list of the current baby's sign-ins for that date, with the logged-in user's
        // id parsed from its string form.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/sign_in_list_path").
                withInt("user_baby_id", currentBaby.getId()).withString("date", date).
                withInt("other_user_id", Integer.parseInt(currentUser.getUser_id())).navigation(activityContext, new LoginNavigationCallback());
    }

    private void onShareClick(SignInDetailsBean item, BottomView bottomView, View view1) {
        // Shares the post by id, then closes the menu.
        new ReadingShareDialog(activity, item.getId(), 0).show();
        bottomView.dismissBottomView();
    }

    private void onConfirmDeleteClick(SignInDetailsBean item, int position, BottomView bottomView, View view1) {
        // Only the confirm button deletes; cancel just closes the dialog, and the menu closes
        // either way.
        showConfirmDialog("温馨提示", String.format(Locale.CHINA, "确定要删除%s的打卡记录？", item.getDate()), (dialog, i) -> deleteConfirmed(item, position, dialog, i), "确定", (dialog, i) -> dialog.dismiss(), "取消");
        bottomView.dismissBottomView();
    }

    private void deleteConfirmed(SignInDetailsBean item, int position, DialogInterface dialog, int i) {
        // Deletes by id and date; the dialog's own arguments are not used.
        deleteSignIn(item.getId(), item.getDate(), position);
    }
    // endregion

    // region 网络操作回调

    /**
     * 打卡限制查询 回调
     */
    private void onSignNoteLoaded(BabySignNoteBean bean) {
        // A sign_limit_num of 1 shows the server's note and stops; any other value opens the add
        // sign-in page for today.
        if (bean.getSign_limit_num() == 1) {
            postToast(bean.getNote_msg());
            return;
        }

        navigateAddSignIn(0, TimeUtils.millis2String(new Date().getTime(), "yyyy-MM-dd"), false, false);
    }

    /**
     * 关注 请求成功的回调
     */
    private void onFollowSuccess(RecommendFriendsBean bean, TextView textView, LikeUserBean data) {
        postToast("关注成功");
        // Follow state comes from the server's response: 1 shows "已关注", any other value "相互关注".
        bean.setIs_follow(data.getIs_follow());
        textView.setText(bean.getIs_follow() == 1 ? "已关注" : "相互关注");
        textView.setTextColor(ColorUtils.getColor(R.color.text_gray));
        textView.setBackgroundResource(R.drawable.shape_corners_all_gray);
        // Event 1 carries the user id and new state so every list showing this user, including
        // this one, updates.
        EventBus.getDefault().post(new EventBusModeReading(1, bean.getUser_id(), bean.getIs_follow()));
    }

    /**
     * 删除打卡 请求成功回调
     */
    private void onDeleteDone(int id, int position) {
        // Code 4 carries the deleted id so every list, this one included, drops the record. The
        // calendar is reset to the current month so its marks are reloaded.
        postToast("删除成功");
        EventBus.getDefault().post(new EventBusModeReading(4, id, null));
        SignInDetailsBean bean = circleAdapter.getItem(position);
        if (bean != null) {
            calendar = Calendar.getInstance();
            refreshCalendar();
        }
    }

    /**
     * 取消关注 请求成功的回调
     */
    private void onUnfollowDone(RecommendFriendsBean bean, TextView textView, LikeUserBean data) {
        postToast("取消关注");
        // Restores the red "+关注" button using the state returned by the server.
        bean.setIs_follow(data.getIs_follow());
        textView.setText("+关注");
        textView.setTextColor(ColorUtils.getColor(R.color.theme_red));
        textView.setBackgroundResource(R.drawable.shape_corners_all_blue);
        EventBus.getDefault().post(new EventBusModeReading(1, bean.getUser_id(), bean.getIs_follow()));
    }
    // endregion

    /**
     * 点赞
     */
    private void praise(int userId) {
        // After a like, the reward lookup may show a task dialog with its score.
        ApiRepository.getInstance().fetchBirdEgg(activity, userId, data -> showTaskDialog(data));
    }

    /**
     * 显示任务奖励弹窗
     */
    private void showTaskDialog(BirdEggBean bean) {
        // A score of "false" or "0" shows nothing; any other value is parsed as the number shown
        // in the dialog.
        if ("false".equals(bean.getScore()) || "0".equals(bean.getScore())) {
            return;
        }
        int score = Integer.parseInt(bean.getScore());
        // The dialog's callback does nothing, so closing it has no further effect.
        new TaskDialog(activityContext, score, dialog -> {

        }).show();
    }

    /**
     * 取消点赞
     */
    private void cancelPraise(int userId) {
        // Sent without a callback; the local like state was already changed before this call.
        ApiRepository.getInstance().requestStatus(activity, userId);
    }

    /**
     * 关注
     */
    private void followUserRequest(TextView textView, RecommendFriendsBean bean) {
        // On success onFollowSuccess updates the bean, the button and other screens.
        ApiRepository.getInstance().fetchLikeUsersById(activity, bean.getUser_id(), data -> onFollowSuccess(bean, textView, data));
    }

    /**
     * 取消关注
     */
    private void followUser(TextView textView, RecommendFriendsBean bean) {
        // On success onUnfollowDone resets the button to its follow state.
        ApiRepository.getInstance().fetchLikeUsers(activity, bean.getUser_id(), data -> onUnfollowDone(bean, textView, data));
    }

    /**
     * 删除打卡
     */
    private void deleteSignIn(int id, String date, int position) {
        // On success onDeleteDone broadcasts the removal, which drops the row and refreshes the
        // calendar.
        ApiRepository.getInstance().requestSubmitCode(activity, id, date, () -> onDeleteDone(id, position));
    }
}
