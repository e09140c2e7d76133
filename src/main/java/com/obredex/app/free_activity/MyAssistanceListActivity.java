/*
 * Shows the user's assistance entries in a pull-to-refresh list and opens a details screen when an
 * entry is tapped. initView first wires the adapter and refresh listener through setupList, then
 * calls reload, which resets the paging fields and asks ApiRepository for the list. onListLoaded
 * stops the refresh indicator and replaces the adapter's data. A tap looks up the entry at that
 * position, fetches its details by assistance id, and on success routes to the details path with
 * that id. A failed details fetch shows its message in a dialog.
 */
package com.obredex.app.free_activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.ShowCommonDialog;

import java.util.List;

@Route(path = "/basics/path/my_assistance_list_path", extras = 1)
public class MyAssistanceListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MyAssistanceListAdapter adapter;

    private void loadAssistanceDetails(int id) {
        // On success openDetails receives both the id and the fetched bean, but only the id is
        // passed on to the details route.
        ApiRepository.getInstance().fetchAssistanceDetails(activity, id, details -> {
            openDetails(id, details);
        }, this::showError);
    }

    private void openDetails(int id, AssistanceDetailsBean bean) {
        ARouter.getInstance().build("/basics/path/assistance_details_path")
                .withInt("id", id)
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void loadAssistanceList() {
        ApiRepository.getInstance().fetchAssistanceList(activity, this::onListLoaded);
    }

    private void setupList() {
        adapter = new MyAssistanceListAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The empty layout is shown whenever the adapter holds no rows, including after a refresh
        // returns an empty list.
        adapter.setEmptyView(R.layout.view_empty, recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only pull-to-refresh is enabled, and each refresh reloads the whole list, so load-more
        // paging is turned off.
        refreshLayout.setEnableLoadMore(false);
    }

    protected void showError(Throwable err) {
        new ShowCommonDialog(activityContext).show2("温馨提示", err.getMessage(),
                "确定", null, null);
    }

    private void onListLoaded(List result) {
        // The refresh indicator is stopped before the data is swapped, so the list and the
        // indicator change together on the main callback.
        refreshLayout.finishRefresh();
        adapter.setNewData(result);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyAssistanceListBean bean = this.adapter.getItem(position);
        // getItem returns null for a position outside the current data, so a click on a stale row
        // is ignored.
        if (bean == null) return;

        loadAssistanceDetails(bean.getAssistance_id());
    }

    private void onRefresh(RefreshLayout layout) {
        reload();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void reload() {
        // Resets the paging fields inherited from BaseActivity before fetching;
        // fetchAssistanceList itself is called here without any paging arguments.
        pageIndex = 100;
        firstPage = 1;
        loadAssistanceList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_assistance_list;
    }

    @Override
    protected void initView() {
        setupList();
        // setupList must run first so the adapter exists by the time onListLoaded calls
        // setNewData.
        reload();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("奖品免费拿，包邮送到家");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
