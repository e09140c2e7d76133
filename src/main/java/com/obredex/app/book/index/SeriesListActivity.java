/*
 * Lists the books of one series in a two-column grid with pull-to-refresh, paging and a shelf
 * badge. Books come from one of two sources: a code extra selects loadBookByStringIds, and
 * otherwise the series name selects loadSeriesListDetail. Every refresh, load-more and add-all
 * path picks its source the same way. The inherited pageIndex works as a mode flag, with 100 for a
 * fresh load that replaces the list and 101 for a load-more that appends, while firstPage holds
 * the next page number to request. cartCount mirrors the shelf total shown in the badge: server
 * counts replace it, and single add or remove results step it by one.
 */
package com.obredex.app.book.index;

import com.obredex.R;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.person.store.DirectlyStoreBookCartActivity;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.SeriesListDetailBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ShareHelper;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.Subscriber;

/**
 * 系列列表
 */
public class SeriesListActivity extends BaseActivity {

    private BookAdapter adapter;
    /**
     * When code is present, the screen loads books by id and adds the listed books by id. series
     * is both the screen title and the key for the series request.
     */
    private String series, classType, code;
    /**
     * merchantId 90 is the default used when no merchant is given, and several branches test for
     * it. cartCount backs the badge.
     */
    private int merchantId = 90, cartCount;
    /**
     * Set from the series detail's image, and sharing is skipped while it is empty. Only
     * onSeriesDetailLoaded sets it, so code-based lists keep it empty.
     */
    private String coverImage = "";

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_book_cart_num)
    TextView tvBookCartNum;

    public static void startWithSeries(Context context, String series, int merchantId) {
        context.startActivity(new Intent(context, SeriesListActivity.class)
                .putExtra("series", series)
                .putExtra("merchant_id", merchantId));
    }

    public static void startWithCode(Context context, String series, int merchantId, String code) {
        context.startActivity(new Intent(context, SeriesListActivity.class)
                .putExtra("series", series)
                .putExtra("merchant_id", merchantId)
                .putExtra("code", code));
    }

    public static void startWithClassType(Context context, String series, int merchantId, String classType) {
        context.startActivity(new Intent(context, SeriesListActivity.class)
                .putExtra("series", series)
                .putExtra("merchant_id", merchantId)
                .putExtra("class_type", classType));
    }

    /**
     * Requests the current firstPage of books for code. Results go to onBooksLoaded and errors go
     * to onBooksLoadFailed.
     */
    private void loadBooksByCode() {
        ApiRepository.getInstance()
                .loadBookByStringIds(activity, code, firstPage, merchantId, this::onBooksLoaded, this::onBooksLoadFailed);
    }

    /**
     * Ends both the refresh and load-more spinners, then marks no more data, so scrolling does not
     * retry until the next refresh resets that state.
     */
    private void onBooksLoadFailed(Throwable error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onBooksLoaded(List books) {
        refreshLayout.finishRefresh();
        // A value of 100 means a refresh, so the list is replaced and the no-more-data state is
        // cleared. Any other value appends.
        if (pageIndex == 100) {
            adapter.setNewData(books);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(books);
        }
        // A short page ends paging. For example, if pageSize were 20, a page of 12 books would
        // mark no more data, while a full page of 20 would allow another load.
        if (books.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Advanced only on success, so it always points at the page the next load-more requests.
        firstPage++;
    }

    private void loadBooksBySeries() {
        ApiRepository.getInstance()
                .loadSeriesListDetail(activity, series, firstPage, merchantId, classType, this::onSeriesDetailLoaded, this::onSeriesDetailFailed);
    }

    private void onSeriesDetailFailed(Throwable error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onSeriesDetailLoaded(SeriesListDetailBean detail) {
        // Copies the series book list into a new list before handing it to the adapter.
        List books = new ArrayList<>(detail.getSeries_book_list());
        refreshLayout.finishRefresh();
        if (pageIndex == 100) {
            adapter.setNewData(books);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(books);
        }
        if (books.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        firstPage++;

        // An empty image leaves the last known cover in place, so a later page without an image
        // does not turn sharing off.
        if (!TextUtils.isEmpty(detail.getImage())) {
            coverImage = detail.getImage();
        }
    }

    /**
     * Restarts from page 1 in replace mode. Both values are set before the request so that the
     * callback replaces the list instead of appending.
     */
    private void reloadBooks() {
        pageIndex = 100;
        firstPage = 1;
        if (!TextUtils.isEmpty(code)) {
            loadBooksByCode();
        } else {
            loadBooksBySeries();
        }
    }

    private void setupRecyclerView() {
        adapter = new BookAdapter();
        adapter.setOnItemChildClickListener(this::onSeriesItemChildClick);
        adapter.setOnItemClickListener(this::onSeriesItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);
        // The empty view appears whenever the adapter holds no books.
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only the mode changes here; firstPage keeps the value left by the last
                // successful page.
                pageIndex = 101;
                if (!TextUtils.isEmpty(code)) {
                    loadBooksByCode();
                } else {
                    loadBooksBySeries();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadBooks();
            }
        });
    }

    @Override
    protected void initView() {
        series = getIntent().getStringExtra("series");
        merchantId = getIntent().getIntExtra("merchant_id", 90);
        // A code launch hides the share icon and stores the code that switches loading to book
        // ids.
        if (getIntent().hasExtra("code")) {
            titleView.getRightImageIv().setVisibility(View.GONE);
            code = getIntent().getStringExtra("code");
        }
        classType = getIntent().getStringExtra("class_type");

        titleView.getTitleTv().setText(series);

        // The adapter must exist before reloadBooks runs, because its callback writes into the
        // adapter.
        setupRecyclerView();
        loadCartCount();
        reloadBooks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the loading indicator each time the screen returns to the foreground.
        loadingUtils.isShowLoading(false);
        // The badge is refreshed on resume only for a non-default merchant. For the default
        // merchant, the count is loaded in initView and after shelf changes.
        if (merchantId != 90) {
            loadCartCount();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_series_list;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onSeriesBackClick);
        titleView.getRightImageIv().setImageResource(com.obredex.R.mipmap.share_icon);
        titleView.getRightImageIv().setVisibility(View.VISIBLE);
        titleView.getRightImageIv().setOnClickListener(this::onSeriesShareClick);
    }

    /**
     * Asks the server for this merchant's shelf count, and onCartCountUpdated overwrites cartCount
     * with the result.
     */
    private void loadCartCount() {
        ApiRepository.getInstance()
                .setStatusByCode(activity, merchantId, true, this::onCartCountUpdated);
    }

    /**
     * Removing and adding a book both update the icon and the badge locally in their callbacks
     * instead of reloading the list.
     */
    private void removeBookFromShelf(BookBean book, ImageView addStateView) {
        ApiRepository.getInstance()
                .requestByStringIndex(activity, book.getBook_id(), merchantId, () -> onRemovedFromShelf(addStateView, book));
    }

    private void addBookToShelf(BookBean book, ImageView addStateView) {
        ApiRepository.getInstance()
                .fetchWithRetry(activity, book.getBook_id(), merchantId, () -> onAddedToShelf(addStateView, book), null);
    }

    /**
     * Marks every loaded book as shelved and sends all of their ids in one call, so only the pages
     * loaded so far are included. On success the whole grid is redrawn and the count is reloaded.
     */
    private void addAllBooksToShelf() {
        List bookIds = new ArrayList<>();
        for (BookBean book : adapter.getData()) {
            bookIds.add(book.getBook_id());
            book.setIs_shelf(1);
        }
        ApiRepository.getInstance()
                .submitIdList(activity, bookIds, merchantId, this::onShelfUpdated, null);
    }

    private void onShelfUpdated() {
        adapter.notifyDataSetChanged();
        loadCartCount();
    }

    /**
     * Adds the whole series by name. Success reloads the list so each book's shelf state comes
     * from the server, and both success and failure reload the badge count.
     */
    private void addAllToShelf() {
        ApiRepository.getInstance()
                .requestPageText(activity, series, merchantId, this::onAddSeriesSuccess, this::onAddSeriesFailed);
    }

    private void onAddSeriesSuccess(int total) {
        reloadBooks();
        loadCartCount();
    }

    private void onAddSeriesFailed(Throwable error) {
        loadCartCount();
    }

    /**
     * A null icon view skips the whole update, including the book's shelf flag and the count.
     */
    private void onAddedToShelf(ImageView addStateView, BookBean book) {
        if (addStateView == null) {
            return;
        }
        book.setIs_shelf(1);
        addStateView.setImageResource(R.mipmap.jiarushujia);
        // A local step of one, which the next loadCartCount replaces with the server value.
        cartCount++;
        updateCartBadge();
    }

    private void onRemovedFromShelf(ImageView addStateView, BookBean book) {
        if (addStateView == null) {
            return;
        }
        book.setIs_shelf(0);
        addStateView.setImageResource(R.mipmap.shujia_default);
        cartCount--;
        updateCartBadge();
    }

    private void onCartCountUpdated(int count) {
        cartCount = count;
        updateCartBadge();
    }

    /**
     * Returns early when the badge view is null, which the binding sets on unbind. Counts above
     * 999 show the overflow text, counts from 1 to 999 show the number, and zero or less hides the
     * badge. For example, 1000 shows the overflow string and 42 shows "42".
     */
    private void updateCartBadge() {
        if (tvBookCartNum == null) {
            return;
        }
        if (cartCount > 0) {
            if (cartCount > 999) {
                tvBookCartNum.setText(R.string.text_bubble_over_flow);
            } else {
                tvBookCartNum.setText(String.format(Locale.CHINA, "%d", cartCount));
            }
            tvBookCartNum.setVisibility(View.VISIBLE);
        } else {
            tvBookCartNum.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.view_click, R.id.tv_all_join_book_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_click:
                // Opening the shelf needs a logged-in user. Without one, the login screen opens
                // and nothing else happens.
                if (AppPrefs.getUser() == null) {
                    postToast("请先登录");
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    return;
                }
                // A non-default merchant opens its own store cart, while the default one opens the
                // main book screen at index 3.
                if(merchantId != 90){
                    DirectlyStoreBookCartActivity.start(activityContext, merchantId);
                }else {
                    BookMainActivity.launch(activity, 3, true);
                }
                break;
            case R.id.tv_all_join_book_cart:
                // Uses the same source split as loading: code-based lists add their loaded books
                // by id, and series lists add by series name.
                if (!TextUtils.isEmpty(code)) {
                    addAllBooksToShelf();
                } else {
                    addAllToShelf();
                }
                break;
        }
    }

    private void onSeriesShareClick(View view) {
        if (!TextUtils.isEmpty(coverImage)) {
            ShareHelper.shareSeries(activity, series, coverImage);
        }
    }

    private void onSeriesBackClick(View view) {
        onBackPressed();
    }

    /**
     * BaseQuickAdapter.getItem returns null for an index outside its data, so such clicks are
     * ignored.
     */
    private void onSeriesItemClick(BaseQuickAdapter<?, ?> recyclerAdapter, View clickedView, int index) {
        BookBean book = adapter.getItem(index);
        if (book == null) {
            return;
        }
        BookDetailActivity.startWithMerchant(activityContext, book.getBook_id(), merchantId);
    }

    private void onSeriesItemChildClick(BaseQuickAdapter<?, ?> recyclerAdapter, View clickedView, int index) {
        BookBean book = adapter.getItem(index);
        if (book == null) {
            return;
        }
        // An is_shelf value of 0 means the book is not on the shelf, so a tap adds it, and any
        // other value removes it. The clicked child is cast to ImageView, so only an image child
        // may be registered for clicks.
        if (book.getIs_shelf() == 0) {
            addBookToShelf(book, (ImageView) clickedView);
        } else {
            removeBookFromShelf(book, (ImageView) clickedView);
        }
    }

    /**
     * Receives login-state events on the login_status tag. A what value of 1 reloads both the
     * count and the list, and other values are ignored.
     */
    @Subscriber(tag = "login_status")
    private void loginStatus(Message msg) {
        if (msg.what == 1) {
            loadCartCount();
            reloadBooks();
        }
    }

}
