/*
 * Shows the books that match the conditions picked on the previous screen in a two-column grid,
 * with pull-to-refresh, paging and a cart badge. pageIndex controls onBooksLoaded: 100 replaces
 * the list and 101 appends to it, while firstPage is the page requested and advances after each
 * successful load. When a book-count text is passed, its extracted number becomes the page size,
 * load-more is turned off, and the refresh icon fetches the next batch instead. Shelf toggles go
 * through ApiRepository, and on success they flip the book's is_shelf flag and change the cart
 * count by one.
 */
package com.obredex.app.book.choose;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.app.login.LoginActivity;
import com.obredex.app.person.store.DirectlyStoreBookCartActivity;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.ConditionBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.StringUtils;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(extras = 0, path = "/basics/path/choose_book_list_path")
public class ChooseBookListActivity extends BaseActivity {

    @Autowired(name = "search_name")
    public String searchName;
    @Autowired(name = "condition_bean_list")
    public ArrayList<ConditionBean> conditionBeans;
    @Autowired(name = "merchant_id")
    public int merchantId = 90;
    @Autowired(name = "search_num_str")
    public String searchNumStr;

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_book_cart_num)
    TextView tvBookCartNum;
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;

    private BookAdapter adapter;

    /**
     * The number extracted from searchNumStr; it is used as the page size only when that string is
     * non-empty.
     */
    private int searchNum;
    /**
     * Set from the server by updateCartCount, then raised or lowered by one on each shelf change.
     */
    private int cartCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_book_list;
    }

    @Override
    protected void initView() {
        // Must run before setupList, which copies searchNum into pageSize.
        searchNum = StringUtils.extractInt(searchNumStr);
        setupList();
        reloadBooks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge when the screen resumes, but only if merchantId is not 90.
        // reloadBooks loads the count at start either way.
        if (merchantId != 90) {
            loadCartCount();
        }
    }

    @OnClick({R.id.rl_book_cart, R.id.iv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_book_cart:
                // With no logged-in user the cart is not opened; the login screen opens instead.
                if (AppPrefs.getUser() == null) {
                    postToast("请先登录");
                    startActivity(new Intent(activityContext, LoginActivity.class));
                    return;
                }
                // Any merchantId other than 90 opens the store cart for that merchant; 90 opens
                // BookMainActivity with the arguments 3 and true.
                if (merchantId != 90) {
                    DirectlyStoreBookCartActivity.start(activityContext, merchantId);
                } else {
                    BookMainActivity.launch(activity, 3, true);
                }
                break;
            case R.id.iv_refresh:
                // Leaves firstPage unchanged, so the next page replaces the current list instead
                // of being appended.
                pageIndex = 100;
                loadBooks();
                break;
            default:
        }
    }

    /**
     * The row index i is passed along so the success callback updates that same row.
     */
    private void addToShelf(BookBean bookBean, int i) {
        ApiRepository.getInstance().fetchWithRetry(activity,
                bookBean.getBook_id(),
                merchantId,
                () -> onAddedToShelf(bookBean, i),
                null);
    }

    private void removeFromShelf(BookBean bookBean, int i) {
        ApiRepository.getInstance().requestByStringIndex(activity,
                bookBean.getBook_id(),
                merchantId,
                () -> onRemovedFromShelf(bookBean, i));
    }

    /**
     * updateCartCount receives the returned count and replaces cartCount with it.
     */
    private void loadCartCount() {
        ApiRepository.getInstance().setStatusByCode(activity,
                merchantId,
                false,
                this::updateCartCount);
    }

    /**
     * Every caller sets pageIndex first, because onBooksLoaded uses it to decide between replacing
     * and appending.
     */
    private void loadBooks() {
        ApiRepository.getInstance().fetchConditionBooks(activity,
                firstPage,
                searchName,
                merchantId,
                conditionBeans,
                this::onBooksLoaded,
                this::onBooksLoadFailed);
    }

    private void setupList() {
        adapter = new BookAdapter();
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);
        // The empty layout shows whenever the adapter holds no books.
        adapter.setEmptyView(R.layout.widget_no_set_meal, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // With a chosen book count, one page holds exactly that many books
        if (!TextUtils.isEmpty(searchNumStr)) {
            ivRefresh.setVisibility(View.VISIBLE);
            pageSize = searchNum;
            // Load-more stays off in this mode; the iv_refresh icon fetches the next batch
            // instead.
            refreshLayout.setEnableLoadMore(false);
        } else {
            ivRefresh.setVisibility(View.GONE);
        }
    }

    private void onAddedToShelf(BookBean bookBean, int i) {
        // 1 marks a shelved book. onItemChildClick treats 0 as not shelved and any other value as
        // shelved.
        bookBean.setIs_shelf(1);
        adapter.setData(i, bookBean);
        cartCount++;
        updateCartBadge();
    }

    private void onRemovedFromShelf(BookBean bookBean, int i) {
        bookBean.setIs_shelf(0);
        adapter.setData(i, bookBean);
        cartCount--;
        updateCartBadge();
    }

    private void updateCartCount(Integer count) {
        // The binding's unbind sets this view to null, so a response that arrives after teardown
        // is dropped here.
        if (tvBookCartNum == null) {
            return;
        }
        cartCount = count;
        updateCartBadge();
    }

    private void onBooksLoaded(List<BookBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // 100 is set by the first load, by a refresh and by iv_refresh. It replaces the grid and
        // clears the no-more-data state; any other value appends the page.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        // A short page ends paging. For example, pageSize 10 with 7 books returned stops load-more
        // and hides the refresh icon until reloadBooks shows it again.
        if (list.size() < pageSize) {
            ivRefresh.setVisibility(View.GONE);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Advances only on success; a failure leaves the page number unchanged.
        firstPage++;
    }

    private void onBooksLoadFailed(Throwable e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failure also marks no more data, which blocks load-more until a later successful
        // first-page load calls resetNoMoreData.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads from the field this.adapter, not from the parameter with the same name.
        BookBean bean = this.adapter.getItem(i);
        if (bean == null) return;
        int id = view.getId();
        // Only the shelf icon responds; other child clicks do nothing.
        if (id == R.id.iv_shelf) {
            if (bean.getIs_shelf() == 0) {
                addToShelf(bean, i);
            } else {
                removeFromShelf(bean, i);
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        BookBean bean = this.adapter.getItem(i);
        if (bean == null) return;
        BookDetailActivity.start(activityContext, bean.getBook_id(), merchantId);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadBooks();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // 101 makes onBooksLoaded append the next page instead of replacing the list.
        pageIndex = 101;
        loadBooks();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Repeats the page-size setup from setupList before restarting paging and reloading the cart
     * count.
     */
    private void reloadBooks() {
        if (!TextUtils.isEmpty(searchNumStr)) {
            ivRefresh.setVisibility(View.VISIBLE);
            pageSize = searchNum;
            refreshLayout.setEnableLoadMore(false);
        } else {
            ivRefresh.setVisibility(View.GONE);
        }
        // firstPage 1 together with pageIndex 100 replaces the grid with the first page.
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
        loadCartCount();
    }

    private void updateCartBadge() {
        // For example, 0 hides the badge, 42 shows "42", and 1000 shows the more_than_999 text.
        if (cartCount > 0) {
            if (cartCount > 999) {
                tvBookCartNum.setText(R.string.more_than_999);
            } else {
                // A fixed locale makes the number's formatting independent of the device's default
                // locale.
                tvBookCartNum.setText(String.format(Locale.CHINA, "%d", cartCount));
            }
            tvBookCartNum.setVisibility(View.VISIBLE);
        } else {
            tvBookCartNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void applyTitleBar() {
        titleView.getTitleTv().setText("智能选书");
        // The back arrow goes through onBackClicked to onBackPressed.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }
}
