/*
 * Lets the user pick a year and month, request a reading report for the stored baby, and open the
 * report image the server returns. The baby is read from AppPrefs when the activity is created.
 * initView fills the header and sets the default month label, and that label is the one source of
 * the date sent by fetchReport and later passed to the preview. A create click disables the
 * button. A result then flows through onReportLoaded, onGenerateResult and loadReportImage to
 * openImagePreview, while a failure, or a later onResume, restores the button.
 */
package com.obredex.app.reading;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.ImageLoader;
import com.obredex.view.TitleView;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

@Route(path = "/basics/path/read_report_path", extras = 1)
public class ReadReportActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.bt_time)
    Button btTime;
    @BindView(R.id.bt_create)
    Button btCreate;
    /**
     * Read once per instance; when it is null, initView leaves the screen before the calendar or
     * any view is set up.
     */
    private BabyInfoBean babyInfo = AppPrefs.getBabyInfo();
    private Calendar calendar;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_report;
    }


    @Override
    protected void initView() {
        if (babyInfo == null) {
            postToast("请您先添加您的宝贝");
            onBackPressed();
            return;
        }
        calendar = Calendar.getInstance();
        // Moves the default back one month; Calendar is lenient, so in January month -1 rolls back
        // to December of the previous year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) - 1, calendar.get(Calendar.DAY_OF_MONTH));
        // MONTH is zero-based, hence +1; this label is not zero-padded (July shows as year-7),
        // while onDateSelected writes a padded yyyy-MM.
        btTime.setText(String.format(Locale.CHINA, "选择时间：%d-%d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1));
        ImageLoader.loadCircleImage(ivHead, activityContext, babyInfo.getLogo());
        tvName.setText(babyInfo.getBaby_nick());
    }

    /**
     * Runs every time the screen becomes visible, so after returning from the report image the
     * create button is usable again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        btCreate.setText("生成阅读报告");
        btCreate.setBackgroundResource(R.drawable.shape_shadow_login);
        btCreate.setEnabled(true);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读报告");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private Unit startGeneration(ReadReportBean data) {
        loadReportImage(data);
        return null;
    }

    /**
     * Returns Unit so it can serve as the body of the Kotlin lambda passed to runSafely.
     */
    public Unit onGenerateResult(ReadReportBean data) {
        return startGeneration(data);
    }

    @OnClick({R.id.bt_time, R.id.bt_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_time:
                Calendar startDate = Calendar.getInstance();
                // The earliest selectable month is January 2015 (month 0 is January), and the
                // latest is the current moment.
                startDate.set(2015, 0, 1);
                // Only the year and month wheels are shown, and setDate preselects the month
                // currently held in calendar.
                new TimePickerBuilder(activityContext, this::onDateSelected)
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setOutSideCancelable(true)
                        .setRangDate(startDate, Calendar.getInstance())
                        .setDate(calendar)
                        .setLabel("", "", "", "", "", "")
                        .isCenterLabel(true)
                        .build().show();
                break;
            case R.id.bt_create:
                // The date sent is the button label minus its prefix, so both label formats must
                // keep that exact prefix.
                fetchReport(btTime.getText().toString().replace("选择时间：", ""));
                // Stays disabled until onReportFailed or onResume restores it, which blocks a
                // second request while one is pending.
                btCreate.setText("阅读报告生成中...");
                btCreate.setBackgroundResource(R.drawable.shape_gray_595959_login);
                btCreate.setEnabled(false);
                break;
        }
    }

    private void onDateSelected(Date date, View v) {
        btTime.setText(String.format(Locale.CHINA, "选择时间：%s", ExtFunUtilKt.formatMillis(date.getTime(), "yyyy-MM")));
    }

    private void fetchReport(String date) {
        ApiRepository.getInstance().fetchReadReport(activity, date, babyInfo.getId(),
                this::onReportLoaded,
                this::onReportFailed);
    }

    private void onReportLoaded(ReadReportBean reportBean) {
        AppExtKt.runSafely(() -> onGenerateResult(reportBean));
    }

    private void onReportFailed(Throwable throwable) {
        btCreate.setText("生成阅读报告");
        btCreate.setBackgroundResource(R.drawable.shape_shadow_login);
        btCreate.setEnabled(true);
        postToast(throwable.getMessage());
    }

    private void loadReportImage(ReadReportBean data) {
        // The callback may receive a null file when loading fails, which openImagePreview reports
        // with a toast.
        ImageLoader.loadFile(activityContext, data.getSrc(), file -> openImagePreview(data,file));
    }


    private void openImagePreview(ReadReportBean data, File file) {
        if (file != null) {
            // Passes the local file path, the same month string that was sent to the server, and
            // the report's share image value.
            startIntent(new Intent(activityContext, ReadReportImageActivity.class)
                    .putExtra("path", file.getAbsolutePath())
                    .putExtra("date", btTime.getText().toString().replace("选择时间：", ""))
                    .putExtra("shareImage", data.getShare_image()));
        } else {
            postToast("生成图片失败，请重试！");
        }
    }
}
