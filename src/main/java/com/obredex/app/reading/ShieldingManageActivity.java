/*
 * Shows a paged list of users hidden by the current account, with pull-to-refresh and load-more.
 * Tapping a row opens that user's homepage through the router with a login callback. A child click
 * asks the server to unhide the user, then removes the row and posts an EventBusModeReading event
 * with code 11. The inherited pageIndex acts as a mode flag, 100 to replace and 101 to append. The
 * inherited firstPage is the page number sent to fetchHideList and rises after each reply.
 */
package com.obredex.app.reading;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.ShieldingManageAdapter;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(extras = 1, path = "/basics/path/shielding_manage_path")
public class ShieldingManageActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    private ShieldingManageAdapter adapter;

    /**
     * @param title 标题栏返回按钮点击事件
     */
    private void onBackClicked(View title) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shielding_manage;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    protected void initView() {
        initRecyclerView();
        refresh();
    }

    private void initRecyclerView() {
        adapter = new ShieldingManageAdapter();
        // The lambda parameter named adapter shadows the field, so the handlers read rows through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_page_empty, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check skips a position that no longer maps to a row.
        ShieldingManageBean.HideListBean hideListBean = this.adapter.getItem(position);
        if (hideListBean == null)
            return;
        Postcard postcard = ARouter.getInstance().build("/basics/path/personal_homepage_path");
        postcard.withInt("user_id", hideListBean.getHide_user_id())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShieldingManageBean.HideListBean hideListBean = this.adapter.getItem(position);
        if (hideListBean == null)
            return;
        unhideUser(hideListBean.getHide_user_id(), position);

    }

    private void loadMore() {
        // 101 only marks append mode and isn't sent anywhere. The page actually requested is
        // firstPage.
        pageIndex = 101;
        requestHideList();
    }

    private void refresh() {
        // Refresh restarts from page 1. After its reply firstPage becomes 2, so the next load-more
        // asks for page 2.
        pageIndex = 100;
        firstPage = 1;
        requestHideList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("屏蔽管理");
        titleView.getLeftBackImageTv().setOnClickListener((this::onBackClicked));
    }

    private void requestHideList() {
        ApiRepository.getInstance().fetchHideList(activity, firstPage, this::onListLoaded);
    }

    private void onListLoaded(List<ShieldingManageBean.HideListBean> hideListBeanList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A refresh replaces the rows and turns load-more back on after an earlier end of data.
        if (pageIndex == 100) {
            adapter.setNewData(hideListBeanList);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(hideListBeanList);
        }
        // A short page means there is no more data. For example, if pageSize were 10, a reply of 7
        // rows disables load-more.
        if (hideListBeanList.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advances after every reply, refresh or append, so the page count stays in step with the
        // rows shown.
        firstPage++;
    }

    private void unhideUser(int userId, int position) {
        // The position is captured at click time and used to remove that row once the request
        // succeeds.
        ApiRepository.getInstance().requestByIdAction(activity,userId,
                ()->onItemRemoved(position));

    }

    private void onItemRemoved(int position) {
        postToast("屏蔽已解除");
        adapter.remove(position);
        // Code 11 with two null values. What it triggers is up to the event's subscribers.
        EventBusModeReading eventBusModeReading = new EventBusModeReading(
                11,
                null,
                null
        );
        EventBus.getDefault().post(eventBusModeReading);
    }
}
