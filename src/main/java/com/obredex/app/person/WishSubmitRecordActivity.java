/*
 * Screen that lists the user's submitted wish-book records with pull-to-refresh and load-more.
 * Every load goes through loadWishBooks, which sends the page number firstPage together with
 * pageSize and the user's id and token. pageIndex acts only as a mode flag: 100 replaces the list
 * and 101 appends to it. onResume and refresh reset to page 1 in replace mode. Load-more switches
 * to append mode without touching the page number. Each successful response advances firstPage.
 */
package com.obredex.app.person;

import com.uber.autodispose.AutoDispose;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.WishBookListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.WishBookListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.uber.autodispose.AutoDispose.autoDisposable;

/**
 * 心愿书单 - 提交记录页
 */
public class WishSubmitRecordActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WishBookListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_record;
    }

    @Override
    protected void initView() {
        adapter = new WishBookListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        // The empty layout shows whenever the adapter holds no items, including after a refresh
        // that returns an empty list.
        adapter.setEmptyView(R.layout.view_wish_record_empty, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefreshRequested);
        refreshLayout.setOnLoadMoreListener(this::onLoadMoreRequested);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this reloads on every resume, coming back to the screen always restarts at page
        // 1 and replaces the list.
        pageIndex = 100;
        firstPage = 1;
        loadWishBooks();
    }

    private void onRefreshRequested(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        loadWishBooks();
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Only the mode changes here. For example, after page 1 loads firstPage is 2, so load-more
        // requests page 2 and appends it.
        pageIndex = 101;
        loadWishBooks();
    }

    /**
     * 加载心愿书单记录
     */
    private void loadWishBooks() {
        // With no stored user, empty strings are sent for user_id and token, and the request still
        // goes out.
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("page", firstPage);
        params.put("page_size", pageSize);
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());

        // autoDisposable ties the subscription to this activity's lifecycle. A load started in
        // onResume is disposed at onPause, so a late response is dropped.
        BirdShopApi.getInstance().getWishBooks(params)
                .compose(defaultLoadingTransformer())
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<List<WishBookListBean>>() {
                    @Override
                    public void onSuccess(List<WishBookListBean> data) {
                        // Both indicators are finished whichever action started the load, so no
                        // spinner is left running.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Replace mode also clears an earlier no-more-data state, so load-more
                        // works again after a refresh.
                        if (pageIndex == 100) {
                            adapter.setNewData(data);
                            refreshLayout.resetNoMoreData();
                        } else {
                            adapter.addData(data);
                        }
                        // A short page counts as the last one. With a page size of 20, a response
                        // of 7 items turns off further load-more.
                        if (data.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        //更新下一个分页
                        firstPage++;
                    }
                });
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("心愿书单记录");
        // The title bar's back control behaves like the system back button.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
