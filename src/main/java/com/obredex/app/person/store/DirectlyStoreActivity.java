/*
 * Shows the home page of one directly run store: a scrolling page with a banner, shortcut icons,
 * age-group books, new books, a guess-you-like header and a paged recommended list, all fed by
 * DirectlyStoreVM. initView builds the VirtualLayoutManager and DelegateAdapter stack and the
 * pull-to-refresh and load-more handling. initState subscribes each section to its LiveData and
 * asks for the location. Whenever a non-null merchant arrives, initData2 reloads every section
 * from page 1. Clicks open other screens with the current merchant_id, and most of them do nothing
 * until a store has loaded; shelf toggles, scanning and cart counts go through the view model and
 * come back through the observers.
 */
package com.obredex.app.person.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obredex.R;
import com.obredex.config.OptionLists;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.adapter.BookIconAdapter;
import com.obredex.app.book.adapter.BookItemListener;
import com.obredex.app.book.adapter.BookRecommendAdapter;
import com.obredex.app.book.index.AgeActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.book.index.SearchTabListActivity;
import com.obredex.app.book.index.SeriesActivity;
import com.obredex.app.book.index.SeriesListActivity;
import com.obredex.app.book.index.adapter.AgeGroupDelegateAdapter;
import com.obredex.app.book.index.adapter.BannerLayoutAdapter;
import com.obredex.app.book.index.adapter.BookSectionAdapter;
import com.obredex.app.book.index.adapter.GuessLikeHeaderAdapter;
import com.obredex.app.order.BookOrderIndexActivity;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.app.reading.BarCodeActivity;
import com.obredex.entity.local.NetworkState;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookIconBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.event.EventBusMode;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.StoreBottomView;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * @describe 直连店
 */

@Route(path = "/basics/path/directly_store_path", extras = 1)
public class DirectlyStoreActivity extends BaseActivity {


    /**
     * Shows the current merchant's nickname, or a fixed prompt when the load-state error carries
     * code 16; tapping it opens the store picker.
     */
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.store_bottom_view)
    StoreBottomView storeBottomView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Request code passed to BarCodeActivity.startForResult once camera permission is granted.
     */
    private int requestCode = 16;
    private DelegateAdapter delegateAdapter;
    private DirectlyStoreVM viewModel;
    /**
     * Book last tapped in the recommended list; the shelf observers flip its is_shelf flag after
     * the view model reports success, so it must be set before addBookShelf or delBookShelf is
     * called.
     */
    private BookBean selectedBook;
    /**
     * Current age range sent to loadAgeBookList; it starts at 0 to 2, matching the first age tab,
     * and survives refreshes, so initData2 reloads the tab the user last chose.
     */
    private int ageMin = 0;
    private int ageMax = 2;
    /**
     * Raw code from the last scan, held from onActivityResult until onScanResult passes it to
     * SeriesListActivity, then cleared.
     */
    private String scanResult;
    /**
     * Cover icon view of the tapped book, swapped between the on-shelf and off-shelf images when a
     * shelf request succeeds.
     */
    private ImageView shelfImage;


    @OnClick({R.id.tv_location, R.id.iv_back, R.id.btn_scan, R.id.search_layout})
    public void btnClick(View view) {
        // Ignores rapid repeat taps, as judged by isFastClick, so one tap opens only one screen.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_location:
                //选择门店
                ARouter.getInstance().build("/basics/path/store_address_path")
                        .withTransition(R.anim.inright, R.anim.outleft)
                        .withBoolean("is_directly_store", true)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_scan:
                // Scanning starts with a camera permission request; the answer arrives through
                // getCameraPower, and onScanPermissionResult opens the scanner.
                viewModel.requestCameraPermission();
                break;
            // Search needs the merchant_id, so it does nothing until a store has been loaded.
            case R.id.search_layout:
                //搜索
                if (viewModel.getStoreBean().getValue() == null) return;
                ARouter.getInstance().build("/basics/path/book_search_path")
                        .withInt("merchant_id", viewModel.getStoreBean().getValue().getMerchant_id())
                        .navigation(activity, new LoginNavigationCallback());
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zj_activity_directly_store;
    }

    @Override
    protected void initView() {
        // Recommended-list pages hold six books; onBookListLoaded compares each page's size with
        // this value to decide whether more pages exist.
        pageSize = 6;
        viewModel = ViewModelProviders.of(activity).get(DirectlyStoreVM.class);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1, clears any earlier no-more-data state and
                // reloads every section, not just the list.
                firstPage = 1;
                refreshlayout.resetNoMoreData();
                initData2();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only advances the recommended list: after pages 1 and 2 it requests
                // page 3, and onBookListLoaded appends it.
                firstPage += 1;
                viewModel.loadNormalBooks(firstPage);
            }
        });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activityContext);
        rvList.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        initAdapters();
        rvList.setAdapter(delegateAdapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes the scroll state on so the bottom bar can react to scrolling; the null
                // check covers callbacks that arrive after unbind has cleared the field.
                if (storeBottomView != null)
                    storeBottomView.setNewState(newState);
            }

        });
        storeBottomView.setOnClickListener(new StoreBottomView.OnClickListener() {
            @Override
            public void bookCart() {//购物车
                if (viewModel.getStoreBean().getValue() == null) return;
                DirectlyStoreBookCartActivity.start(activityContext,
                        viewModel.getStoreBean().getValue().getMerchant_id());
            }

            @Override
            public void order() {//订单
                // Orders open even without a selected store, falling back to merchant_id 0.
                int merchant_id = 0;
                if (viewModel.getStoreBean().getValue() != null) {
                    merchant_id = viewModel.getStoreBean().getValue().getMerchant_id();
                }
                BookOrderIndexActivity.Companion.start(activity, merchant_id);
            }

            @Override
            public void scan() {//扫码
                viewModel.requestCameraPermission();
            }
        });

    }

    /**
     * The observers cast delegateAdapter.findAdapterByIndex(0), k(2), k(3) and k(5) to the banner, age group, new
     * book and recommend adapters. That matches the order they are added here, so inserting or
     * reordering adapters breaks those casts.
     */
    private void initAdapters() {
        //banner
        BannerLayoutAdapter bannerLayoutAdapter = new BannerLayoutAdapter(activityContext, new SingleLayoutHelper(), 10);
        delegateAdapter.addAdapter(bannerLayoutAdapter);
        //图标列表
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(5);
        // The five-column grid keeps fixed-width cells instead of stretching a short last row.
        gridLayoutHelper.setAutoExpand(false);
        BookIconAdapter bookIconAdapter = new BookIconAdapter(activityContext, gridLayoutHelper);
        bookIconAdapter.setIcons(OptionLists.courseBookIcons);
        bookIconAdapter.setOnIconClickListener(this::onIconClick);
        delegateAdapter.addAdapter(bookIconAdapter);
        //年龄组
        AgeGroupDelegateAdapter ageGroupDelegateAdapter = new AgeGroupDelegateAdapter(10.0);
        delegateAdapter.addAdapter(ageGroupDelegateAdapter);
        // Passes the adapter itself so onAgeClick can read that adapter's current books.
        ageGroupDelegateAdapter.setItemClickListener((view, position) -> onAgeClick(ageGroupDelegateAdapter, view, position));
        //新书
        BookSectionAdapter newBookAdapter = new BookSectionAdapter(0, 0);
        delegateAdapter.addAdapter(newBookAdapter);
        newBookAdapter.setOnItemClickListener((view, position) -> onNewBookClick(newBookAdapter, view, position));
        //猜你喜欢
        GuessLikeHeaderAdapter guessLikeHeaderAdapter = new GuessLikeHeaderAdapter();
        delegateAdapter.addAdapter(guessLikeHeaderAdapter);
        //普通列表
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BookRecommendAdapter bookRecommendAdapter = new BookRecommendAdapter(activityContext, linearLayoutHelper);
        delegateAdapter.addAdapter(bookRecommendAdapter);
        bookRecommendAdapter.setListener(new BookItemListener() {
            @Override
            public void onImageClick(ImageView view, int position) {
                // Remembers the book and its icon so onAddShelfState and onRemoveShelfState can
                // update them. is_shelf 0 means the book is not yet on the shelf, so the tap adds
                // it; any other value removes it.
                selectedBook = bookRecommendAdapter.getBooks().get(position);
                shelfImage = view;
                if (selectedBook.getIs_shelf() == 0) {//未加入书架
                    addBookToShelf(selectedBook.getBook_id());
                } else {
                    removeBookFromShelf(selectedBook.getBook_id());
                }
            }

            @Override
            public void onItemAction(int position) {
                selectedBook = bookRecommendAdapter.getBooks().get(position);
                if (selectedBook == null) return;
                if (viewModel.getStoreBean().getValue() == null) return;
                BookDetailActivity.start(activityContext, selectedBook.getBook_id(),
                        viewModel.getStoreBean().getValue().getMerchant_id());
            }
        });
    }

    private void addBookToShelf(String bookId) {
        // Shelf changes need a signed-in user; otherwise the login screen opens and no request is
        // sent.
        if (!ExtFunUtilKt.isLogin()) {
            ExtFunUtilKt.startLoginActivity(activityContext);
            return;
        }
        viewModel.addBookShelf(bookId);
    }

    private void removeBookFromShelf(String bookId) {
        if (!ExtFunUtilKt.isLogin()) {
            ExtFunUtilKt.startLoginActivity(activityContext);
            return;
        }
        viewModel.delBookShelf(bookId);
    }

    private void onIconClick(BookIconBean bookIconBean) {
        if (isFastClick()) return;
        if (viewModel.getStoreBean().getValue() == null) return;
        int merchant_id = viewModel.getStoreBean().getValue().getMerchant_id();
        // Icons are matched by their display names from OptionLists.courseBookIcons; a name not
        // listed here does nothing.
        switch (bookIconBean.getName()) {
            case "精选系列":
                SeriesActivity.startWithMerchant(activityContext, "", merchant_id);
                break;
            case "智能选书":
                ARouter.getInstance().build("/basics/path/choose_book_path")
                        .withInt("merchant_id", merchant_id)
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case "课程":
                ARouter.getInstance().build("/basics/path/course_list_path")
                        .withInt("merchant_id", merchant_id)
                        .navigation(activityContext, new LoginNavigationCallback());
                break;
            case "英文原版":
                SearchTabListActivity.startWithMerchant(activityContext, "original_english",
                        bookIconBean.getName(), merchant_id);
                break;
            case "宝妈必读":
                SearchTabListActivity.startWithMerchant(activityContext, "mother_choose",
                        bookIconBean.getName(), merchant_id);
                break;
        }
    }

    private void onAgeClick(AgeGroupDelegateAdapter ageGroupDelegateAdapter, View view, int position) {
        // A null view means an age tab was switched. Positions 0 to 3 map to the ranges 0–2, 3–6,
        // 7–10 and 11–100, so position 2 loads ages 7 to 10; any other position reloads the
        // previous range.
        if (view == null) {
            switch (position) {
                case 0:
                    ageMin = 0;
                    ageMax = 2;
                    break;
                case 1:
                    ageMin = 3;
                    ageMax = 6;
                    break;
                case 2:
                    ageMin = 7;
                    ageMax = 10;
                    break;
                case 3:
                    ageMin = 11;
                    ageMax = 100;
                    break;
            }
            viewModel.loadAgeBookList(true, ageMin, ageMax);
            return;
        }
        // The flow-layout header opens the full age screen at that tab; any other view is treated
        // as a book cell, and its position indexes the adapter's books.
        if (view.getId() == R.id.group_flow_layout) {
            if (viewModel.getStoreBean().getValue() == null) return;
            AgeActivity.startWithMerchant(activityContext, "", position,
                    viewModel.getStoreBean().getValue().getMerchant_id());
        } else {
            if (viewModel.getStoreBean().getValue() == null) return;
            // With an empty book list, the detail screen gets an empty book id.
            BookDetailActivity.start(activityContext, StringUtils.isEmptyList(ageGroupDelegateAdapter.getBooks()) ?
                            "" : ageGroupDelegateAdapter.getBooks().get(position).getBook_id(),
                    viewModel.getStoreBean().getValue().getMerchant_id());
        }
    }

    private void onNewBookClick(BookSectionAdapter newBookAdapter, View view, int position) {
        // Position -1 marks the section's more control rather than a book.
        if (position == -1) {//更多
            if (viewModel.getStoreBean().getValue() == null) return;
            ARouter.getInstance().build("/basics/path/new_up_book_path")
                    .withString("class_type", "")
                    .withInt("merchant_id", viewModel.getStoreBean().getValue().getMerchant_id())
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            if (StringUtils.isEmptyList(newBookAdapter.getBooks())) return;
            if (viewModel.getStoreBean().getValue() == null) return;
            BookDetailActivity.start(activityContext, newBookAdapter.getBooks().get(position).getBook_id(),
                    viewModel.getStoreBean().getValue().getMerchant_id());
        }
    }

    @Override
    protected void initData2() {
        // Reloads every section for the current store; callers set firstPage to 1 first, so the
        // recommended list starts over.
        viewModel.refreshStoreBean();
        viewModel.loadCartBook();
        viewModel.loadBanners();
        viewModel.loadAgeBookList(false, ageMin, ageMax);
        viewModel.loadNewBooks();
        viewModel.loadCartNum();
        viewModel.loadNormalBooks(firstPage);
    }

    @Subscriber
    public void onEvent(EventBusMode mode) {
        // Only events whose what equals 9 reload the store; all others are ignored.
        if (mode.getWhat() == 9) {
            viewModel.refreshStoreBean();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart count each time the screen comes to the foreground, in addition to the
        // loads after refreshes and shelf changes.
        viewModel.loadCartNum();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initState() {
        super.initState();
        // Each section observer writes into the adapter at a fixed DelegateAdapter index; all
        // observers are registered before requestLocation is called.
        viewModel.getNetworkState().observe(this, this::onLoadState);
        viewModel.getStoreBean().observe(this, this::onMerchantChanged);
        viewModel.getCameraPower().observe(this, this::onScanPermissionResult);
        viewModel.getBanners().observe(this, this::onTopBannerListLoaded);
        viewModel.getAgeBookList().observe(this, this::onBookListState);
        viewModel.getAddShelfStatus().observe(this, this::onAddShelfState);
        viewModel.getDelShelfStatus().observe(this, this::onRemoveShelfState);
        viewModel.getNewBookList().observe(this, this::onNewBookListState);
        viewModel.getNormalBookList().observe(this, this::onBookListLoaded);
        viewModel.getCartNum().observe(this, this::updateCartCount);
        viewModel.getSeries().observe(this, this::onScanResult);
        viewModel.requestLocation();
    }

    private void onTopBannerListLoaded(List bannerBeans) {
        ((BannerLayoutAdapter) delegateAdapter.findAdapterByIndex(0)).setBanners(bannerBeans);
    }

    private void onScanPermissionResult(Boolean hasPermission) {
        // Only a granted permission opens the scanner; a denial leaves the screen as it is.
        if (hasPermission) {
            BarCodeActivity.startForResult(this, requestCode);
        }
    }

    private void onMerchantChanged(MerchantListBean merchant) {
        if (merchant != null) {
            tvLocation.setText(merchant.getMerchant_nickname());
            // A new or refreshed store always restarts paging at 1 and reloads all sections.
            firstPage = 1;
            initData2();
        }
    }

    private void onLoadState(NetworkState networkState) {
        if (networkState == null) return;
        if (networkState instanceof NetworkState.ERROR) {
            NetworkState.ERROR error = (NetworkState.ERROR) networkState;
            postToast(error.getMsg());
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
            // The null check comes before the comparison with 16, so an absent Integer code is
            // never unboxed.
            if (error.getCode() != null &&
                    error.getCode() == 16) {
                tvLocation.setText("请选择体验店");
            }
        } else if (networkState instanceof NetworkState.LOADING) {
            NetworkState.LOADING loading = (NetworkState.LOADING) networkState;
            // The loading indicator stays visible while the request is not yet complete.
            loadingHelper.isShowLoading(!loading.isComplete());
        }
    }

    private void onBookListLoaded(List<BookBean> bookBeans) {
        refreshLayout.finishRefresh();
        if (bookBeans != null) {
            // Page 1 replaces the list and later pages append to it; a null result leaves the list
            // unchanged but still ends the refresh.
            if (firstPage == 1) {
                ((BookRecommendAdapter) delegateAdapter.findAdapterByIndex(5)).setBooks(bookBeans);
            } else {
                ((BookRecommendAdapter) delegateAdapter.findAdapterByIndex(5)).appendBooks(bookBeans);
            }
        }
        // An empty page, or one smaller than pageSize, marks the end: with pageSize 6, a page of 6
        // keeps load-more enabled and a page of 4 shows no more data.
        if (!StringUtils.isEmptyList(bookBeans) && bookBeans.size() >= pageSize) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void updateCartCount(String s) {
        // The cart count arrives as a string and is parsed to an int for the bottom bar.
        storeBottomView.setNum(Integer.parseInt(s));
    }

    private void onScanResult(String s) {
        if (viewModel.getStoreBean().getValue() == null) return;
        // The series channel also carries the add-to-shelf success text, which is only shown as a
        // toast. Any other value is treated as a series code and opens SeriesListActivity along
        // with the raw scan.
        if ("加入书架成功".equals(s)) {
            postToast(s);
        } else {
            SeriesListActivity.startWithCode(activityContext, s,
                    viewModel.getStoreBean().getValue().getMerchant_id(), scanResult);
            // Cleared so a later value on this channel is not paired with an old scan.
            scanResult = null;
        }
    }

    private void onNewBookListState(NetworkState networkState) {
        if (networkState != null) {
            if (networkState instanceof NetworkState.OK) {
                List<BookBean> books = (List<BookBean>)
                        ((NetworkState.OK) networkState).getResult();
                ((BookSectionAdapter) delegateAdapter.findAdapterByIndex(3)).setBooks(books);
            }
        }
    }

    private void onRemoveShelfState(NetworkState networkState) {
        if (networkState instanceof NetworkState.OK) {
            NetworkState.OK ok = (NetworkState.OK) networkState;
            postToast(ok.getMsg());
            // Updates the tapped book and its icon in place instead of reloading the list, then
            // reloads the cart count.
            if (selectedBook != null) {
                selectedBook.setIs_shelf(0);
            }
            if (shelfImage != null) {
                shelfImage.setImageResource(R.mipmap.book_lack);
            }
            viewModel.loadCartNum();
        } else if (networkState instanceof NetworkState.ERROR) {
            postToast(((NetworkState.ERROR) networkState).getMsg());
        }
    }

    private void onAddShelfState(NetworkState networkState) {
        if (networkState instanceof NetworkState.OK) {
            NetworkState.OK ok = (NetworkState.OK) networkState;
            postToast(ok.getMsg());
            if (selectedBook != null) {
                selectedBook.setIs_shelf(1);
            }
            if (shelfImage != null) {
                shelfImage.setImageResource(R.mipmap.book_detail_shelf);
            }
            viewModel.loadCartNum();
        } else if (networkState instanceof NetworkState.ERROR) {
            postToast(((NetworkState.ERROR) networkState).getMsg());
        }
    }

    private void onBookListState(NetworkState networkState) {
        if (networkState != null) {
            if (networkState instanceof NetworkState.OK) {
                List<BookBean> books = (List<BookBean>)
                        ((NetworkState.OK) networkState).getResult();
                ((AgeGroupDelegateAdapter) delegateAdapter.findAdapterByIndex(2)).setBooks(books);
            } else if (networkState instanceof NetworkState.ERROR) {
                postToast(((NetworkState.ERROR) networkState).getMsg());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            this.scanResult = data.getStringExtra("scan_result");
            if (this.scanResult == null) return;
            if (scanResult.startsWith("appurl://")) {
                String url = this.scanResult.substring("appurl://".length());
                PushJumpActivity.Companion.jumpTo(activity, UrlRouter.INSTANCE.wrapAsJson(url));
                // Cleared here because no series lookup follows an app link.
                this.scanResult = null;
            } else {//绘本码
                viewModel.searchBookByCode(this.scanResult);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the main screen instead of returning to the previous activity, then
        // closes this one.
        BookMainActivity.launch(activity, 4, false);
        finish();
    }
}
