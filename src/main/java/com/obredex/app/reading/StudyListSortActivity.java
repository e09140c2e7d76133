/*
 * Offers five sort orders for the book list and reports the one chosen. initView builds the
 * options as StudyListSortBean entries, each with a key, a title and a description. Tapping a row
 * posts a Message with what 4 and the bean under the "refresh_study_list" tag, saves the position
 * and the bean to AppPrefs, and finishes.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.StudyListSortAdapter;
import com.obredex.entity.remote.response.StudyListSortBean;
import com.obredex.manager.AppPrefs;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class StudyListSortActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_list_sort;
    }

    @Override
    protected void initView() {
        // This order fixes the positions saved by onSortSelected, from 0 for sign_time to 4 for
        // author. Reordering the list changes what a stored position refers to.
        List<StudyListSortBean> data = new ArrayList<>();
        data.add(new StudyListSortBean("sign_time", "按阅读打卡时间", "根据图书阅读记录顺序展示"));
        data.add(new StudyListSortBean("shuwu_time", "按添加书屋时间", "根据图书加入宝贝书屋顺序展示"));
        data.add(new StudyListSortBean("sign_num", "按阅读打卡次数", "根据阅读打卡次数多少展示"));
        data.add(new StudyListSortBean("publisher", "按出版社", "根据出版社字母顺序展示"));
        data.add(new StudyListSortBean("author", "按作者", "根据作者字母顺序展示"));

        BaseQuickAdapter adapter = new StudyListSortAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        // The lambda captures data, so the handler reads the same list the adapter shows.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onSortSelected(data, quickAdapter, view, position));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("书屋");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    /**
     * Example: tapping the third row posts the sign_num bean, then saves position 2 and that bean
     * before finish.
     */
    private void onSortSelected(List<StudyListSortBean> data, BaseQuickAdapter quickAdapter, View view, int position) {
        StudyListSortBean bean = data.get(position);
        Message message = new Message();
        message.what = 4;
        message.obj = bean;
        EventBus.getDefault().post(message, "refresh_study_list");
        // 保存排序方式的位置
        AppPrefs.saveSortPosition(position);
        // 保存排序方式
        AppPrefs.saveSortBean(data.get(position));
        finish();
    }
}
