/*
 * Builds the magazine tab as one vertical list of stacked sections: banner, category icons, new
 * books, series books, a header and a recommended-book list. Each section has its own adapter
 * inside a DelegateAdapter and is kept in sectionAdapters by key for later updates. Sections are
 * created empty in initViews. loadAll runs on lazy load, refresh or the reload button, and fires
 * independent requests whose callbacks fill the matching section. Paging only changes the
 * recommended list, which load more extends with further pages. Shelf toggles call the repository,
 * patch the tapped book and its icon, and post bus events 29/30 that onEvent uses to sync a book
 * by id.
 */
package com.obredex.app.book.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obredex.R;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.adapter.BookItemListener;
import com.obredex.app.book.adapter.BookRecommendAdapter;
import com.obredex.app.book.index.adapter.BannerLayoutAdapter;
import com.obredex.app.book.index.adapter.BookListDelegateAdapter;
import com.obredex.app.book.index.adapter.GuessLikeHeaderAdapter;
import com.obredex.app.book.index.adapter.MagazineGridDelegateAdapter;
import com.obredex.app.book.index.adapter.RecommendSeriesDelegateAdapter;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MagazineBookFragment extends LazyLoadFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_not_network)
    LinearLayout layoutNotNetwork;
    @BindView(R.id.tv_set_up_network)
    TextView tvSetUpNetwork;

    private DelegateAdapter delegateAdapter;
    private BookMainActivity mainActivity;
    /**
     * Maps each key below to its section's adapter so callbacks can reach a section without
     * knowing its position. The add*Section methods write into it, so it must exist before
     * initList runs.
     */
    private Map<String, DelegateAdapter.Adapter> sectionAdapters;
    private final String topBannerKey = "topBanner";
    private final String iconKey = "icon";
    private final String newBookKey = "magazine_new_book";
    private final String seriesBookKey = "magazine_series_book";
    private final String normalBookKey = "normal_book";
    /**
     * Set once banners load. It decides whether an offline error shows a dialog or the full-page
     * no-network layout.
     */
    private boolean hasNetworkData = false;
    /**
     * True between a load-more request and its callback, so the 3000 ms fallback only stops an
     * indicator that is still spinning.
     */
    private boolean isLoadingMore = false;
    /**
     * Allows one banner retry per loadAll.
     */
    private boolean bannerRetried = false;

    public MagazineBookFragment() {
    }

    /**
     * Section order here is list order: banner 0, icons 1, new books 2, series 3, header 4,
     * recommended books 5. addIconSection relies on the icons sitting at index 1.
     */
    private void initList() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getHostContext());

        delegateAdapter = new DelegateAdapter(layoutManager);

        addBannerSection();
        addIconSection(new ArrayList<>());
        addNewBookSection();
        addSeriesSection();
        addNormalBookSection();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh(RefreshLayout layout) {
                                // Refresh closes its spinner after a fixed 500 ms rather than
                                // waiting for the requests, and it restarts at page 1.
                                refreshLayout.resetNoMoreData();
                                refreshLayout.postDelayed(refreshLayout::finishRefresh, 500);
                                setPageIndex(1);
                                loadAll();
                            }

                            @Override
                            public void onLoadMore(RefreshLayout layout) {
                                // Load more asks only for the next page of the recommended list.
                                // onSeriesLoaded or onLoadMoreError end it, and the 3000 ms timer
                                // ends it if neither has run by then.
                                isLoadingMore = true;
                                setPageIndex(getPageIndex() + 1);
                                loadSeriesBooks();
                                refreshLayout.postDelayed(() -> finishLoadingMore(), 3000);
                            }

                            private void finishLoadingMore() {
                                if (isLoadingMore) {
                                    refreshLayout.finishLoadMore();
                                }
                            }

                        }
        );

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    private void addNewBookSection() {
        final BookListDelegateAdapter bookListAdapter = new BookListDelegateAdapter(context, new LinearLayoutHelper());
        delegateAdapter.addAdapter(bookListAdapter);
        sectionAdapters.put(newBookKey, bookListAdapter);

    }

    private void addSeriesSection() {

        final RecommendSeriesDelegateAdapter seriesBookListAdapter = new RecommendSeriesDelegateAdapter(context, new LinearLayoutHelper());
        delegateAdapter.addAdapter(seriesBookListAdapter);
        sectionAdapters.put(seriesBookKey, seriesBookListAdapter);

    }

    private void addNormalBookSection() {
        // The header sits directly above the recommended list, and tapping it reloads page 1 of
        // that list.
        final GuessLikeHeaderAdapter headerAdapter = new GuessLikeHeaderAdapter("推荐杂志");
        delegateAdapter.addAdapter(headerAdapter);
        headerAdapter.setItemClickListener(this::onRecommendHeaderClick);

        final SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        final BookRecommendAdapter adapter = new BookRecommendAdapter(context, layoutHelper);
        delegateAdapter.addAdapter(adapter);
        sectionAdapters.put(normalBookKey, adapter);
        adapter.setListener(new BookItemListener() {
            @Override
            public void onImageClick(ImageView imageView, int position) {
                // is_shelf 0 means the book is not on the shelf, so the tap adds it; other values
                // remove it. The ImageView is passed along so the icon can be redrawn once the
                // request completes.
                BookBean bookBean = adapter.getBooks().get(position);
                if (bookBean.getIs_shelf() == 0) {
                    addBookToShelf(bookBean.getBook_id(), imageView, position);
                } else {
                    removeBookFromShelf(bookBean.getBook_id(), imageView, position);
                }
            }

            @Override
            public void onItemAction(int position) {
                BookBean bookBean = adapter.getBooks().get(position);
                if (bookBean == null) {
                    return;
                }
                BookDetailActivity.start(context, bookBean.getBook_id());
            }
        });
    }

    //推荐图书的头部
    private void onRecommendHeaderClick(View view, int position) {
        // Acts as a refresh of the recommended list alone: it re-enables load more and fetches
        // page 1, which refreshNormalBooks then uses to replace the list instead of appending.
        refreshLayout.resetNoMoreData();
        setPageIndex(1);
        loadSeriesBooks();
    }

    private void addBannerSection() {
        BannerLayoutAdapter bannerLayoutAdapter = new BannerLayoutAdapter(context, new LinearLayoutHelper(), 10);
        delegateAdapter.addAdapter(bannerLayoutAdapter);
        bannerLayoutAdapter.setClickCallback(this::onBannerClick);
        sectionAdapters.put(topBannerKey, bannerLayoutAdapter);
    }


    /**
     * initList calls this once with an empty list to reserve slot 1, and onCategoriesLoaded calls
     * it again with real items. On that second call the empty adapter at index 1 is removed, a new
     * one is inserted there, and the map entry is replaced.
     */
    private void addIconSection(List<CategoryBean.MagazineCategotyBean> data) {
        final MagazineGridDelegateAdapter iconAdapter = new MagazineGridDelegateAdapter(context, new LinearLayoutHelper());
        if (data.size() != 0) {
            delegateAdapter.removeAdapter(1);
            delegateAdapter.addAdapter(1, iconAdapter);
        } else {
            delegateAdapter.addAdapter(iconAdapter);
        }
        // Set once added: adding doesn't refresh the list, the section's own change does.
        iconAdapter.setItems(data);
        sectionAdapters.put(iconKey, iconAdapter);
        iconAdapter.setClickCallback(this::openCategory);

    }


    private void addBookToShelf(String bookID, ImageView imageView, int position) {
        // The completion callback receives the tapped position, so the same book in the
        // recommended list can be patched.
        ApiRepository.getInstance().fetchWithRetry(getSafeContext(), bookID, 90, () ->
                onAddedToShelf(bookID, position, imageView), null);
    }

    private void removeBookFromShelf(String bookID, ImageView imageView, int position) {
        ApiRepository.getInstance().requestByStringIndex(getSafeContext(), bookID, 90, () ->
                onRemovedFromShelf(bookID, position, imageView));
    }

    private void loadAll() {
        // Resets the banner retry allowance so each full load may retry once.
        bannerRetried = false;
        // The five requests run independently and each callback fills only its own section, so
        // they may finish in any order.
        loadTopBanners();
        loadCategoryIcons();
        loadNewBooks();
        loadNormalBooks();
        loadSeriesBooks();
    }

    //加载杂志首页banner
    private void loadTopBanners() {
        ApiRepository.getInstance().fetchBannerList(activity, "homemagazinebook", this::onBannersLoaded, this::onBannerLoadError);
    }

    //加载杂志首页分类数据
    private void loadCategoryIcons() {
        ApiRepository.getInstance().fetchCategories(activity, this::onCategoriesLoaded);
    }

    private void loadNewBooks() {
        ApiRepository.getInstance().loadBookListByKey(activity, "magazine_book", this::onNewBooksLoaded, null);
    }

    private void loadSeriesBooks() {
        ApiRepository.getInstance().fetchBooksByFlag(activity, getPageIndex(), "magazine_book", false, this::onSeriesLoaded, this::onLoadMoreError);
    }

    /**
     * Its result goes to the series section through updateSeriesBooks. Errors are ignored, leaving
     * that section as it was.
     */
    private void loadNormalBooks() {
        Map<String, Object> params = new HashMap<>();
        User user = AppPrefs.getUser();
        params.put("token", user == null ? "" : user.getToken());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("page", getPageIndex());
        params.put("page_number", 6);
        params.put("icon_id", 3);
        params.put("order_method", 0);
        params.put("category_id", 0);
        params.put("platform", "android");
        params.put("class_type", "magazine_book");
        params.put("merchant_id", 90);
        ApiRepository.getInstance().loadBookListByMap(activity, params, this::updateSeriesBooks, e -> {
        });
    }


    private void updateSeriesBooks(List<BookBean> books) {
        // The map lookup skips the update when the section has not been created.
        if (sectionAdapters.containsKey(seriesBookKey)) {
            final RecommendSeriesDelegateAdapter adapter = (RecommendSeriesDelegateAdapter) sectionAdapters.get(seriesBookKey);
            adapter.setBooks(books);
        }

    }

    private void openCategory(CategoryBean.MagazineCategotyBean categoty) {
        // Taps are ignored once the view is not ready. The target screen receives the category
        // name, its id and is_magazine set to true, and navigation goes through a
        // LoginNavigationCallback.
        if (!isViewReady()) {
            return;
        }
        ARouter.getInstance().build("/basics/path/toy_brand_list_path")
                .withString("title", categoty.getName())
                .withInt("category_id", categoty.getCategory_id())
                .withBoolean("is_magazine", true)
                .navigation(activity, new LoginNavigationCallback());
    }

    private void onAddedToShelf(String bookId, int position, ImageView imageView) {
        // Event 29 with the book id lets onEvent and any other subscribers mark the same book as
        // shelved.
        EventBus.getDefault().post(new EventBusMode(29, bookId));
        if (sectionAdapters.containsKey(normalBookKey)) {
            ((BookRecommendAdapter) sectionAdapters.get(normalBookKey)).getBooks().get(position).setIs_shelf(1);
            // Passing null books takes refreshNormalBooks' icon-only branch, which redraws the
            // tapped image from the updated flag.
            refreshNormalBooks(null, imageView, ((BookRecommendAdapter) sectionAdapters.get(normalBookKey)).getBooks().get(position));
        }
        ((BookMainActivity) activity).refreshUnreadCount();
    }

    private void onRemovedFromShelf(String bookId, int position, ImageView imageView) {
        // Mirrors onAddedToShelf, using event 30 and shelf flag 0.
        EventBus.getDefault().post(new EventBusMode(30, bookId));
        if (sectionAdapters.containsKey(normalBookKey)) {
            ((BookRecommendAdapter) sectionAdapters.get(normalBookKey)).getBooks().get(position).setIs_shelf(0);
            refreshNormalBooks(null, imageView, ((BookRecommendAdapter) sectionAdapters.get(normalBookKey)).getBooks().get(position));

        }
        ((BookMainActivity) activity).refreshUnreadCount();
    }

    /**
     * Serves two callers. With a non-empty list it replaces the books when the page index is 1 and
     * appends otherwise (page 3, for example, appends). With null or empty books it only redraws
     * the given shelf icon, and does nothing when imageView is null.
     */
    private void refreshNormalBooks(List<BookBean> books, ImageView imageView, BookBean bookBean) {
        if (sectionAdapters.containsKey(normalBookKey)) {
            final BookRecommendAdapter adapter = (BookRecommendAdapter) sectionAdapters.get(normalBookKey);
            if (adapter == null) {
                return;
            }
            if (!StringUtils.isEmptyList(books)) {
                if (getPageIndex() == 1) {
                    adapter.setBooks(books);
                } else {
                    adapter.appendBooks(books);
                }
            } else {
                if (imageView != null) {
                    imageView.setImageResource(bookBean.getIs_shelf() == 1 ? R.drawable.ic_book_shelf_added : R.drawable.ic_book_shelf_add);
                }
            }
        }
    }


    private void onBannersLoaded(List<BannerListBean> data) {
        // A successful banner response shows the network is reachable, so the no-network layout is
        // hidden.
        if (layoutNotNetwork.getVisibility() == View.VISIBLE) {
            layoutNotNetwork.setVisibility(View.GONE);
        }
        hasNetworkData = true;
        if (sectionAdapters.containsKey(topBannerKey)) {
            ((BannerLayoutAdapter) sectionAdapters.get(topBannerKey)).setBanners(data);
        }

    }

    /**
     * An unknown host, or a message containing "No address", is taken as being offline. If data
     * has been shown before, a dialog appears; otherwise the full-page placeholder is shown. Any
     * other error requests the banners again, once per load.
     */
    private void onBannerLoadError(Throwable throwable) {
        if (throwable instanceof UnknownHostException
                || (throwable.getMessage() != null && throwable.getMessage().contains("No address"))) {
            if (hasNetworkData) {
                mainActivity.showNoNetworkDialog();
            } else {
                layoutNotNetwork.setVisibility(View.VISIBLE);
            }
        } else if (!bannerRetried) {
            bannerRetried = true;
            loadTopBanners();
        }
    }

    private void onCategoriesLoaded(CategoryBean response) {
        // An empty category list leaves the empty icon section from initList in place.
        if (response.getMagazine_categoty().size() > 0) {
            addIconSection(response.getMagazine_categoty());
        }
    }

    private void onNewBooksLoaded(List<BookBean> books) {
        if (sectionAdapters.containsKey(newBookKey)) {
            ((BookListDelegateAdapter) sectionAdapters.get(newBookKey)).setBooks(books);
        }
    }

    private void onLoadMoreError(Throwable throwable) {
        isLoadingMore = false;
        refreshLayout.finishLoadMore();
    }

    private void onSeriesLoaded(List<BookBean> books) {
        isLoadingMore = false;
        // Exactly 10 books means another page may exist. For example, 7 books marks the end and
        // disables load more until the next refresh or header tap.
        if (books.size() == 10) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Null icon arguments route to the list branch, and an empty page leaves the list
        // unchanged.
        refreshNormalBooks(books, null, null);
    }


    private void onBannerClick(BannerListBean bannerListBean) {
        if (!isViewReady()) {
            return;
        }
        // Banner targets require login. A logged-out user is sent to the login screen instead, and
        // the banner is not opened.
        if (!ExtFunUtilKt.isLogin()) {
            ExtFunUtilKt.startLoginActivity(getHostContext());
            return;
        }
        PushJumpActivity.companion.start(getHostContext(), UrlRouter.instance.wrapAsJson(bannerListBean.getAndroid_path()));

    }


    public static MagazineBookFragment newInstance() {
        return new MagazineBookFragment();
    }

    @Override
    protected void onLazyLoad() {
        // Data loads here rather than in initViews, so the empty sections built there are the
        // targets for every callback.
        super.onLazyLoad();
        loadAll();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magazine_book;
    }

    @Override
    protected void initViews() {
        // sectionAdapters must exist before initList, whose add*Section calls store into it.
        mainActivity = (BookMainActivity) getActivity();
        sectionAdapters = new HashMap<>();
        initList();
        tvSetUpNetwork.setText(SpannableUtils.buildStyledText(getString(R.string.little_poster_set_up_network), getString(R.string.goto_set), 0.0F, R.color.network_link, true));
    }

    @Subscriber
    public void onEvent(EventBusMode mode) {
        // Only shelf events 29 (added) and 30 (removed) that carry a book id are handled.
        int what = mode.getWhat();
        if (!(what == 29 || what == 30)) {
            return;
        }
        if (mode.getData() == null) {
            return;
        }
        String bookID = mode.getData().toString();
        final BookRecommendAdapter adapter = (BookRecommendAdapter) sectionAdapters.get(normalBookKey);
        if (adapter == null) {
            return;
        }
        // The linear scan stops at the first match, so only one entry with a given book id is
        // updated.
        for (int i = 0; i < adapter.getBooks().size(); i++) {
            final BookBean item = adapter.getBooks().get(i);
            if (bookID.equals(item.getBook_id())) {
                item.setIs_shelf(mode.getWhat() == 29 ? 1 : 0);
                adapter.updateBook(i, item);
                return;
            }
        }
    }

    @OnClick({R.id.tv_reload, R.id.tv_set_up_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_up_network:
                mainActivity.openWirelessSettings();
                break;
            case R.id.tv_reload:
                // Reload starts again from page 1. The no-network layout is hidden only when
                // banners load successfully.
                setPageIndex(1);
                loadAll();
                break;
            default:
        }
    }
}
