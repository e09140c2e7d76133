/*
 * Lists books of one channel in a two-column grid with pull-to-refresh, load-more paging and
 * keyword search. refreshData and onLoadMore set pageIndex and firstPage and then call loadData,
 * and onDataLoaded uses pageIndex to replace or append. A tapped item opens its series list.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.PointReadAdapter;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.network.ApiRepository;
import com.obredex.widget.SearchTitleBar;

import java.util.List;

import kotlin.Unit;

public class PointReadActivity extends BaseActivity
{

    @BindView(R.id.search_bar)
    SearchTitleBar searchBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PointReadAdapter adapter;
    /**
     * An empty keyword until the first search; it is kept for later refreshes and page loads.
     */
    private String keyword = "";
    private int channelId;


    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_point_read;
    }

    @Override
    protected void initView()
    {
        // Throws if channel_id is missing or not numeric; start always supplies it.
        channelId = Integer.parseInt(getIntent().getStringExtra("channel_id"));
        searchBar.setTitle(getIntent().getStringExtra("title"));

        setupList();
        // Runs after setupList, so the refresh listener is set when autoRefresh fires it and the
        // first page loads.
        refreshLayout.autoRefresh();
    }

    private void loadData()
    {
        ApiRepository.getInstance().fetchBooksByCondition(activity, channelId, keyword, firstPage,
                pageSize, this::onDataLoaded, this::onLoadError);

    }

    public static void start(Context context, String title, String channelId)
    {
        context.startActivity(new Intent(context, PointReadActivity.class)
                .putExtra("title", title)
                .putExtra("channel_id", channelId));
    }

    private void setupList()
    {
        adapter = new PointReadAdapter();
        adapter.setOnItemClickListener(this::onItemClicked);

        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(R.layout.view_empty, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
    private void onDataLoaded(List<BookBean> books){
        refreshLayout.finishRefresh();
        // 100 marks a refresh, which replaces the list and clears the no-more state; any other
        // value, such as 101 from onLoadMore, appends.
        if(pageIndex == 100){
            adapter.setNewData(books);
            refreshLayout.resetNoMoreData();
        }else {
            adapter.addData(books);
        }
        // A short page ends paging; for example, with a pageSize of 20, a reply of 13 books
        // disables load-more.
        if(books.size() <pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            refreshLayout.finishLoadMore();
        }
        // Advanced only on success, so after a failure the same page is requested again.
        firstPage++;
    }

    private void onLoadError(Throwable throwable){
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position){

        BookBean book = this.adapter.getItem(position);
        if (book == null) {
            return;
        }
        // Only books that are not null open a series screen; the merchant is always 90 here.
        SeriesListActivity.startWithSeries(activityContext, book.getSeries(), 90);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        refreshData();
    }
    private void onLoadMore(RefreshLayout refreshLayout){
        pageIndex = 101;
        loadData();
    }

    /**
     * Returns null for Kotlin's Unit return type; callers do not read the value.
     */
    private kotlin.Unit search(EditText editText, String text){
        keyword = text;
        refreshData();
        KeyboardUtils.hideSoftInput(editText);
        return null;
    }
    /**
     * Order matters: the flag and page reset must come before loadData so the reply replaces the
     * list.
     */
    private void refreshData(){
        pageIndex = 100;
        firstPage = 1;
        loadData();
    }

    /**
     * Public entry for the search bar listener; it stores the keyword, reloads from page 1 and
     * hides the keyboard.
     */
    public kotlin.Unit onSearch(EditText editText, String text){
        search(editText, text);
        return null;
    }

    @Override
    protected void applyTitleBar()
    {
        super.applyTitleBar();
        // The search bar is handed this activity through PointReadTextAction.
        searchBar.setOnSearchListener(new PointReadTextAction(this));
    }
}
