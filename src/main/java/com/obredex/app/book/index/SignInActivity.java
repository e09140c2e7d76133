/*
 * Sets up three lists when the view is made and starts two requests: one for the sign-in info and
 * one for the activity tasks. Each answer goes to an action object, and the public handle methods
 * put the data on screen. handleSignInInfo also starts the records request, since the records need
 * the lottery id that only the info carries.
 */
package com.obredex.app.book.index;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.SignInCalendarAdapter;
import com.obredex.app.book.index.adapter.SignInRecordAdapter;
import com.obredex.app.book.index.adapter.SignInTaskAdapter;
import com.obredex.entity.local.ActivityTaskBean;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.entity.remote.response.SignInTaskBean;
import com.obredex.network.ApiRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in page (route sign_in_path): egg balance, sign-in calendar, sign-in records and tasks that earn eggs.
 */
public class SignInActivity extends BaseActivity {
    private final SignInCalendarAdapter calendarAdapter = new SignInCalendarAdapter();
    private final SignInRecordAdapter recordAdapter = new SignInRecordAdapter(new ArrayList<>());
    private final SignInTaskAdapter taskAdapter = new SignInTaskAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void initView() {
        RecyclerView calendar = findViewById(R.id.rv_calendar);
        // Calendar days scroll sideways; tasks and records scroll down.
        calendar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        calendar.setAdapter(calendarAdapter);
        RecyclerView tasks = findViewById(R.id.rv_task);
        tasks.setLayoutManager(new LinearLayoutManager(this));
        tasks.setAdapter(taskAdapter);
        RecyclerView records = findViewById(R.id.rv_record);
        records.setLayoutManager(new LinearLayoutManager(this));
        records.setAdapter(recordAdapter);
        ApiRepository api = ApiRepository.getInstance();
        api.requestSignInInfo(this, info -> new SignInInfoAction(this, info).invoke());
        // The cast picks the ResultCallback form of the call. Each answer starts from a new empty
        // list, so tasks never pile up across answers.
        api.runLoadActivityTasks(this, (ApiRepository.ResultCallback<ActivityTaskBean>) task ->
                new SignInTaskAction(this, task, new ArrayList<SignInTaskBean>()).invoke());
    }

    public void handleSignInInfo(SignInInfoBean info) {
        ((TextView) findViewById(R.id.tv_score)).setText(String.valueOf(info.getScore_num()));
        ((TextView) findViewById(R.id.tv_days)).setText(String.valueOf(info.getLast_continue_day()));
        // The calendar shows the days the server lists, replacing any earlier list.
        calendarAdapter.setNewData(info.getShow_sign_list());
        // The records are those of the lottery activity the info names, first page.
        ApiRepository.getInstance().requestSignInRecords(this, info.getLottery_info().getId(), 1,
                record -> new SignInRecordAction(this, true, record).invoke());
    }

    /** flag true replaces the shown records, false appends a further page. */
    public void handleSignInRecord(boolean flag, SignInRecordBean record) {
        if (flag) recordAdapter.setNewData(record.getSign_list());
        else recordAdapter.addData(record.getSign_list());
    }

    /** Adds the dial and egg tasks the server sent to list and shows it. */
    public void handleTask(ActivityTaskBean task, List list) {
        // Dial comes before eggs, and a missing one is left out; with neither, the task list shows
        // empty.
        if (task.get_dial() != null) list.add(new SignInTaskBean(task.get_dial().getTitle(), "dial", task.get_dial().getLogo(), task.get_dial().getH5_url()));
        if (task.get_eggs() != null) list.add(new SignInTaskBean(task.get_eggs().getTitle(), "eggs", task.get_eggs().getLogo(), task.get_eggs().getH5_url()));
        // Replaces whatever the task list showed before.
        taskAdapter.setNewData(list);
    }
}
