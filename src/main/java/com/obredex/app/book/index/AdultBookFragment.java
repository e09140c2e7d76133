/*
 * Shows a pull-to-refresh list of adult book category rows that loads lazily and is built by a
 * chain of three requests. A refresh resets the page and state, then fetches the banner list, then
 * the keyed new-arrivals list, then one page of categories. The first two requests wrap their
 * results as header rows and pass null on failure, so only the category request can reach
 * onLoadError. Each successful category page also requests one to three guess-you-like rows, which
 * insertGuessBooks places at slots tracked in insertPosition. Load-more appends later category
 * pages without headers, and row clicks either reload one row in place or open another screen.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.index.adapter.AdultBookAdapter;
import com.obredex.entity.remote.response.AdultBookCategoryListBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

/**
 * 描述:成人童书
 */
public class AdultBookFragment extends LazyLoadFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_set_up_network)
    TextView tvSetUpNetwork;
    @BindView(R.id.layout_not_network)
    LinearLayout layoutNotNetwork;
    private AdultBookAdapter adapter;
    /**
     * Set in initData by casting the host activity, so the fragment must live in a
     * BookMainActivity or that cast throws ClassCastException.
     */
    private BookMainActivity bookActivity;

    /**
     * 是否有网成功加载过数据
     */
    private boolean loaded = false;
    /**
     * Allows one automatic refreshData after a non-network error; each successful category load
     * sets it back to false, so a later failure may retry once again.
     */
    private boolean loadRetried = false;

    /**
     * Adapter index of the last inserted guess row; 0 means none yet in this refresh, and
     * refreshData restores it to 0 before reloading.
     */
    private int insertPosition = 0;
    public static AdultBookFragment newInstance() {
        return new AdultBookFragment();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        refreshData();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adult_book;
    }


    /**
     * Retry reloads from page 1, and the settings link hands off to the host activity.
     */
    @OnClick({R.id.tv_loading, R.id.tv_set_up_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_loading://重试
                refreshData();
                break;
            case R.id.tv_set_up_network:
                bookActivity.openWirelessSettings();
                break;
        }
    }

    @Override
    protected void initData() {
        bookActivity = (BookMainActivity) getActivity();
        setupRecyclerView();
        tvSetUpNetwork.setText(SpannableUtils.buildStyledText(getString(R.string.text_cannot_open), getString(R.string.text_cannot_open_underline),
                0, R.color.color_theme, true));
    }

    /**
     * Starts a full reload: state 100 makes setupNewData replace the list instead of appending,
     * page 1 is requested, and guess rows start again from the first slot.
     */
    private void refreshData() {
        insertPosition = 0;
        setState(100);
        setPageIndex(1);
        loadHomeAdultBooks();
    }

    /**
     * Change animations are turned off so the setData calls that swap a single row redraw it
     * without a crossfade.
     */
    private void setupRecyclerView() {
        adapter = new AdultBookAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * First link of the refresh chain; a failed banner request still continues, with a null
     * header.
     */
    private void loadHomeAdultBooks() {
        ApiRepository.getInstance().fetchBannerList(lifecycleOwner, "homeadultbook",
                this::onHomeBooksLoaded, this::onHomeBooksError);
    }

    private void onHomeBooksLoaded(List list) {
        loadAdultBooks(new AdultBookCategoryListBean(list));
    }

    private void onHomeBooksError(Throwable throwable) {
        loadAdultBooks(null);
    }

    /**
     * Second link; the banner header from the first link is carried through both outcomes.
     */
    private void loadAdultBooks(AdultBookCategoryListBean adultBookCategoryListBean) {
        ApiRepository.getInstance().loadBookListByKey(lifecycleOwner, "adult_book",
                bookList -> onAdultBooksLoaded(adultBookCategoryListBean, bookList),
                error -> onAdultBooksError(adultBookCategoryListBean, error));
    }

    /**
     * Wraps the keyed list as a type 0 row titled 新品上架, which setupNewData places at index 1.
     */
    private void onAdultBooksLoaded(AdultBookCategoryListBean adultBookCategoryListBean, List list) {
        loadBookList(adultBookCategoryListBean,  new AdultBookCategoryListBean(0, "新品上架", list));
    }

    private void onAdultBooksError(AdultBookCategoryListBean adultBookCategoryListBean, Throwable throwable) {
        loadBookList(adultBookCategoryListBean, null);
    }
    /**
     * Last link, also used by load-more with both headers null; it requests the current page
     * index, which onBooksLoaded advances only on success.
     */
    private void loadBookList(AdultBookCategoryListBean adultBookCategoryListBean, AdultBookCategoryListBean newUpAdultBookCategoryListBean) {
        setRequestType(9);
        ApiRepository.getInstance().fetchAdultCategories(lifecycleOwner, getPageIndex(),
                bookList -> onBooksLoaded(adultBookCategoryListBean,newUpAdultBookCategoryListBean,bookList),
                this::onLoadError);
    }

    /**
     * On view_refresh_list, a type 1 row reloads its own category's books into the same row. Any other
     * type fetches a fresh guess list that replaces the row at position.
     */
    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AdultBookCategoryListBean itemData = adapter.getItem(position);
        if (itemData == null) return;
        switch (view.getId()) {
            case R.id.view_refresh_list:
                if (itemData.getItemType() == 1) {
                    loadCategory(position, itemData);
                } else {
                    loadPage(true, 0, position);
                }
                break;
            case R.id.tv_more:
                SearchTabListActivity.startAdultBook(context, itemData.getCategory_id(), itemData.getName());
                break;
            case R.id.bt_look_all:
                ARouter.getInstance().build("/basics/path/new_up_book_path").withString("class_type", "adult_book").navigation(lifecycleOwner, new LoginNavigationCallback());
                break;
        }
    }

    /**
     * Only a success callback is given, so this code changes the row only on success, by updating
     * the clicked bean and rebinding it at the same position.
     */
    private void loadCategory(int position, AdultBookCategoryListBean itemData) {
        ApiRepository.getInstance().requestBookPage(lifecycleOwner, itemData.getCategory_id(), bookList -> setCategoryData(itemData, position, bookList));
    }

    private void setCategoryData(AdultBookCategoryListBean data, int position, List bookList) {
        data.setBook_list(bookList);
        adapter.setData(position, data);
    }

    /**
     * refresh true makes the result replace the row at pos; false inserts a new row, and size is
     * the category page size used to pick the first slot.
     */
    private void loadPage(boolean refresh, int size, int pos) {
        ApiRepository.getInstance().loadBookList(lifecycleOwner, refresh,
                bookList -> onPageLoaded(refresh, pos, size, bookList));
    }

    /**
     * The caller's refresh flag arrives here as is_more and is passed on as needReplace.
     */
    private void onPageLoaded(boolean is_more, int pos, int size, List books) {
        AppExtKt.runSafely(() -> addGuessBooks(books, is_more, pos, size));
    }

    private void onBooksLoaded(AdultBookCategoryListBean adultBookCategoryListBean, AdultBookCategoryListBean newUpAdultBookCategoryListBean, List bookList) {
        // The number of guess rows depends on the page size: 4 books give 1, 7 give 2, 12 give 3.
        int insertCount;
        if (bookList.size() < 6) {
            insertCount = 1;  // 书籍数量较少，插入一个类型
        } else if (bookList.size() < 9) {
            insertCount = 2;  // 书籍数量中等，插入两个类型
        } else {
            insertCount = 3;  // 书籍数量较多，插入三个类型
        }
        // bookList.size() is read before setupNewData adds headers to the same list, and each
        // result moves insertPosition on its own callback.
        for (int i = 0; i < insertCount; i++) {
            loadPage(false, bookList.size(), 0);
        }
        if (layoutNotNetwork.getVisibility() == View.VISIBLE){
            layoutNotNetwork.setVisibility(View.GONE);
        }
        // After the first success, later network errors show a dialog instead of the full-screen
        // layout; the single automatic retry is also re-armed.
        loaded = true;
        loadRetried = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A page shorter than getPageSize is taken as the last one.
        if (bookList.size() < getPageSize()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // On a refresh the list, with headers added, replaces the adapter data; on load-more it is
        // appended.
        if (!setupNewData(adultBookCategoryListBean, newUpAdultBookCategoryListBean, bookList)) {
            adapter.addData(bookList);
        }
        // A failed load-more leaves the index unchanged, so the same page is requested again.
        setPageIndex(getPageIndex() + 1);
        ((BookMainActivity)getHostActivity()).loadingUtils.isShowLoading(false);
    }

    /**
     * Returns true only in state 100; the header rows are inserted into the received list object
     * itself before it becomes the adapter data.
     */
    private boolean setupNewData(AdultBookCategoryListBean adultBookCategoryListBean, AdultBookCategoryListBean newUpAdultBookCategoryListBean, List bookList) {
        if (getState() == 100) {
            if (adultBookCategoryListBean != null)
                bookList.add(0,adultBookCategoryListBean);
            // With a banner at 0 this puts the new-arrivals row at 1; with no banner and an empty
            // list, min keeps the index at 0 so add stays in range.
            if (newUpAdultBookCategoryListBean != null)
                bookList.add(Math.min(1, bookList.size()), newUpAdultBookCategoryListBean);
            adapter.setNewData(bookList);
            // Clears any no-more-data state left by an earlier page, so load-more works again
            // after a refresh.
            refreshLayout.resetNoMoreData();
            return true;
        }
        return false;
    }


    /**
     * Builds a type 2 row titled 猜你喜欢 and replaces pos or inserts it. On the first insert, a size
     * below 3 gives size + 2, so 2 books give index 4, and any other size gives 5. Each later
     * insert adds 4, giving 5, 9, 13.
     */
    private Unit insertGuessBooks(List books,boolean needReplace, int pos, int size) {
        AdultBookCategoryListBean  viewType = new AdultBookCategoryListBean(2, "猜你喜欢", books);
        if (needReplace){
            adapter.setData(pos, viewType);
        }else if (insertPosition == 0){
            if (size < 3){
                insertPosition = size+2;
            }else {
//                 在第6个位置插入
                insertPosition = 5;
            }
            adapter.addData(insertPosition, viewType);
        }else {
//             在上一次插入位置 + 4
            insertPosition = insertPosition +4;
            adapter.addData(insertPosition, viewType);
        }

        return null;
    }

    /**
     * UnknownHostException, or a message containing "No address", counts as no network. Before any
     * successful load it shows the full-screen layout, afterwards a dialog. Any other error
     * restarts from page 1 via refreshData, once until a load succeeds.
     */
    private void onLoadError(Throwable throwable) {
        // Both refresh and load-more indicators stop whatever the error.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if ((throwable instanceof UnknownHostException) || (throwable.getMessage() != null && throwable.getMessage().contains("No address"))) {
            if (loaded) {
                bookActivity.showNoNetworkDialog();
            } else {
                layoutNotNetwork.setVisibility(View.VISIBLE);
            }
        } else if (!loadRetried) {
            loadRetried = true;
            refreshData();
        }
        ((BookMainActivity)getHostActivity()).loadingUtils.isShowLoading(false);
    }


    private void onRefresh(RefreshLayout refreshlayout) {
        refreshData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadFallbackBooks();
    }
    /**
     * State 101 makes setupNewData return false, so onBooksLoaded appends the next category page.
     */
    private void loadFallbackBooks() {
        setState(101);
        loadBookList(null, null);
    }

    /**
     * Called from onPageLoaded inside AppExtKt.runSafely; it only delegates to insertGuessBooks.
     */
    public Unit addGuessBooks(List books, boolean needReplace, int pos, int size) {
        insertGuessBooks(books,needReplace, pos, size);
        return null;
    }

}
