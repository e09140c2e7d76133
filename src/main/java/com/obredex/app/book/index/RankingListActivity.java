/*
 * Shows a ranking list of books, filtered by up to three horizontal chip rows (sort, age,
 * language) above a paged, pull-to-refresh book list. Startup reads the class type, wires the
 * adapters, then fetches the category options. That reply fills the rows, sets default filter ids
 * and loads page one. Filter clicks, pull-down and the category load all go through
 * reloadFirstPage, while load-more asks for the next page; both end in loadBooks, which reads the
 * shared sortId, ageId and languageId and the page counters inherited from the base activity. The
 * shelf icon toggles a book's shelf state through the repository and redraws that row.
 */
package com.obredex.app.book.index;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.adapter.BookHorizontalAdapter;
import com.obredex.app.book.index.adapter.RankingListAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.request.AIBookListIndexDataParams;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.RankingListBean;
import com.obredex.entity.remote.response.RankingListCategoryBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class RankingListActivity extends BaseActivity {

    /**
     * Decides the layout: for "imported" the language row is hidden and the language filter is
     * picked in code instead of by the user; it is also handed to the book adapter.
     */
    private String classType;
    private RankingListAdapter sortAdapter;
    private RankingListAdapter ageAdapter;
    private RankingListAdapter languageAdapter;
    private BookHorizontalAdapter bookAdapter;

    /**
     * Current filter values, sent with every book request; each is replaced when its row is
     * clicked or when the categories load.
     */
    private String sortId;
    private int ageId;
    private int languageId;

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * 开始此Activity
     *
     * @param context   上下文
     * @param classType 分类类型
     */
    public static void start(Context context, String classType) {
        // The "class_type" key must match the one initView reads.
        Intent intent = new Intent(context, RankingListActivity.class)
                .putExtra("class_type", classType);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    protected void initView() {
        // Read before initAdapters, because the book adapter and the language row's visibility
        // depend on it; loadCategories comes last because its reply fills the adapters created
        // there.
        classType = getIntent().getStringExtra("class_type");
        initAdapters();
        loadCategories();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        titleView.getTitleTv().setText("排行榜");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initAdapters() {
        //第一个recycleview
        sortAdapter = new RankingListAdapter();
        recyclerView1.setLayoutManager(new LinearLayoutManager(activityContext, RecyclerView.HORIZONTAL, false));
        recyclerView1.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(this::onSortClick);

        //第二个recycleview
        ageAdapter = new RankingListAdapter();
        recyclerView2.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView2.setAdapter(ageAdapter);
        ageAdapter.setOnItemClickListener(this::onAgeClick);

        // For imported books no language adapter is created, so languageAdapter stays null;
        // loadCategories follows the same split and never touches it in that case.
        if (!"imported".equals(classType)) {
            //第三个recycleview
            languageAdapter = new RankingListAdapter();
            recyclerView3.setLayoutManager(new LinearLayoutManager(activityContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView3.setAdapter(languageAdapter);
            languageAdapter.setOnItemClickListener(this::onLanguageClick);
            recyclerView3.setVisibility(View.VISIBLE);
        } else {
            recyclerView3.setVisibility(View.GONE);
        }

        //第四个recycleview
        bookAdapter = new BookHorizontalAdapter(classType);
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemChildClickListener(this::onBookChildClick);
        bookAdapter.setOnItemClickListener(this::onBookClick);
        // Shown in place of the list whenever the book adapter holds no data.
        bookAdapter.setEmptyView(R.layout.empty_view_default, recyclerView);

        // Pull-down restarts from page one; pull-up fetches the next page after the last one
        // loaded.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Stores the clicked sort id, moves the highlight, and reloads from page one because the pages
     * already shown belong to the previous filter; notifyDataSetChanged redraws every chip so the
     * old one loses its mark.
     */
    private void onSortClick(BaseQuickAdapter adapter, View view, int position) {
        RankingListCategoryBean.SortBean sortBean = (RankingListCategoryBean.SortBean)
                sortAdapter.getItem(position);
        if (sortBean == null) return;

        sortId = sortBean.getParam_id();
        sortAdapter.setSelectedPosition(position);
        sortAdapter.notifyDataSetChanged();
        reloadFirstPage();
    }

    /**
     * Same steps as onSortClick, applied to the age row and ageId.
     */
    private void onAgeClick(BaseQuickAdapter adapter, View view, int position) {
        RankingListCategoryBean.AgeBean ageBean = (RankingListCategoryBean.AgeBean)
                ageAdapter.getItem(position);
        if (ageBean == null) return;

        ageId = ageBean.getParam_id();
        ageAdapter.setSelectedPosition(position);
        ageAdapter.notifyDataSetChanged();
        reloadFirstPage();
    }

    /**
     * Reachable only when classType is not "imported", since only then is this listener set.
     */
    private void onLanguageClick(BaseQuickAdapter adapter, View view, int position) {
        RankingListCategoryBean.LanguageBean languageBean = (RankingListCategoryBean.LanguageBean)
                languageAdapter.getItem(position);
        if (languageBean == null) return;

        languageId = languageBean.getParam_id();
        languageAdapter.setSelectedPosition(position);
        languageAdapter.notifyDataSetChanged();
        reloadFirstPage();
    }

    private void onBookChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean bookBean = bookAdapter.getItem(position);
        if (bookBean == null) return;

        // Only the shelf icon is handled; is_shelf 0 means the book is off the shelf, so a tap
        // adds it, and any other value removes it.
        if (view.getId() == R.id.iv_shelf) {
            if (bookBean.getIs_shelf() == 0) {
                addToShelf(bookBean, position);
            } else {
                removeFromShelf(bookBean, position);
            }
        }
    }

    private void onBookClick(BaseQuickAdapter adapter, View view, int position) {
        BookBean bookBean = bookAdapter.getItem(position);
        if (bookBean == null) return;
        BookDetailActivity.start(activityContext, bookBean.getBook_id());
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // firstPage is left as is, so loadBooks asks for the page after the last one loaded; any
        // pageIndex other than 100 makes the reply append instead of replace.
        pageIndex = 101;
        loadBooks();
    }

    /**
     * Runs once at startup. The first sort entry becomes the default, so getSort() must hold at
     * least one entry. The age row, and the language row when it is shown, get a leading 全部 entry.
     */
    private void loadCategories() {
        //加载数据
        BirdShopApi.getInstance().getService()
                .getRankingListCategory()
                .compose(defaultLoadingTransformer())
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<RankingListCategoryBean>() {
                    @Override
                    public void onSuccess(RankingListCategoryBean rankingListCategoryBean) {
                        //第一个recycleview的数据
                        List<com.obredex.entity.remote.response.TypeBean> sortList = new ArrayList<>(rankingListCategoryBean.getSort());
                        sortAdapter.setNewData(sortList);
                        //设置默认第一个的id
                        sortId = rankingListCategoryBean.getSort().get(0).getParam_id();

                        //第二个recycleview的数据
                        List<com.obredex.entity.remote.response.TypeBean> ageList = new ArrayList<>();
                        // The leading entry is built with 0, matching ageId = 0 below, so the
                        // default filter matches the first chip.
                        ageList.add(new RankingListCategoryBean.AgeBean(0, "全部"));
                        ageList.addAll(rankingListCategoryBean.getAge());
                        ageAdapter.setNewData(ageList);
                        ageId = 0;
                        //设置默认第0个的id

                        if ("imported".equals(classType)) { //分类类型为外文绘本时
                            //默认选中英文
                            for (RankingListCategoryBean.LanguageBean languageBean : rankingListCategoryBean.getLanguage()) {
                                // If no language is named 英文, languageId keeps its current value,
                                // which is 0 on first load.
                                if ("英文".equals(languageBean.getName())) {
                                    languageId = languageBean.getParam_id();
                                    break;
                                }
                            }
                        } else {
                            //第三个recycleview的数据
                            List<com.obredex.entity.remote.response.TypeBean> languageList = new ArrayList<>();
                            languageList.add(new RankingListCategoryBean.LanguageBean(0, "全部"));
                            languageList.addAll(rankingListCategoryBean.getLanguage());
                            languageAdapter.setNewData(languageList);
                            languageId = 0;
                        }

                        //加载书籍列表
                        reloadFirstPage();
                    }
                });
    }

    /**
     * Builds the request from the current filters and firstPage; user id and token are added only
     * when a user is stored. Example: after reloadFirstPage, page 1 is sent, the reply replaces
     * the list and firstPage becomes 2; a later load-more sends page 2, appends the reply and
     * leaves firstPage at 3.
     */
    private void loadBooks() {
        AIBookListIndexDataParams params = new AIBookListIndexDataParams();
        User user = AppPrefs.getUser();
        if (user != null) {
            params.setUser_id(user.getUser_id());
            params.setToken(user.getToken());
        }
        params.setShow_way(1);
        params.setPage(firstPage);
        params.setSort(sortId);
        params.setAge(ageId);
        params.setLanguage(languageId);

        // Passes true to loadingTransformer only when fetching page 1.
        BirdShopApi.getInstance().getService()
                .queryStatus(params)
                .compose(loadingTransformer(firstPage == 1))
                .as(com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<RankingListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Both indicators are stopped because the failed call may have come from
                        // either a refresh or a load-more; firstPage is not advanced, so the same
                        // page is requested next time.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(RankingListBean rankingListBean) {
                        List<BookBean> list = rankingListBean.getData();

                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex == 100) {
                            bookAdapter.setNewData(list);
                            // Turns load-more back on, since a previous short page may have
                            // switched it off, and jumps to the top for the new results.
                            refreshLayout.resetNoMoreData();
                            recyclerView.scrollToPosition(0);
                        } else {
                            bookAdapter.addData(list);
                        }

                        // A short page marks the end: with a page size of 20, a reply of 7 books
                        // disables further load-more.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Advanced only on success, so firstPage always names the next page to
                        // request.
                        ++firstPage;
                    }
                });
    }

    /**
     * Resets the page counter and marks the reply to replace the list rather than append to it.
     */
    private void reloadFirstPage() {
        pageIndex = 100;
        firstPage = 1;
        loadBooks();
    }

    /**
     * Local state changes only inside the callback handed to the repository, which marks the bean
     * and redraws its row.
     */
    private void addToShelf(BookBean bookBean, int position) {
        ApiRepository.getInstance().fetchWithRetry(activity, bookBean.getBook_id(), 90,
                () -> markOnShelf(bookBean, position),
                null);
    }

    private void removeFromShelf(BookBean bookBean, int position) {
        ApiRepository.getInstance().requestByStringIndex(activity, bookBean.getBook_id(), 90,
                () -> markOffShelf(bookBean, position));
    }

    /**
     * Writes the flag onto the same bean and hands it back at the position captured at tap time,
     * so that row's shelf icon redraws.
     */
    private void markOnShelf(BookBean bookBean, int position) {
        bookBean.setIs_shelf(1);
        bookAdapter.setData(position, bookBean);
    }

    private void markOffShelf(BookBean bookBean, int position) {
        bookBean.setIs_shelf(0);
        bookAdapter.setData(position, bookBean);
    }
}
