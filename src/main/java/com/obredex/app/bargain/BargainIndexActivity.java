/*
 * Shows the bargain home screen: a banner carousel, a list of bargains with pull-to-refresh, and a
 * link to the user's own bargains. Banners load once during view setup. The bargain list is
 * fetched in onResume and again on each pull-to-refresh, and both requests fill the adapter
 * through showBargains. Both response handlers first check a bound field for null, because a
 * response can arrive after the views are unbound. Tapping an item or the "my" view routes to
 * another screen through ARouter with a LoginNavigationCallback.
 */
package com.obredex.app.bargain;

import com.obredex.R;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.bargain.adapter.BargainIndexAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

/**
 * Other screens open this one by this route path. The detail screen is opened the same way in
 * onItemClick.
 */
@Route(path = "/basics/path/bargain_index_path", extras = 1)
public class BargainIndexActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;
    private BargainIndexAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain_index;
    }

    /**
     * Only banners are requested here. The bargain list itself is fetched in onResume, so it is
     * reloaded each time the screen comes back to the foreground.
     */
    @Override
    protected void initView() {
        initRecyclerView();
        loadBargainList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBargainList();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("砍价");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void loadBargainList() {
        ApiRepository.getInstance().fetchBannerList(activity, "bargainlist", this::showBanners, null);
    }

    /**
     * A null layout means the views were unbound before the banners arrived. An empty list hides
     * the carousel. A single banner still gets pages and auto-turning, but with looping off. Pages
     * use fit-XY image holders and turn every 3 * 1000 = 3000 ms.
     */
    private void showBanners(List<BannerListBean> bannerList) {
        if (bannerLayout == null) return;
        if (bannerList.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        if (bannerList.size() == 1) bannerLayout.setCanLoop(false);
        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder holder = new BannerViewHolder.BannerImageHolder(0);
            holder.setFitXY(true);
            return holder;
        }, bannerList);
        bannerLayout.startTurning(3 * 1000L);
    }

    /**
     * This always requests firstPage with the "all" filter, and showBargains replaces the
     * adapter's data. Load-more is disabled, so no later page is ever requested.
     */
    private void refreshBargainList() {
        ApiRepository.getInstance().fetchBargainIndex(activity, firstPage, "all", this::showBargains);
    }

    @SuppressLint("InflateParams")
    private void initRecyclerView() {
        adapter = new BargainIndexAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // This view appears when setNewData receives an empty list.
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void showBargains(List<BargainIndexListBean> bargains) {
        // The list response can arrive after unbind has nulled the bound fields.
        if (refreshLayout == null) return;
        adapter.setNewData(bargains);
        refreshLayout.finishRefresh();
    }

    /**
     * The adapter parameter shadows the field, so the item is read through this.adapter. If there
     * is no item at the position, the handler returns without navigating.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BargainIndexListBean item = this.adapter.getItem(position);
        if (item == null) return;
        ARouter.getInstance().build("/basics/path/bargain_detail_path")
                .withInt("bargain_id", item.getId())
                .navigation(activityContext, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshBargainList();
    }

    @OnClick(R.id.view_my)
    public void onViewClicked() {
        ARouter.getInstance().build("/basics/path/my_bargain_list_path").navigation(activityContext, new LoginNavigationCallback());
    }
}
