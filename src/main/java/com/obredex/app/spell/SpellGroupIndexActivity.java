/*
 * Shows the group list screen: a recycler list of group offers under a banner carousel, plus a
 * link to the user's own groups. initView builds the list and asks for banners once. The group
 * list is fetched again on every onResume and on each pull-to-refresh. Success and failure both
 * end the refresh spinner. Tapping a row routes to the detail screen and passes the row's id as
 * "group_type". The routes go through ARouter with a LoginNavigationCallback.
 */
package com.obredex.app.spell;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BannerViewHolder;
import com.obredex.app.spell.adapter.SpellGroupIndexAdapter;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.List;

@Route(path = "/basics/path/spell_group_path", extras = 1)
public class SpellGroupIndexActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.banner_layout)
    ConvenientBanner<BannerListBean> bannerLayout;

    /**
     * Created in initRecyclerView; showGroups writes into it, so initRecyclerView must run before
     * any list response comes back.
     */
    private SpellGroupIndexAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_index;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        loadBanners();
    }

    private void loadBanners() {
        // The failure callback is null here, so a failed banner request leaves the banner exactly
        // as the layout declares it.
        ApiRepository.getInstance().fetchBannerList(activity, "grouplist", this::showBanners, null);
    }

    private void loadGroupList() {
        // Shared by onResume and the pull-to-refresh listener. Both callbacks end the refresh, so
        // the spinner never stays up whichever way the request ends.
        ApiRepository.getInstance().requestSpellGroupIndex(activity, group, this::showGroups, this::onLoadFailed);
    }

    @SuppressLint("InflateParams")
    private void initRecyclerView() {
        adapter = new SpellGroupIndexAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        // Shown by the adapter whenever the data list set by showGroups is empty.
        adapter.setEmptyView(R.layout.view_simple_empty_view, recyclerView);

        // Only pull-to-refresh is enabled; the whole list arrives in one response, so there is no
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void showGroups(List<SpellGroupIndexBean> groups) {
        adapter.setNewData(groups);
        refreshLayout.finishRefresh();
    }

    private void onLoadFailed(Throwable t) {
        refreshLayout.finishRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter shadows the field, so the field is used explicitly. A null item (a
        // position with no data) does nothing.
        SpellGroupIndexBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // The row id is passed under the key "group_type", which the detail route reads.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/spell_group_detail_path")
                .withInt("group_type", bean.getId())
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadGroupList();
    }

    @OnClick(R.id.my_tv)
    public void onViewClicked() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/basics/path/my_spell_group_path").navigation(activity, new LoginNavigationCallback());
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("拼团");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so counts changed on the detail screen show up
        // without a manual refresh.
        loadGroupList();
    }

    //    banner 处理
    private void showBanners(List<BannerListBean> bannerLists) {
        // The banner response may arrive after unbind has cleared the view fields; this stops it
        // from touching a null view.
        if (bannerLayout == null) {
            return;
        }

        // Zero pages hides the banner entirely. One page turns off looping, so a single image is
        // not cycled onto itself.
        if (bannerLists.size() == 0) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }

        if (bannerLists.size() == 1) {
            bannerLayout.setCanLoop(false);
        }

        bannerLayout.setPages(() -> {
            BannerViewHolder.BannerImageHolder holder = new BannerViewHolder.BannerImageHolder(0);
            holder.setFitXY(true);
            return holder;
        }, bannerLists);

        // Auto-turns pages every 3000 ms.
        bannerLayout.startTurning(3000);
    }
}
