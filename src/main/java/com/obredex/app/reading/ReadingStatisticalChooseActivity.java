/*
 * Lets the user choose a reading-statistics period, either one month or a start and end day, and
 * hands it back over EventBus. initView turns the incoming way, start_date and end_date values
 * into labels and two Calendars. Tapping a date label opens a wheel time picker, and the picker
 * callback writes the label, the backing string and the Calendar together. The switch label flips
 * the mode and clears the start label. Confirm checks the labels, then posts a DateBean built from
 * the string fields and finishes.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.DateBean;
import com.obredex.view.TitleView;

import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.EventBus;

@Route(extras = 1, path = "/basics/path/reading_statistical_choose_path")
public class ReadingStatisticalChooseActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    //统计方式 day接收day月就传month
    @Autowired(name = "way")
    public String statisticWay;
    /**
     * Always kept in yyyy-MM-dd form, even in month mode, because initView and the end-date click
     * split it into exactly three numeric parts.
     */
    @Autowired(name = "start_date")
    public String startDate;
    @Autowired(name = "end_date")
    public String endDate;

    /**
     * Remembers the last start choice so the picker reopens on it. It is created in initView, so
     * the picker callbacks depend on initView having run first.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * @param view 标题栏返回按钮点击事件
     */
    private void onTitleBackClicked(View view) {
        onBackPressed();
    }

    private void onMonthPicked(Date date, View view) {

        // The yyyy-MM label text is reused and "-01" is appended, so startDate keeps its
        // three-part day form while only the month is shown.
        tvStartDate.setText(TimeUtils.millis2String(date.getTime(), "yyyy-MM"));
        startDate = tvStartDate.getText() + "-01";
        startCalendar.setTime(date);
    }

    private void onStartDayPicked(Date date, View view) {
        startDate = TimeUtils.millis2String(date.getTime(), "yyyy-MM-dd");
        tvStartDate.setText(startDate);
        startCalendar.setTime(date);
        // Plain string comparison gives date order here because both values are zero-padded
        // yyyy-MM-dd. A start after the end only blanks the end label and leaves endDate as it
        // was. Confirm checks the label, so the user has to pick an end again.
        if (!TextUtils.isEmpty(endDate) && startDate.compareTo(endDate) > 0) {
            tvEndDate.setText("");
        }
    }

    private void onEndDayPicked(Date date, View view) {
        endDate = TimeUtils.millis2String(date.getTime(), "yyyy-MM-dd");
        tvEndDate.setText(endDate);
        endCalendar.setTime(date);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reading_statistical_choose;
    }

    @Override
    protected void initView() {
        startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the - 1. A null startDate, or one without three
        // dash-separated numbers, throws here.
        startCalendar.set(Integer.parseInt(startDate.split("-")[0]), Integer.parseInt(startDate.split("-")[1]) - 1,
                Integer.parseInt(startDate.split("-")[2]));
        endCalendar = Calendar.getInstance();
        // With no end date, endCalendar stays at the current time, which the end picker then shows
        // first.
        if (!TextUtils.isEmpty(endDate))
            endCalendar.set(Integer.parseInt(endDate.split("-")[0]), Integer.parseInt(endDate.split("-")[1]) - 1,
                    Integer.parseInt(endDate.split("-")[2]));

        if ("month".equals(statisticWay)) {
            // Month mode shows only the yyyy-MM prefix and hides the end label and its separator
            // tv1.
            tvStartDate.setText(startDate.substring(0, 7));
            tvSwitchWay.setText("按月选择");
            tvEndDate.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
        } else {
            tvSwitchWay.setText("按日期选择");
            tvEndDate.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            tvStartDate.setText(startDate);
        }
        // Set in both modes. In month mode it is hidden but still holds the incoming end date.
        tvEndDate.setText(endDate);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("选择日期");
        titleView.getLeftBackImageTv().setOnClickListener(this::onTitleBackClicked);
    }


    @OnClick({R.id.tv_switch_way, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_way:
                // Switching clears only the start label. startDate and startCalendar keep their
                // old values, but confirm checks the label, so a new start must be picked in the
                // new mode.
                if ("month".equals(statisticWay)) {
                    statisticWay = "day";
                    tvSwitchWay.setText("按日期选择");
                    tvEndDate.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.VISIBLE);
                    tvStartDate.setHint("开始日期");
                } else {
                    statisticWay = "month";
                    tvSwitchWay.setText("按月选择");
                    tvEndDate.setVisibility(View.GONE);
                    tv1.setVisibility(View.GONE);
                    tvStartDate.setHint("请选择月份");
                }
                tvStartDate.setText("");
                break;

            case R.id.tv_start_date:
                TimePickerBuilder startPickerBuilder;
                Calendar startStartDate = Calendar.getInstance();
                // Fixed lower bound for the start picker (month argument 0 is January). The upper
                // bound below is the current time.
                startStartDate.set(2017, 0, 1);
                if ("month".equals(statisticWay)) {
                    // The flags choose the visible wheels. Month mode shows year and month, and
                    // day mode adds the day wheel.
                    startPickerBuilder = new TimePickerBuilder(activityContext, this::onMonthPicked)
                            .setType(new boolean[]{true, true, false, false, false, false});
                } else {
                    startPickerBuilder = new TimePickerBuilder(activityContext, this::onStartDayPicked)
                            .setType(new boolean[]{true, true, true, false, false, false});
                }

                startPickerBuilder.setOutSideCancelable(true)
                        .setRangDate(startStartDate, Calendar.getInstance())
                        .setDate(startCalendar)
                        .setCancelColor(ColorUtils.getColor(R.color.title_color))
                        .setSubmitColor(ColorUtils.getColor(R.color.color_0d0d0d))
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(true)
                        .build()
                        .show();
                break;

            case R.id.tv_end_date:
                // Required because startDate is parsed next as the end picker's lower bound.
                if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                    postToast("请先选择开始日期");
                    return;
                }
                Calendar endStartDate = Calendar.getInstance();
                // Using the start day as the picker's minimum means an end before the start can't
                // be chosen, so onEndDayPicked needs no order check.
                endStartDate.set(Integer.parseInt(startDate.split("-")[0]), Integer.parseInt(startDate.split("-")[1]) - 1,
                        Integer.parseInt(startDate.split("-")[2]));
                TimePickerBuilder endStartPickerBuilder = new TimePickerBuilder(activityContext, this::onEndDayPicked)
                        .setType(new boolean[]{true, true, true, false, false, false});
                endStartPickerBuilder.setOutSideCancelable(true)
                        .setRangDate(endStartDate, Calendar.getInstance())
                        .setDate(endCalendar)
                        .setCancelColor(ColorUtils.getColor(R.color.title_color))
                        .setSubmitColor(ColorUtils.getColor(R.color.color_0d0d0d))
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(true)
                        .build()
                        .show();
                break;

            case R.id.btn_confirm:
                // Validation reads the labels, not the fields. In month mode endDate is passed
                // unchanged, whether it came from the extra or an earlier pick.
                if ("month".equals(statisticWay)) {
                    if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                        postToast("请选择月份");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
                        postToast("请选择开始日期");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
                        postToast("请选择结束日期");
                        return;
                    }
                }
                DateBean dateBean = new DateBean(statisticWay, startDate, endDate);

                Message message = new Message();
                // Subscribers to the "reading_statistical" tag depend on what = 1 and a DateBean
                // in obj.
                message.what = 1;
                message.obj = dateBean;
                EventBus.getDefault().post(message, "reading_statistical");
                finish();
                break;
        }
    }
}
