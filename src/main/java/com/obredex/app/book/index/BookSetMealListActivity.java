/*
 * Shows a paged two-column grid of the books in one package, named by the book_id extra, and lets
 * the user open a book or toggle it on their shelf. initView reads the extras, wires the adapter
 * and refresh listeners, then calls autoRefresh, which runs onRefresh and so loads page 1. Refresh
 * and load-more share loadBookList and differ only in pageIndex. In onBookListLoaded, pageIndex
 * decides whether the page replaces or extends the grid, and firstPage advances after each
 * delivered page.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookPackageItemListBean;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

public class BookSetMealListActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BookAdapter bookAdapter;
    @BindView(R.id.titleView)
    TitleView titleView;
    /**
     * Overwritten in initView from the intent, which also falls back to 90.
     */
    private int merchantId = 90;
    private String bookId;

    /**
     * The merchant id is reused for book detail and for both shelf requests.
     */
    public static void start(Context context, String bookId, int merchantId) {
        context.startActivity(new Intent(context, BookSetMealListActivity.class)
                .putExtra("book_id", bookId)
                .putExtra("merchant_id", merchantId)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_set_meal_list;
    }

    @Override
    protected void initView() {
        bookId = getIntent().getStringExtra("book_id");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        initAdapters();
        // Must follow initAdapters, because autoRefresh fires the refresh listener registered
        // there, and that listener issues the first request.
        refreshLayout.autoRefresh();
    }

    private void initAdapters() {
        bookAdapter = new BookAdapter();
        bookAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setEmptyView(R.layout.empty_view_common, recyclerView);

        refreshLayout.setOnRefreshListener(refresh -> onRefresh(refresh));
        refreshLayout.setOnLoadMoreListener(refresh -> onLoadMore(refresh));
    }

    // ======================================================
    // Data loading
    // ======================================================

    private void loadBookList() {
        ApiRepository.getInstance().loadBookPackageItems(activity, bookId, firstPage, pageSize, resp -> onBookListLoaded(resp), e -> onLoadError(e));
    }

    // ======================================================
    // Event handlers — data loading
    // ======================================================

    private void onBookListLoaded(BookPackageItemListBean resp) {
        refreshLayout.finishRefresh();
        // 100 is set only by refreshData: the page replaces the grid and clears any earlier
        // no-more-data state. 101, set by onLoadMore, appends.
        if (pageIndex == 100) {
            bookAdapter.setNewData(resp.getItem_list());
            refreshLayout.resetNoMoreData();
        } else {
            bookAdapter.addData(resp.getItem_list());
        }
        // A page shorter than the inherited pageSize ends paging; a full page keeps load-more
        // open, even if it was the last one.
        if (resp.getItem_list().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // firstPage is the next page to request: after page 1 succeeds, load-more asks for page 2.
        firstPage = firstPage + 1;
    }

    private void onLoadError(Throwable e) {
        // Stops both spinners and disables load-more; only a later successful refresh re-enables
        // it through resetNoMoreData. firstPage stays unchanged on error.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    // ======================================================
    // Event handlers — book actions
    // ======================================================

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean itemData = bookAdapter.getItem(position);
        if (itemData == null) {
            return;
        }
        // Only the shelf icon is handled. An is_shelf of 0 means the book is off the shelf, so a
        // tap adds it; any other value removes it.
        switch (view.getId()) {
            case R.id.iv_shelf:
                if (itemData.getIs_shelf() == 0) {
                    addToShelf(itemData, (ImageView)view);
                } else {
                    removeFromShelf(itemData, (ImageView)view);
                }
                break;
            default:
                break;
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean itemData = bookAdapter.getItem(position);
        if (itemData == null) {
            return;
        }
        BookDetailActivity.startWithMerchant(activityContext, itemData.getBook_id(), merchantId);
    }

    // ======================================================
    // Shelf actions
    // ======================================================

    private void addToShelf(BookBean itemData, ImageView ivShelf) {
        ApiRepository.getInstance().fetchWithRetry(activity, itemData.getBook_id(), merchantId, () -> {
            if (ivShelf == null) {
                return;
            }
            // The bean and icon change only once the request calls back, so the next tap picks the
            // opposite action.
            itemData.setIs_shelf(1);
            ivShelf.setImageResource(R.mipmap.ic_book_join_shelf);
        }, null);
    }

    private void removeFromShelf(BookBean itemData, ImageView ivShelf) {
        ApiRepository.getInstance().requestByStringIndex(activity, itemData.getBook_id(), merchantId, () -> {
            if (ivShelf == null) {
                return;
            }
            itemData.setIs_shelf(0);
            ivShelf.setImageResource(R.mipmap.ic_add_to_shelf);
        });
    }

    // ======================================================
    // Event handlers — refresh / load more
    // ======================================================

    private void onRefresh(RefreshLayout refresh) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refresh) {
        // firstPage is left as the last success set it, so the next page is requested and
        // appended.
        pageIndex = 101;
        loadBookList();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void refreshData() {
        // Restarts paging in replace mode, for both pull-to-refresh and the initial autoRefresh.
        pageIndex = 100;
        firstPage = 1;
        loadBookList();
    }

    // ======================================================
    // Title bar
    // ======================================================

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("详情");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }
}
