/*
 * Shows a paged, pull-to-refresh list of bargain entries with a banner image above it. refreshData
 * and onLoadMore both set the page fields pageIndex and firstPage, then call loadAssistanceList,
 * whose result arrives in onListLoaded. That callback replaces or appends rows according to
 * pageIndex and advances firstPage for the next request. Tapping a row opens the details route
 * with the row's id, and the check button opens another route; both navigate with a login
 * callback.
 */
package com.obredex.app.free_activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.ImageLoader;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

/**
 * 砍价列表界面
 */
@Route(extras = 1, path = "/basics/path/assistance_path")
public class AssistanceActivity extends BaseActivity {

    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.arv_list)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_view)
    TitleView titleView;

    private AssistanceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistance;
    }

    @Override
    protected void initView() {
        ImageLoader.loadImageWithPlaceholder(ivImage, "https://testm.readshop.example/xcximg/zl-banner.jpg");
        initAdapter();
    }

    /**
     * 请求砍价列表
     */
    private void loadAssistanceList() {
        // Requests the page numbered by firstPage, and the result goes to onListLoaded.
        ApiRepository.getInstance().loadBargainIndexList(activity, firstPage, "", this::onListLoaded);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        adapter = new AssistanceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_assistance_contander_layout, recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(this::onRefresh); //刷新
        refreshLayout.setOnLoadMoreListener(this::onLoadMore); //加载更多
    }

    /**
     * RecyclerView列表加载完成
     *
     * @param list 请求成功的数据列表
     */
    private void onListLoaded(List list) {
        // The refresh animation is stopped on every result, load-more results included, so it
        // cannot stay spinning.
        refreshLayout.finishRefresh(); //停止刷新动画
        // 100 is the value refreshData sets and onLoadMore replaces with 101, so a refresh swaps
        // out the whole list while a load-more appends to it.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData(); //重置无更多数据的状态
        } else {
            adapter.addData(list);
        }
        // A short page ends paging: with a pageSize of 10, a result of 7 rows turns load-more off
        // until the next refresh resets it.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData(); //没有更多数据
        } else {
            refreshLayout.finishLoadMore();  //停止加载动画
        }
        // firstPage now names the next page: after a refresh loads page 1 it becomes 2, which the
        // next onLoadMore requests.
        firstPage++;
    }

    /**
     * 点击砍价item
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainIndexListBean listBean = this.adapter.getItem(position);
        // getItem returns null for a position outside the data, and then the tap is ignored.
        if (listBean == null) return;
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/assistance_details_path")
                .withInt("id", listBean.getId())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 下拉刷新回调
     */
    private void onRefresh(RefreshLayout refreshLayout1) {
        refreshData();
    }

    /**
     * 上拉加载回调
     */
    private void onLoadMore(RefreshLayout refreshLayout1) {
        pageIndex = 101;
        loadAssistanceList();
    }

    /**
     * 点击回退
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume keeps the list current after returning from
        // another page.
        refreshData();
    }

    @OnClick(R.id.tv_check_assistance)
    public void onViewClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/my_assistance_list_path")
                .navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        pageIndex = 100;
        firstPage = 1;
        loadAssistanceList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("奖品免费拿，包邮送到家");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
