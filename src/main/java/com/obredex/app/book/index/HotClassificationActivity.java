/*
 * Shows a two-column grid of books filtered by three horizontal chip rows: sort order, age range
 * and category. loadCategories fills the three rows and takes its starting filters from the first
 * sort entry, the first age entry and the category at the position passed to start. It then
 * triggers the first book load. A chip click stores its filter in orderMethod, minAge/maxAge or
 * categoryId and reloads from page one. Pull-to-refresh also reloads from page one, while
 * load-more fetches the next page with the same filters. The shelf icon on each book toggles its
 * shelf state through the repository and then patches that single grid item.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookAdapter;
import com.obredex.app.book.index.adapter.RankingListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * pageIndex, firstPage and pageSize are not declared here and are inherited from BaseActivity.
 * pageIndex works as a mode flag (100 means replace the list, 101 means append) and firstPage as
 * the next page number to request.
 */
public class HotClassificationActivity extends BaseActivity {

    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RankingListAdapter orderAdapter;
    private RankingListAdapter ageAdapter;
    private RankingListAdapter categoryAdapter;
    private BookAdapter bookAdapter;

    /**
     * Category row index to preselect, read from the "position" extra in initView; it is 0 when
     * the extra is absent.
     */
    private int selectedPosition;

    /**
     * These are the current filters sent with every book request. Each is seeded by loadCategories
     * and later overwritten by the matching chip click.
     */
    private int orderMethod;
    private int minAge;
    private int maxAge;
    private int categoryId;

    /**
     * Passes the category row index as the "position" extra so the screen opens with that category
     * selected.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, HotClassificationActivity.class)
                .putExtra("position", position);
        context.startActivity(intent);
    }

    private void initRecyclerViews() {
        /*---------------------------- 排序-----------------------------*/
        orderAdapter = new RankingListAdapter();
        // All three filter rows use RankingListAdapter but hold different item types, so each
        // click handler casts getItem to the type its own row holds.
        recyclerView1.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView1.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this::onOrderMethodSelected);

        /*---------------------------- 年龄-----------------------------*/
        ageAdapter = new RankingListAdapter();
        recyclerView2.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView2.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener(this::onAgeSelected);

        /*---------------------------- 分类-----------------------------*/
        categoryAdapter = new RankingListAdapter();
        recyclerView3.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView3.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);

        /*---------------------------- 图书-----------------------------*/
        bookAdapter = new BookAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener(this::onBookChildClick);
        bookAdapter.setOnItemClickListener(this::onBookClick);
        bookAdapter.setEmptyView(R.layout.layout_empty_toy_shop, recyclerView);

        /*---------------------------- 刷新-----------------------------*/
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void addBookToShelf(BookBean item, int position) {
        // The local shelf flag is flipped only inside the callback handed to the repository, so
        // the icon changes after the request rather than at tap time.
        ApiRepository.getInstance().fetchWithRetry(activity, item.getBook_id(), 90, () ->
                markBookOnShelf(item, position), null);
    }

    private void removeBookFromShelf(BookBean item, int position) {
        ApiRepository.getInstance().requestByStringIndex(activity, item.getBook_id(), 90, () ->
                markBookOffShelf(item, position));
    }

    private void loadCategories() {
        BirdShopApi.getInstance().getService().getCategory()
                .compose(applySchedulers())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean response) {
                        // The first sort entry and the first age entry become the starting
                        // filters.
                        orderAdapter.setNewData(new ArrayList(response.getToy_order()));
                        orderMethod = response.getToy_order().get(0).getOrder_method();

                        ageAdapter.setNewData(new ArrayList(response.getToy_age()));
                        minAge = response.getToy_age().get(0).getMin_age();
                        maxAge = response.getToy_age().get(0).getMax_age();

                        // The selected position is set before the data so the first bind already
                        // highlights the chip chosen by the caller.
                        categoryAdapter.setSelectedPosition(selectedPosition);
                        categoryAdapter.setNewData(new ArrayList(response.getToy_categoty()));
                        // Category ids arrive as strings and are parsed to int. For example,
                        // start(context, 2) makes the entry at index 2 supply the initial
                        // categoryId.
                        categoryId = Integer.parseInt(response.getToy_categoty().get(selectedPosition).getCategory_id());
                        // Books are requested only after categories arrive, because the request
                        // needs every filter value.
                        reloadBooks();
                    }
                });
    }

    /**
     * Builds the request from the current filters; a logged-out user sends empty user_id and token
     * strings.
     */
    private void loadBooks() {
        User user = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());
        map.put("order_method", orderMethod);
        map.put("pagesize", pageSize);
        map.put("category_id", categoryId);
        // page is firstPage, which is 1 after reloadBooks and grows by one with each successful
        // response.
        map.put("page", firstPage);
        map.put("min_age", minAge);
        map.put("max_age", maxAge);

        BirdShopApi.getInstance().getService().getCategoryBooks(map)
                .compose(applySchedulers())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> books) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // pageIndex 100 is set by reloadBooks: the list is replaced, load more is
                        // re-enabled and the grid scrolls to the top. Any other value, such as 101
                        // from onLoadMore, appends instead.
                        if (pageIndex == 100) {
                            bookAdapter.setNewData(books);
                            refreshLayout.resetNoMoreData();
                            recyclerView.scrollToPosition(0);
                        } else {
                            bookAdapter.addData(books);
                        }

                        // A short page ends paging. For example, 13 books arriving while pageSize
                        // is 20 disables load more until the next reload.
                        if (books.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Advanced only on success, so the page number moves forward only when a
                        // page was actually received.
                        firstPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure both indicators stop and load more is disabled. Only a later
                        // successful reload calls resetNoMoreData again.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                });
    }

    private void reloadBooks() {
        // The mode flag and page number must be reset before loadBooks reads them.
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadBooks();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // firstPage stays as advanced by the last success, so this call requests the following
        // page.
        pageIndex = 101;
        loadBooks();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_classification;
    }

    @Override
    protected void initView() {
        // Read before loadCategories runs, because loadCategories uses it to pick the starting
        // category.
        selectedPosition = getIntent().getIntExtra("position", 0);
        initRecyclerViews();
        loadCategories();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("热门分类");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    /**
     * Mutates the bean in place and rebinds only that grid position.
     */
    private void markBookOnShelf(BookBean item, int position) {
        item.setIs_shelf(1);
        bookAdapter.setData(position, item);
    }

    private void markBookOffShelf(BookBean item, int position) {
        item.setIs_shelf(0);
        bookAdapter.setData(position, item);
    }

    /**
     * Each filter handler stores the new value, moves the highlight, redraws its row and restarts
     * paging. A null item is ignored.
     */
    private void onOrderMethodSelected(BaseQuickAdapter adapter, View view, int position) {
        CategoryBean.ToyOrderBean item = (CategoryBean.ToyOrderBean) orderAdapter.getItem(position);
        if (item == null) {
            return;
        }
        orderMethod = item.getOrder_method();
        orderAdapter.setSelectedPosition(position);
        orderAdapter.notifyDataSetChanged();
        reloadBooks();
    }

    private void onAgeSelected(BaseQuickAdapter adapter, View view, int position) {
        AgeBean item = (AgeBean) ageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Age is a range, so both bounds come from the same AgeBean.
        minAge = item.getMin_age();
        maxAge = item.getMax_age();
        ageAdapter.setSelectedPosition(position);
        ageAdapter.notifyDataSetChanged();
        reloadBooks();
    }


    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        CategoryChildBean item = (CategoryChildBean) categoryAdapter.getItem(position);
        if (item == null) {
            return;
        }
        categoryId = Integer.parseInt(item.getCategory_id());
        categoryAdapter.setSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        reloadBooks();
    }

    private void onBookChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = bookAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only taps on the shelf icon are handled. is_shelf 0 means the book is not on the shelf,
        // so the tap adds it; any other value removes it.
        if (view.getId() == R.id.iv_shelf) {
            if (item.getIs_shelf() == 0) {
                addBookToShelf(item, position);
            } else {
                removeBookFromShelf(item, position);
            }

        }
    }

    private void onBookClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean item = bookAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // A plain item tap opens the detail screen for that book id.
        BookDetailActivity.start(activityContext, item.getBook_id());
    }

}
