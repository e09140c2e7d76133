/*
 * Shows the user's bargains in a pull-to-refresh list and reloads them from ApiRepository whenever
 * the screen resumes or is pulled down. setupRecyclerView wires the adapter, the click handlers,
 * the empty view and the refresh listener. loadData hands the fetched list to showData, which
 * replaces the adapter contents, ends the refresh spinner and shows bt_to only while the list is
 * empty. Tapping a row's child view opens ShareHelper's share dialog, and tapping a row routes to
 * the bargain detail screen with its type and id.
 */
package com.obredex.app.bargain;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.bargain.adapter.MyBargainListAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.MyBargainListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

/**
 * 功能描述：我的砍价列表界面
 */
@Route(path = "/basics/path/my_bargain_list_path", extras = 1)
public class MyBargainListActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_to)
    Button btTo;
    /**
     * Created in setupRecyclerView and read by showData and both click handlers, which use it
     * rather than the adapter argument they receive.
     */
    private MyBargainListAdapter adapter;

    @OnClick(R.id.bt_to)
    public void onViewClicked() {
        // The empty-state button leaves this screen, the same as the title back icon.
        onBackPressed();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("我的砍价");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bargain_list;
    }

    @Override
    protected void initView() {
        setupRecyclerView();
    }

    /**
     * 每次回到界面时重新加载数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume means that coming back from the detail or share flow shows fresh
        // progress and status.
        loadData();
    }

    /**
     * 查询数据并赋给列表适配器
     */
    private void loadData() {
        // showData receives the result, and it also ends a pull-to-refresh started by onRefresh.
        ApiRepository.getInstance().requestMyBargains(activity, this::showData);
    }

    /**
     * 设置 recyclerView，包括 Adapter，RefreshLayout
     */
    private void setupRecyclerView() {
        // 设置适配器和布局管理器
        adapter = new MyBargainListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);

        // 监听列表子项点击事件
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);

        // 设置空列表布局
        adapter.setEmptyView(R.layout.layout_empty, recyclerView);

        // 设置刷新布局
        refreshLayout.setEnableLoadMore(false);
        // Load-more is disabled above, so the whole list comes from one request and a pull just
        // repeats loadData.
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * 将列表数据设置到 recyclerView，并根据列表是否为空显示或隐藏按钮
     */
    private void showData(List<MyBargainListBean> list) {
        adapter.setNewData(list);
        // This runs on every load, not only on pulls, so loads started by onResume also pass
        // through here harmlessly.
        refreshLayout.finishRefresh();

        // 列表为空时显示按钮，否则隐藏
        btTo.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 监听列表子项的点击
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // 根据 position 获取当前砍价的数据
        MyBargainListBean bean = this.adapter.getItem(position);
        // BaseQuickAdapter.getItem returns null for a position outside its data, so a click on a
        // stale position does nothing.
        if (bean == null) {
            return;
        }

        // 弹出分享砍价的对话框
        ShareHelper.showShareDialog(
                activity,
                bean.getTitle(),
                bean.getUser_bargain_id()
        );
    }

    /**
     * 监听列表项的点击
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 根据 position 获取当前点击砍价的数据
        MyBargainListBean bean = this.adapter.getItem(position);
        // The same out-of-range guard as the child-click handler applies before routing.
        if (bean == null) {
            return;
        }

        // 携带砍价类型和 id 跳转到我的砍价详情
        ARouter.getInstance()
                .build("/basics/path/my_bargain_detail_path")
                .withString("type", bean.getGive_type())
                .withInt("user_bargain_id", bean.getUser_bargain_id())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    /**
     * 当刷新布局刷新时加载数据
     */
    private void onRefresh(RefreshLayout layout) {
        loadData();
    }

    /**
     * 点击返回按钮关闭当前界面
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
