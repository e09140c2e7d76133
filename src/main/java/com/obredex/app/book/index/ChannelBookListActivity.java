/*
 * Shows the child channels of the routed channel as a two-column grid, reloaded by pull-to-refresh
 * with load-more turned off. initView sets up the adapter and calls autoRefresh. The refresh goes
 * through onRefresh and refreshData to loadBooks, and the reply replaces the whole grid. Tapping a
 * tile opens the celebrity book list when alias is "celebrity", and the channel detail list
 * otherwise. Both routes pass the tile's title, id and icon.
 */
package com.obredex.app.book.index;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.ChannelBookListAdapter;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

@Route(extras = 1, path = "/basics/path/channel_book_list_path")
public class ChannelBookListActivity extends BaseActivity {

    /**
     * Must hold a decimal integer string: loadBooks runs Integer.parseInt on it, which throws
     * NumberFormatException for a null or non-numeric value.
     */
    @Autowired(name = "channel_id")
    public String channelId;

    @Autowired(name = "alias")
    public String alias;

    @Autowired(name = "title")
    public String title;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private ChannelBookListAdapter adapter;

    private void loadBooks() {
        ApiRepository.getInstance().getChildChannelList(activity, Integer.parseInt(channelId), 90, false,
                this::onBooksLoaded,
                this::onBooksError
        );
    }

    private void initAdapter() {
        // The adapter is told whether alias is exactly "award"; a null alias counts as false.
        adapter = new ChannelBookListAdapter(activityContext, "award".equals(alias));
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty_view_dark, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Load-more is off, so each refresh fetches the whole child list in one request.
        refreshLayout.setEnableLoadMore(false);
    }

    private void onBooksLoaded(ChildChannelBean channelBean) {
        refreshLayout.finishRefresh();
        // The whole grid is replaced on every load, because there is no load-more to append pages.
        adapter.setNewData(channelBean.getChannel_list());
        refreshLayout.resetNoMoreData();
        if (channelBean.getChannel_list().size() < pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onBooksError(Throwable throwable) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelListBean object = this.adapter.getItem(position);
        if (object == null) return;
        // The "celebrity" branch matches the extras that CelebrityBookListActivity reads: title,
        // an int channel_id and image. The other branch also passes language.
        if ("celebrity".equals(alias)) {
            ARouter.getInstance().build("/basics/path/celebrity_book_list_path")
                    .withString("title", object.getTitle())
                    .withInt("channel_id", object.getChannel_id())
                    .withString("image", object.getIcon())
                    .navigation(activityContext, new LoginNavigationCallback());
        } else {
            ARouter.getInstance().build("/basics/path/channel_book_list_detail_path")
                    .withString("title", object.getTitle())
                    .withString("language", object.getLanguage())
                    .withInt("channel_id", object.getChannel_id())
                    .withString("image", object.getIcon())
                    .navigation(activityContext, new LoginNavigationCallback());
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_channel_book_list;
    }

    @Override
    protected void initView() {
        initAdapter();
        // The first load starts only after initAdapter has attached the refresh listener that
        // autoRefresh triggers.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText(title);
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void refreshData() {
        // Resets the paging fields in the same way as the celebrity list; loadBooks sends neither
        // of them and always asks for the full list.
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }
}
