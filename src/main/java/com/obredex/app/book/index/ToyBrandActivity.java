/*
 * Shows the brands of one channel in a four-column grid, loaded when the screen opens and again on
 * each pull to refresh. The channel id arrives as a string extra and is parsed to an int for every
 * request. Tapping a brand routes through ARouter to the brand list page with the toy flag set.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.ToyBrandAdapter;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All toy brands of a channel ("more" of the home toy section). A brand opens its toys in
 * ToyBrandListActivity.
 */
public class ToyBrandActivity extends BaseActivity {

    TitleView titleView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private final ToyBrandAdapter adapter = new ToyBrandAdapter();
    private String channelId;

    public static void start(Context context, String channelId) {
        context.startActivity(new Intent(context, ToyBrandActivity.class).putExtra("channel_id", channelId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_toy_brand;
    }

    @Override
    protected void initView() {
        // start always sets this extra; without it, parseInt in loadBrands throws.
        channelId = getIntent().getStringExtra("channel_id");
        titleView.getTitleTv().setText(R.string.toy_brand_title);
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackPressed());
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onBrandClick);
        // Pull to refresh only; the grid has no paging.
        refreshLayout.setEnableLoadMore(false);
        // A refresh does not ask for the loading display that the first load shows.
        refreshLayout.setOnRefreshListener(layout -> loadBrands(false));
        loadBrands(true);
    }

    private void loadBrands(boolean showLoading) {
        // A channel_id that is not a whole number throws NumberFormatException here.
        ApiRepository.getInstance().fetchChildChannels(activity, Integer.parseInt(channelId), 90, showLoading,
                this::onBrandsLoaded, e -> refreshLayout.finishRefresh());
    }

    private void onBrandsLoaded(ChildChannelBean bean) {
        // Ends the refresh on success, as the error handler does on failure, so the pull header
        // never stays open.
        refreshLayout.finishRefresh();
        // Replaces the whole grid with the brands from this answer.
        adapter.setNewData(bean.getChannel_list());
    }

    private void onBrandClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ChannelListBean brand = adapter.getItem(position);
        // The basics group is registered in ARouter$$Root$$app. The route passes through the app's
        // interceptors, LoginInterceptor among them, and LoginNavigationCallback receives the
        // navigation outcome.
        ARouter.getInstance()
                .build("/basics/path/toy_brand_list_path")
                .withString("title", brand.getTitle())
                .withInt("channel_id", brand.getChannel_id())
                .withBoolean("toy", true)
                .navigation(activity, new LoginNavigationCallback());
    }
}
