/*
 * Shows a paginated list of the user's spell groups and lets each row open its detail screen or a
 * share dialog. refreshData sets replace mode (pageIndex 100) and restarts at page one. onLoadMore
 * sets append mode (101). Both go through loadGroups, which requests page firstPage.
 * onGroupsLoaded applies the page to the adapter, updates the refresh layout's paging state and
 * advances firstPage. A row tap navigates to the detail route with the group's ids. A child-view
 * tap builds a share dialog from the row's card or product data. When the list is empty, a button
 * is shown that leaves the screen.
 */
package com.obredex.app.spell;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.spell.adapter.MySpellGroupAdapter;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

@Route(path = "/basics/path/my_spell_group_path", extras = 1)
public class MySpellGroupActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bt_to)
    Button btTo;

    private MySpellGroupAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_my_spell_group;
    }

    @Override
    protected void initView() {
        setupAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts from page one, so the list is rebuilt each time the screen comes
        // back to the foreground, not only on first open.
        refreshData();
    }

    private void loadGroups() {
        // Requests page firstPage. Success goes to onGroupsLoaded and failure to onLoadFailed,
        // which only settle the refresh layout.
        ApiRepository.getInstance().fetchSpellGroupInfo(activity, firstPage,
                this::onGroupsLoaded,
                this::onLoadFailed
        );
    }

    private void setupAdapter() {
        adapter = new MySpellGroupAdapter();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);

        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.app_common_empty_view, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onGroupsLoaded(List<MySpellGroupInfoBean> list) {
        refreshLayout.finishRefresh();
        // pageIndex 100 means refresh: the page replaces the rows and the no-more-data flag is
        // cleared. Any other value, which onLoadMore sets to 101, appends the page instead.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }

        // A short page ends paging. With pageSize 10, a page of 7 marks no more data, while a page
        // of exactly 10 still allows another load-more.
        if (list.size() < pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();
        else
            refreshLayout.finishLoadMore();

        // This is checked after the page is applied, so the button appears only when the adapter
        // holds no rows at all.
        btTo.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // firstPage advances only on success, so after a failure the next load-more asks for the
        // same page again.
        firstPage++;
    }

    private void onLoadFailed(Throwable e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // After a failure, load-more is marked exhausted. Only a later successful refresh clears
        // that through resetNoMoreData.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MySpellGroupInfoBean bean = this.adapter.getItem(position);
        if (bean == null) return;

        String type = bean.getType();
        String title;
        String image = "";
        if ("card".equals(type)) {
            // The Gson round trip copies whatever getCard_info returns into a CardInfoBean by JSON
            // field names. A null source serializes to "null" and parses back to null, which hits
            // the return below.
            CardInfoBean cardBean = new Gson().fromJson(new Gson().toJson(bean.getCard_info()), CardInfoBean.class);
            if (cardBean == null) return;
            title = cardBean.getName();

        } else {
            MySpellGroupInfoBean.ProductInfoBean productBean = new Gson().fromJson(new Gson().toJson(bean.getProduct_info()), MySpellGroupInfoBean.ProductInfoBean.class);
            if (productBean == null) return;
            title = productBean.getBrand_title();

            // With no brand title, the share uses the product title and image, and the product's
            // own type replaces the group type passed to the dialog.
            if (TextUtils.isEmpty(title)) {
                title = productBean.getProduct_title();
                image = productBean.getProduct_src();
                type = productBean.getType();
            }
        }

        SpellShareHelper.showShareDialog(this, bean.getName(), type, bean.getGroup_type(), bean.getGroup_id(), title, image);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MySpellGroupInfoBean bean = this.adapter.getItem(position);
        if (bean == null) return;
        // These extra keys match the @Autowired names that the detail activity reads back from the
        // intent.
        ARouter.getInstance().build("/basics/path/my_spell_group_detail_path")
                .withInt("group_type", bean.getGroup_type())
                .withInt("group_id", bean.getGroup_id())
                .withString("type", bean.getType())
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadGroups();
    }

    @OnClick(R.id.bt_to)
    public void onViewClicked() {
        onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void refreshData() {
        pageIndex = 100;
        firstPage = 1;
        loadGroups();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("我的拼团");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

}
