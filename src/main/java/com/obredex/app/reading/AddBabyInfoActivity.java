/*
 * Screen that collects a child's nickname, gender and birth date and submits them as a one-element
 * BabyInfoBean list through ApiRepository.loadBirdEggList. Bound clicks arrive in onViewClicked,
 * which updates the gender state and check icons, opens a date picker that writes a yyyy-MM-dd
 * string into tvDate, or validates and sends the form. The response decides how the screen closes:
 * a score other than "false" or "0" shows a TaskDialog whose dismissal finishes the activity;
 * otherwise it finishes right away.
 */
package com.obredex.app.reading;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.widget.dialog.TaskDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Function: 添加宝贝信息
 */

@Route(extras = 1, path = "/basics/path/add_baby_info_path")
public class AddBabyInfoActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Gender sent to the server: 0 while the man icon is checked (the default), 1 for the woman
     * icon; only onViewClicked changes it.
     */
    private int gender = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_baby_info;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.iv_back, R.id.iv_man, R.id.iv_woman, R.id.tv_date, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every click, so it never stays over the picker or the screen
        // after submitting.
        KeyboardUtils.hideSoftInput(etName);
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_man:
                gender = 0;
                ivMan.setImageResource(R.drawable.ic_checked);
                ivWoman.setImageResource(R.drawable.ic_un_checked);
                break;
            case R.id.iv_woman:
                gender = 1;
                ivMan.setImageResource(R.drawable.ic_un_checked);
                ivWoman.setImageResource(R.drawable.ic_checked);
                break;
            case R.id.tv_date:
                // 时间选择器
                Calendar startCalendar = Calendar.getInstance();
                // Calendar months are zero-based, so this is the first day of 2000; with the
                // current time as the upper bound, birthdays are limited to that range.
                startCalendar.set(2000, 0, 1);
                // The type array enables only the year, month and day wheels, and the empty labels
                // remove unit text; the chosen date goes to onDateSelected.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(activityContext, this::onDateSelected)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .isCenterLabel(true)
                        .setRangDate(startCalendar, Calendar.getInstance())
                        .setCancelColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.black_aaaa))
                        .setSubmitColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary))
                        .setLabel("", "", "", "", "", "")
                        .setOutSideCancelable(true)
                        .build()
                        .show();
                break;
            case R.id.btn_submit:
                String name = etName.getText().toString().trim();
                // tvDate stays empty until a date is picked, and saveBabyInfo treats that as
                // missing.
                String date = tvDate.getText().toString().trim();
                saveBabyInfo(name, gender, date);
                break;
        }
    }

    private void saveBabyInfo(String babyName, int gender, String date) {
        // A blank name is reported before a missing birthday; either case returns without a
        // network call.
        if (TextUtils.isEmpty(babyName)) {
            postToast("请输入宝贝昵称");
            return;
        }

        if (TextUtils.isEmpty(date)) {
            postToast("请选择宝贝生日");
            return;
        }

        List<BabyInfoBean> broodList = new ArrayList<>();
        BabyInfoBean broodBean = new BabyInfoBean(babyName, date, gender);
        broodList.add(broodBean);

        ApiRepository.getInstance().loadBirdEggList(activity, broodList, this::handleSaveResult);
    }

    private void onDateSelected(Date date, View v) {
        tvDate.setText(ExtFunUtilKt.formatMillis(date.getTime(), "yyyy-MM-dd"));
    }

    private void handleSaveResult(BirdEggBean birdEggBean) {
        postToast("添加成功");
        // The score is compared as text: "false" or "0" means no reward dialog. Any other value is
        // parsed, e.g. "5" opens a TaskDialog for 5.
        if (!"false".equals(birdEggBean.getScore()) && !"0".equals(birdEggBean.getScore())) {
            int score = Integer.parseInt(birdEggBean.getScore());
            TaskDialog taskDialog = new TaskDialog(activityContext, score, this::onTaskDialogDismissed);
            taskDialog.show();
        } else {
            finish();
        }
    }

    /**
     * The activity finishes only when the reward dialog is dismissed, so the dialog stays visible
     * until the user closes it.
     */
    private void onTaskDialogDismissed(DialogInterface dialog) {
        finish();
    }
}
