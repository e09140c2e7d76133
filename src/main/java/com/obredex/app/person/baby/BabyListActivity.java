/*
 * Shows the user's baby profiles in a pull-to-refresh list and opens AddBabyActivity's route to
 * add or edit them. The list is fetched from ApiRepository on every onResume and on each pull. The
 * callback replaces the adapter's data and ends the refresh animation. Tapping a row passes its id
 * and bean for editing, while the add button passes id 0.
 */
package com.obredex.app.person.baby;

import android.view.View;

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
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.BabyListAdapter;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

/**
 * 宝贝信息 列表页
 */
@Route(path = "/basics/path/baby_list_path", extras = 1)
public class BabyListActivity extends BaseActivity {


    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BabyListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baby_list;
    }

    @Override
    protected void initView() {
        initList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes from the add or edit screen appear on return.
        loadBabyList();
    }

    private void initList() {
        adapter = new BabyListAdapter();
        adapter.setOnItemClickListener(this::onItemClicked);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // This layout is shown when the loaded list has no items.
        adapter.setEmptyView(R.layout.layout_connect_empty_list, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only pull-down refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    private void onItemClicked(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BabyInfoBean item = adapter.getItem(i);
        // A null item is ignored, so no navigation happens.
        if (item == null) return;
        // is_delete is true only when more than one baby is listed, so the edit screen hides
        // Delete for the last remaining one.
        ARouter.getInstance().build("/basics/path/add_baby_path")
                .withInt("id", item.getId())
                .withParcelable("bean", item)
                .withBoolean("is_delete", adapter.getData().size() > 1)
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refresh) {
        loadBabyList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("宝贝信息");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void loadBabyList() {
        ApiRepository.getInstance().loadBabyInfos(activity, true, this::onListLoaded);
    }

    private void onListLoaded(List<BabyInfoBean> list) {
        // Ends the refresh indicator whether the load came from a pull or from onResume;
        // setNewData replaces all rows.
        refreshLayout.finishRefresh();
        adapter.setNewData(list);
    }

    @OnClick(R.id.bt_add)
    public void onViewClicked() {
        // Id 0 with no bean opens AddBabyActivity in add mode with an empty form.
        ARouter.getInstance().build("/basics/path/add_baby_path")
                .withInt("id", 0)
                .navigation(activity, new LoginNavigationCallback());
    }
}
