/*
 * Shows a paged list of reading-trajectory entries for the study and book passed in the intent,
 * with pull-to-refresh and load-more. Both gestures go through loadTrajectories, which sends
 * firstPage as the page number, while pageIndex tells the success callback whether to replace the
 * list or append to it. refreshFirstPage resets firstPage to 1, and it advances only after a
 * successful load, so a failed load-more retries the same page.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.ReadTrajectoryAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.ReadTrajectoryBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReadTrajectoryActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ReadTrajectoryAdapter adapter;
    private String userStudyId;
    private String bookId;
    private int count;
    private int anotherUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_trajectory;
    }

    @Override
    protected void initView() {
        userStudyId = getIntent().getStringExtra("userStudyId");
        bookId = getIntent().getStringExtra("bookId");
        // Missing int extras default to 0; count goes to the adapter and anotherUserId is sent as
        // another_user_id.
        count = getIntent().getIntExtra("count", 0);
        anotherUserId = getIntent().getIntExtra("anotherUserId", 0);
        initRecyclerView();
        refreshFirstPage();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("阅读轨迹");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void initRecyclerView() {
        adapter = new ReadTrajectoryAdapter(count);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        // The adapter shows this layout whenever it holds no data, such as after a first page with
        // no items.
        adapter.setEmptyView(R.layout.layout_empty_view, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 101: append the next page
        pageIndex = 101;
        loadTrajectories();
    }

    private void refreshFirstPage() {
        // 100: replace the list with the first page
        pageIndex = 100;
        firstPage = 1;
        loadTrajectories();
    }

    private void loadTrajectories() {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("page", firstPage);
        params.put("page_number", pageSize);
        params.put("user_study_id", userStudyId);
        params.put("book_id", bookId);
        // With no stored user, the request still goes out with an empty user_id and token.
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        params.put("another_user_id", anotherUserId);
        BirdShopApi.getInstance().getReadTrajectory(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<List<ReadTrajectoryBean>>() {
                    @Override
                    public void onSuccess(List<ReadTrajectoryBean> readTrajectoryBeans) {
                        // Both are finished because this one callback serves both refresh and
                        // load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex == 100) {
                            adapter.setNewData(readTrajectoryBeans);
                            // Re-enables load-more after an earlier short page had ended the list.
                            refreshLayout.resetNoMoreData();
                        } else {
                            adapter.addData(readTrajectoryBeans);
                        }
                        // A short page ends paging: with a page size of 10, a reply of 7 items
                        // turns load-more off until the next refresh.
                        if (readTrajectoryBeans.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Advanced only on success, so the next load-more asks for the following
                        // page.
                        firstPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinners but leaves firstPage unchanged, so the next attempt
                        // requests the same page.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
