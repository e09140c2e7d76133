/*
 * Shows the user's book cart as a paged, filterable list and lets the user pick books either to
 * settle an order or, in edit mode, to act on them in bulk. A full load runs as a chain of
 * callbacks: refreshData resets to page 1, then the type and status tabs load, then the cart
 * counts, then the book page, and each step goes on even if the one before it failed. Picks in
 * normal mode go into three lists that must not be mixed: small books (not packages, quota below
 * 10), large books (quota 10 or more) and package books. Edit-mode picks go into
 * deleteSelectedBooks instead. These lists, the mode flags and the select-all icon are shared
 * state that every loader, click handler and dialog callback reads and rewrites, so a change in
 * one path must keep the others consistent.
 */
package com.obredex.app.book.cart;

import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.obredex.R;
import com.obredex.app.base.LazyLoadFragment;
import com.obredex.app.book.BookMainActivity;
import com.obredex.app.book.adapter.BookCartAdapter;
import com.obredex.app.book.adapter.BookCartTabAdapter;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookCartTypeBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.PopupUtils;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StringUtils;
import com.obredex.widget.dialog.CommonCustomDialog;
import com.obredex.widget.dialog.TipsDialog;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 书城 书架
 */
public class BookCartFragment extends LazyLoadFragment {
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_operation)
    TextView tvOperation;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view_tab)
    RecyclerView recyclerViewTab;
    @BindView(R.id.recycler_view_status)
    RecyclerView recyclerViewStatus;
    /**
     * Book list; every row gets the right-side swipe menu built in createSwipeMenu.
     */
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Inline no-network panel, shown when a load fails on host lookup before any page has loaded;
     * the next successful page load hides it again.
     */
    @BindView(R.id.layout_not_network)
    LinearLayout layoutNotNetwork;
    /**
     * Dim overlay shown together with the filter panel (clContent) when the title is tapped;
     * tapping the overlay closes both.
     */
    @BindView(R.id.dark_view)
    View darkView;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_set_up_network)
    TextView tvSetUpNetwork;


    /**
     * True while the list is in edit mode; decides whether item taps fill deleteSelectedBooks or
     * the three settle lists, and which bottom-bar controls refreshBottomBar shows.
     */
    private boolean editMode;
    private BookMainActivity mainActivity;
    /**
     * Select-all state for normal mode; a page load keeps it only if every row on that page is
     * picked.
     */
    private boolean allSelected;
    /**
     * Select-all state for edit mode, flipped by toggleSelectAll and recomputed on each edit-mode
     * item tap.
     */
    private boolean allDeleteSelected;
    /**
     * Last dialog opened by showConfirmDialog; kept so clearSelection can dismiss it from the yes
     * callback.
     */
    private CommonCustomDialog confirmDialog;

    private BookCartAdapter cartAdapter;
    private BookCartTabAdapter typeTabAdapter;
    private BookCartTabAdapter statusTabAdapter;
    /**
     * Limit message read once in initView and reused by every over-limit toast and dialog.
     */
    private String limitTip;
    /**
     * Number of rows removed through the swipe menu since the last load-more; requestCartData
     * sends it with the next load-more request and then zeroes it.
     */
    private int pendingRemoveCount;
    /**
     * Picked books that are neither packages nor of quota 10 or more; their quotas may add up to
     * at most 10 while picking and must equal exactly 10 to settle.
     */
    private ArrayList<BookCartBean> unselectedSmallBooks = new ArrayList<>();
    /**
     * Picked books of quota 10 or more that are not packages; settling allows exactly one.
     */
    private ArrayList<BookCartBean> selectedLargeBooks = new ArrayList<>();
    /**
     * Picked books whose shelf_mark is package or single_package; settling allows exactly one.
     */
    private ArrayList<BookCartBean> selectedPackageBooks = new ArrayList<>();
    /**
     * Rows picked in edit mode; the bottom-bar collect and delete actions send their book ids.
     */
    private List<BookCartBean> deleteSelectedBooks = new ArrayList<>();
    /**
     * Last shelf time seen in the cart-count response; when a new response differs, the three
     * settle lists are cleared. It starts at 0, so the first response with any other value clears
     * them.
     */
    private long lastShelfTime = 0;
    /**
     * Set after the first successful page load; from then on onCartListError reports network
     * failures through the activity instead of the inline panel.
     */
    private boolean dataLoaded = false;
    /**
     * Set only by the reload button and passed as useCache to the next refreshData, which clears
     * it right after starting the load.
     */
    private boolean refreshOnNextLoad = false;

    /**
     * Adds up getQuota over the list; an empty list gives 0. For quotas 3, 3 and 4 it returns 10,
     * the only small-book total onSettleClick accepts.
     */
    private int sumQuota(List<BookCartBean> books) {
        int totalQuota = 0;
        for (BookCartBean bean : books) {
            totalQuota += bean.getQuota();
        }
        return totalQuota;
    }

    /**
     * Yes callback for picking a large book while a package is picked: it drops all package picks
     * and makes the tapped book a large pick. Existing large picks are not cleared here, and the
     * count label then shows only the large list's quota.
     */
    private void onConfirmChooseLargeFromPackage(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedPackageBooks) {
                bean.setChoose(false);
            }
            selectedPackageBooks.clear();
            lastBean.setChoose(true);
            selectedLargeBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedLargeBooks);
        }
    }

    /**
     * Yes callback for picking a second large book: the earlier large pick is unpicked and
     * replaced, so one large book stays picked.
     */
    private void onConfirmChooseLargeSelf(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedLargeBooks) {
                bean.setChoose(false);
            }
            selectedLargeBooks.clear();
            lastBean.setChoose(true);
            selectedLargeBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedLargeBooks);
        }
    }

    /**
     * Yes callback for picking a large book while small books are picked: it clears both the small
     * and the large lists, leaving the tapped book as the only large pick. On no, nothing changes
     * and the tapped book stays unpicked.
     */
    private void onConfirmChooseLargeFromSmall(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : unselectedSmallBooks) {
                bean.setChoose(false);
            }
            for (BookCartBean bean : selectedLargeBooks) {
                bean.setChoose(false);
            }
            unselectedSmallBooks.clear();
            selectedLargeBooks.clear();
            lastBean.setChoose(true);
            selectedLargeBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedLargeBooks);
        }
    }

    /**
     * Yes callback for picking a small book while a large book is picked: the large picks are
     * dropped and the tapped book joins the small list. The sum check in onItemChildClick is not
     * run on this path; onSettleClick still demands an exact total of 10.
     */
    private void onConfirmChooseSmallFromLarge(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedLargeBooks) {
                bean.setChoose(false);
            }
            selectedLargeBooks.clear();
            lastBean.setChoose(true);
            unselectedSmallBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(unselectedSmallBooks);
        }
    }

    /**
     * Yes callback for picking a small book while a package is picked: the package picks are
     * dropped and the tapped book joins the small list.
     */
    private void onConfirmChooseSmallFromPackage(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedPackageBooks) {
                bean.setChoose(false);
            }
            selectedPackageBooks.clear();
            lastBean.setChoose(true);
            unselectedSmallBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(unselectedSmallBooks);
        }
    }

    /**
     * Yes callback for picking a package while small books are picked: it clears the small and
     * package lists, so the tapped package is the only pick.
     */
    private void onConfirmChoosePackageFromSmall(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : unselectedSmallBooks) {
                bean.setChoose(false);
            }
            for (BookCartBean bean : selectedPackageBooks) {
                bean.setChoose(false);
            }
            unselectedSmallBooks.clear();
            selectedPackageBooks.clear();
            lastBean.setChoose(true);
            selectedPackageBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedPackageBooks);
        }
    }

    /**
     * Yes callback for picking a package while a large book is picked: the large picks are dropped
     * and the tapped book is added to the package list.
     */
    private void onConfirmChoosePackageFromLarge(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedLargeBooks) {
                bean.setChoose(false);
            }
            selectedLargeBooks.clear();
            lastBean.setChoose(true);
            selectedPackageBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedPackageBooks);
        }
    }

    /**
     * Yes callback for picking a second package: the earlier package pick is replaced, so one
     * package stays picked.
     */
    private void onConfirmChoosePackageSelf(BookCartBean lastBean, boolean isYes) {
        if (isYes) {
            for (BookCartBean bean : selectedPackageBooks) {
                bean.setChoose(false);
            }
            selectedPackageBooks.clear();
            lastBean.setChoose(true);
            selectedPackageBooks.add(lastBean);
            cartAdapter.notifyDataSetChanged();
            resetSelectedCount(selectedPackageBooks);
        }
    }

    public static BookCartFragment newInstance() {
        return new BookCartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_cart;
    }

    /**
     * Asks the popup helper to load and show the popups keyed to this page, using the host
     * activity.
     */
    public void trackPage() {
        PopupUtils.loadAndShowPopups(mainActivity, "book_cart_page");
    }

    /**
     * Each time the fragment becomes visible the whole list reloads from page 1, so picks survive
     * only through the book-id matching in onCartListLoaded.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        refreshData();
    }

    /**
     * Caches the host activity, which must be a BookMainActivity or the cast throws, and the limit
     * text before the lists are set up, since later callbacks use both. refreshBottomBar then sets
     * the controls for the starting non-edit mode, and the network hint gets a styled link part
     * built from two strings.
     */
    @Override
    protected void initView() {
        super.initView();
        mainActivity = ((BookMainActivity) getActivity());
        limitTip = getString(R.string.book_cart_limit_tip);
        initRecyclerViews();
        refreshBottomBar();
        tvSetUpNetwork.setText(SpannableUtils.buildStyledText(getString(R.string.network_unavailable_tip), getString(R.string.network_go_set), 0.0f, R.color.network_link, true));
    }

    /**
     * A reload from the base fragment starts a fresh first-page load.
     */
    @Override
    public void reload() {
        super.reload();
        refreshData();
    }

    /**
     * Turns normal-mode select-all off and shows the total quota of only the given list; callers
     * pass the one list still holding picks after a dialog choice. An empty list shows 0.
     */
    private void resetSelectedCount(List<BookCartBean> books) {
        allSelected = false;
        ivChoose.setImageResource(R.mipmap.shape_selected);

        int totalQuota = 0;
        for (BookCartBean bean : books) {
            totalQuota += bean.getQuota();
        }
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + totalQuota + "</font>书位"));
    }

    /**
     * Sends the picked ids through the repository's removeCartBooks call; the list UI changes only
     * in the success callback, onAddBooksSuccess.
     */
    private void addBooksToShelf(List<String> list) {
        ApiRepository.getInstance().removeCartBooks(
                getBaseActivity(),
                list,
                90,
                () -> onAddBooksSuccess(list)
        );

    }

    /**
     * When as many ids were sent as the adapter has items, edit mode is left; in every case the
     * edit picks are dropped, page 1 is reloaded and the host activity is told which ids were
     * affected. Example: with 5 items and 5 ids sent, edit mode ends; with 3 of 5 it stays.
     */
    private void onAddBooksSuccess(List list) {
        if (list.size() == cartAdapter.getItemCount()) {
            resetEditState();
        }
        deleteSelectedBooks.clear();
        refreshData();
        goToShelf(list);
    }

    /**
     * Handles the login_status tag; only what == 1 clears the picks and reloads.
     */
    @Subscriber(tag = "login_status")
    private void loginStatus(Message message) {
        if (message.what == 1) {
            resetCartOnLogin();
        }
    }

    /**
     * Tells the host activity to refresh its unread count and index tags for these ids; skipped
     * when the activity is null or finishing.
     */
    private void goToShelf(List<String> list) {
        if (mainActivity != null && !mainActivity.isFinishing()) {
            mainActivity.refreshUnreadCount();
            mainActivity.updateIndexTags(list);
        }
    }

    /**
     * Posts the ids with the stored user's id and token as form fields; with no stored user both
     * are empty strings. The result only shows a toast with the server or error message, and the
     * list is not reloaded here. bindToLifecycle ties the subscription to this fragment's
     * lifecycle.
     */
    private void deleteBooks(List<String> bookIds) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("book_id_list", bookIds);
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());

        BirdShopApi.getInstance().submitForm(params)
                .compose(bindToLifecycle())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        showToast(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 从书架移除
     */
    private void removeFromShelf(String bookId, int position) {
        // Asks the repository to remove one book; the adapter position is captured now and used in
        // onRemoveSuccess when the call returns.
        ApiRepository.getInstance().removeBookFromShelf(
                getBaseActivity(),
                bookId,
                90,
                () -> onRemoveSuccess(position, bookId)
        );

    }

    /**
     * Relies on the row still being at the position captured at swipe time. It hides the edit
     * button once the list is empty, posts EventBus events 6 and 30 (the latter carrying the id),
     * updates the host activity and shows the empty view when no rows are left.
     */
    private void onRemoveSuccess(int position, String bookId) {
        cartAdapter.getData().remove(position);
        cartAdapter.notifyDataSetChanged();

        tvOperation.setVisibility(cartAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        // Event 30 also matches onEvent in this fragment, so while it is registered its settle
        // picks are cleared and the list reloads.
        EventBus.getDefault().post(new EventBusMode(6, null));
        EventBus.getDefault().post(new EventBusMode(30, bookId));

        List<String> list = new ArrayList<>();
        list.add(bookId);
        goToShelf(list);

        if (cartAdapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Tags 7, 29 and 30 clear the settle picks and reload page 1; other tags are ignored.
     */
    @Subscriber
    private void onEvent(EventBusMode mode) {
        int tag = mode.getWhat();
        if (tag == 7 || tag == 29 || tag == 30) {
            resetCartOnLogin();
        }
    }

    /**
     * Reads the filter values from the selected type and status tabs. It falls back to an empty
     * string when the selection is past the end of the list, as happens with an empty tab list
     * when the tab load has not succeeded. The page number and refresh type come from the
     * inherited fragment state.
     */
    private void requestCartData(boolean useCache) {
        String bookType = typeTabAdapter.getSelectedPosition() < typeTabAdapter.getData().size() ?
                typeTabAdapter.getData().get(typeTabAdapter.getSelectedPosition()).getType() : "";
        String statusType = statusTabAdapter.getSelectedPosition() < statusTabAdapter.getData().size() ?
                statusTabAdapter.getData().get(statusTabAdapter.getSelectedPosition()).getStatus() : "";
        int deleteHistory = 0;
        // Only a load-more (type 101) sends and zeroes the swipe-removal count; a full refresh
        // sends 0 and keeps the count. Example: two swipe removals followed by a load-more send 2.
        if (getRefreshType() == 101) {
            deleteHistory = pendingRemoveCount;
            pendingRemoveCount = 0;
        }
        ApiRepository.getInstance().requestCartBooks(
                mainActivity,
                useCache,
                getPage(),
                bookType,
                statusType,
                90,
                deleteHistory,
                list -> onCartListLoaded(list),
                e -> onCartListError(e)
        );
    }

    /**
     * Handles one page: it hides the no-network panel, marks picks again by book id and updates
     * the select-all icon. It then replaces the rows (refresh type 100) or appends them
     * (load-more), and advances the page.
     */
    private void onCartListLoaded(List<BookCartBean> list) {
        if (layoutNotNetwork.getVisibility() == View.VISIBLE) {
            layoutNotNetwork.setVisibility(View.GONE);
        }

        dataLoaded = true;
        refreshLayout.finishRefresh();
        int counter = 0;
        if (!editMode) {
            //小个
            for (BookCartBean bdb : list) {
                // Each loaded row is matched by book id against the saved picks; a match is marked
                // picked and replaces the saved entry, so the lists hold the same objects the
                // adapter shows and later contains and remove calls compare against those rows.
                for (int i = 0; i < unselectedSmallBooks.size(); i++) {
                    BookCartBean bookCartBean = unselectedSmallBooks.get(i);
                    if (StringUtils.equalsSafe(bdb.getBook_id(), bookCartBean.getBook_id())) {
                        bdb.setChoose(true);
                        counter++;
                        unselectedSmallBooks.set(i, bdb);
                    }
                }
                //大个
                for (int i = 0; i < selectedLargeBooks.size(); i++) {
                    BookCartBean bookCartBean = selectedLargeBooks.get(i);
                    if (StringUtils.equalsSafe(bdb.getBook_id(), bookCartBean.getBook_id())) {
                        bdb.setChoose(true);
                        counter++;
                        selectedLargeBooks.set(i, bdb);
                    }
                }
                //套书
                for (int i = 0; i < selectedPackageBooks.size(); i++) {
                    BookCartBean bookCartBean = selectedPackageBooks.get(i);
                    if (StringUtils.equalsSafe(bdb.getBook_id(), bookCartBean.getBook_id())) {
                        bdb.setChoose(true);
                        counter++;
                        selectedPackageBooks.set(i, bdb);
                    }
                }
            }
            // The label counts every saved pick, including ones whose rows are on pages not loaded
            // again yet.
            int totalQuota = 0;
            totalQuota += sumQuota(unselectedSmallBooks);
            totalQuota += sumQuota(selectedLargeBooks);
            totalQuota += sumQuota(selectedPackageBooks);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + totalQuota + "</font>书位"));
        } else {
            // In edit mode only the delete picks are marked again; the settle count label is left
            // unchanged.
            for (BookCartBean bdb : list) {
                for (int i = 0; i < deleteSelectedBooks.size(); i++) {
                    BookCartBean bookCartBean = deleteSelectedBooks.get(i);
                    if (StringUtils.equalsSafe(bdb.getBook_id(), bookCartBean.getBook_id())) {
                        bdb.setDeleteChoose(true);
                        counter++;
                        deleteSelectedBooks.set(i, bdb);
                    }
                }
            }
        }
        // counter counts only this page's picks, so it is compared with this page's size; a
        // load-more also needs the earlier pages to have been all picked.
        if (getRefreshType() == 100 ? counter == list.size() : allSelected && counter == list.size()) {
            allSelected = true;
        } else {
            allSelected = false;
        }
        int selectedId = R.mipmap.shape_selected;
        // The icon shows selected only when there is at least one row in total and all of them are
        // picked. Example: a refresh returning 0 rows gives counter 0 == size 0, so allSelected
        // becomes true, but the size check keeps the plain icon.
        if ((getRefreshType() == 100 ? list.size() : cartAdapter.getItemCount() + list.size()) > 0 && allSelected) {
            selectedId = R.mipmap.image_selected;
        }
        ivChoose.setImageResource(selectedId);

        // A full refresh swaps in the new rows, hides the edit button, bottom bar and select-all
        // icon when the page is empty, and enables load-more again after an earlier no-more-data
        // state.
        if (getRefreshType() == 100) {
            tvOperation.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            viewBottom.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            ivChoose.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            cartAdapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            cartAdapter.addData(list);
        }

        // Pages hold up to 30 rows, and a shorter page ends paging. Example: 12 rows mark no more
        // data, while 30 rows allow another load-more.
        if (list.size() < 30) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
        // Only an empty first page shows the empty view; an empty later page just ends paging.
        if (getPage() == 1 && StringUtils.isEmptyList(list)) {
            showEmptyView();
        }
        // The page counter moves on after every successful load, so the next load-more asks for
        // the following page.
        setPage(getPage() + 1);
    }

    /**
     * Wires the empty view's home button; it returns the Kotlin Unit type to fit the callback of
     * setEmptyLayout, with null as the value.
     */
    Unit bindEmptyView(View emptyView) {
        TextView tvHome = emptyView.findViewById(R.id.btn_to_index);

        tvHome.setOnClickListener(view -> onGoHomeClick(view));
        return null;
    }

    /**
     * Switches the host activity to its first tab.
     */
    private void onGoHomeClick(View view) {
        mainActivity.switchTab(0);
    }

    /**
     * Both tab lists use six-column grids and report clicks that change the filter and reload.
     * Stable ids are turned on for the cart list. The refresh layout routes pull-to-refresh to
     * refreshData and load-more to loadCartList with refresh type 101, keeping the page number
     * that onCartListLoaded last set.
     */
    private void initRecyclerViews() {
        // BookCart type
        typeTabAdapter = new BookCartTabAdapter();
        typeTabAdapter.setOnItemClickListener((adapter, view, position) -> onTypeTabClick(adapter, view, position));
        recyclerViewTab.setLayoutManager(new GridLayoutManager(getHostContext(), 6));
        recyclerViewTab.setAdapter(typeTabAdapter);
        // BookCart status
        statusTabAdapter = new BookCartTabAdapter();
        statusTabAdapter.setOnItemClickListener((adapter, view, position) -> onStatusTabClick(adapter, view, position));
        recyclerViewStatus.setLayoutManager(new GridLayoutManager(getHostContext(), 6));
        recyclerViewStatus.setAdapter(statusTabAdapter);
        // BookCart list
        cartAdapter = new BookCartAdapter();
        cartAdapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ColorUtils.getColor(R.color.cart_divider),
                0, UIUtil.dip2px(getHostContext(), 10.0)));
        cartAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        recyclerView.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> createSwipeMenu(leftMenu, rightMenu, viewType));
        recyclerView.setSwipeMenuItemClickListener(menuBridge -> onSwipeMenuItemClick(menuBridge));
        recyclerView.setAdapter(cartAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                setRefreshType(101);
                loadCartList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Builds the same two right-side actions for every row: index 0 carries the text action with a
     * background color, and index 1 is the delete action; onSwipeMenuItemClick relies on this
     * order. Text color -1 is opaque white, the width comes from a dimension, and height -1 fills
     * the row.
     */
    private void createSwipeMenu(SwipeMenu left, SwipeMenu right, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.size_80);
        SwipeMenuItem addItem = new SwipeMenuItem(getActivity())
                .setBackgroundColor(ColorUtils.getColor(R.color.cart_swipe_collect))
                .setTextColor(-1)
                .setText("加入\n书屋")
                .setWidth(width)
                .setHeight(-1);
        right.addMenuItem(addItem);

        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.drawable.swipe_action_delete)
                .setTextColor(-1)
                .setText("删除")
                .setWidth(width)
                .setHeight(-1);
        right.addMenuItem(deleteItem);
    }

    /**
     * The menu is closed first. The action is then chosen by its index within the menu, while the
     * adapter position picks the row; a null row ends the method.
     */
    private void onSwipeMenuItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();

        // Index 1 counts the removal for the next load-more, asks the server to remove the book
        // and drops it from whichever settle list holds it. A book in none of the lists falls to
        // the large list, where remove does nothing. The label is recomputed at once, before the
        // server replies.
        if (menuBridge.getPosition() == 1) {
            BookCartBean bookCartBean = cartAdapter.getItem(menuBridge.getAdapterPosition());
            if (bookCartBean == null) {
                return;
            }

            pendingRemoveCount++;
            removeFromShelf(bookCartBean.getBook_id(), menuBridge.getAdapterPosition());
            ArrayList list = null;
            if (unselectedSmallBooks.contains(bookCartBean)) {
                list = unselectedSmallBooks;
            } else if (selectedPackageBooks.contains(bookCartBean)) {
                list = selectedPackageBooks;
            } else {
                list = selectedLargeBooks;
            }
            list.remove(bookCartBean);
            int totalQuota = 0;
            totalQuota += sumQuota(unselectedSmallBooks);
            totalQuota += sumQuota(selectedLargeBooks);
            totalQuota += sumQuota(selectedPackageBooks);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + totalQuota + "</font>书位"));

        } else if (menuBridge.getPosition() == 0) {
            // Index 0 sends only this row's id through deleteBooks; the list is not changed
            // locally.
            BookCartBean bookCartBean = cartAdapter.getItem(menuBridge.getAdapterPosition());
            if (bookCartBean == null) {
                return;
            }
            String bookId = bookCartBean.getBook_id();
            List<String> bookIdList = new ArrayList<>();
            bookIdList.add(bookId);
            deleteBooks(bookIdList);
        }
    }

    /**
     * Every full reload goes through here: refresh type 100 and page 1 make onCartListLoaded
     * replace the rows instead of appending them.
     */
    private void refreshData() {
        setRefreshType(100);
        setPage(1);
        loadCartList(refreshOnNextLoad);
        refreshOnNextLoad = false;
    }

    /**
     * Starts the load chain with the tab filters; both outcomes continue to the cart counts with
     * the same useCache value.
     */
    private void loadCartList(boolean useCache) {
        ApiRepository.getInstance().getBookCartType(
                mainActivity,
                useCache,
                bookCartTypeBean -> onTypeLoaded(useCache, bookCartTypeBean),
                error -> onTypeError(useCache, error)
        );
    }

    /**
     * Resets the title's filter icon and fills both tab lists; the selected tab positions stay as
     * they were, which is why requestCartData guards against a position past a shorter list.
     */
    private void onTypeLoaded(boolean useCache, BookCartTypeBean bookCartTypeBean) {
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.dingdan_icon_shaixuan), null);
        typeTabAdapter.setNewData(bookCartTypeBean.getType());
        statusTabAdapter.setNewData(bookCartTypeBean.getStatus());

        loadCartNumbers(useCache);
    }

    private void onTypeError(boolean useCache, Throwable error) {
        loadCartNumbers(useCache);
    }

    private void loadCartNumbers(boolean useCache) {
        ApiRepository.getInstance().getBookCartNum(
                mainActivity,
                useCache,
                bookCartNumBean -> onCartNumSuccess(useCache, bookCartNumBean),
                error -> onCartNumError(useCache, error)
        );
    }

    private void onCartNumSuccess(boolean useCache, BookCartNumBean bookCartNumBean) {
        AppExtKt.runSafely(() -> onCartNumLoaded(bookCartNumBean, useCache));
    }

    /**
     * A changed shelf time drops all settle picks before the page request, so the page loads with
     * none marked again. The host activity's cart count is updated after the page request is
     * started, not after it returns.
     */
    Unit onCartNumLoaded(BookCartNumBean bookCartNumBean, boolean useCache) {
        // 清空勾选的绘本
        if (lastShelfTime != bookCartNumBean.getLast_shelf_time()) {
            unselectedSmallBooks.clear();
            selectedLargeBooks.clear();
            selectedPackageBooks.clear();
            lastShelfTime = bookCartNumBean.getLast_shelf_time();
        }
        requestCartData(useCache);
        mainActivity.setCartNum(bookCartNumBean.getBook_num());
        return null;
    }

    /**
     * A failed count still requests the page, keeping the previous shelf time and picks.
     */
    private void onCartNumError(boolean useCache, Throwable error) {
        requestCartData(useCache);
    }

    /**
     * Ends both the refresh and the load-more animation, since this handler serves both. Host
     * lookup failures, found by type or by a "No address" message, go to the activity's network
     * error once data has loaded and to the inline panel before that; any other error shows the
     * empty view.
     */
    private void onCartListError(Throwable error) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (error instanceof UnknownHostException
                || (error.getMessage() != null && error.getMessage().contains("No address"))) {
            if (dataLoaded) {
                mainActivity.showNetworkError();
            } else {
                layoutNotNetwork.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Edit mode shows collect and delete and hides the settle button; normal mode does the
     * reverse. The count label is made INVISIBLE rather than GONE in edit mode, so it keeps its
     * space, and its text is always reset to 0.
     */
    private void refreshBottomBar() {
        // 刷新底部
        tvCollect.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvChooseNum.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        tvSure.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>0</font>书位"));
    }

    /**
     * Switching mode in either direction wipes all picks of both modes, clears both select-all
     * flags and resets the icon and the bottom bar, so no pick carries across modes.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        tvOperation.setText(editMode ? "取消" : "编辑");
        for (BookCartBean bookCartBean : cartAdapter.getData()) {
            bookCartBean.setDeleteChoose(false);
            bookCartBean.setChoose(false);
        }
        deleteSelectedBooks.clear();
        unselectedSmallBooks.clear();
        selectedLargeBooks.clear();
        selectedPackageBooks.clear();

        allSelected = false;
        allDeleteSelected = false;
        ivChoose.setImageResource(R.mipmap.shape_selected);
        cartAdapter.setEditMode(editMode);
        cartAdapter.notifyDataSetChanged();
        refreshBottomBar();
    }

    /**
     * In edit mode it flips delete select-all over all loaded rows. In normal mode it flips settle
     * select-all and rebuilds the three lists from scratch, skipping out-of-stock rows, and it may
     * fill several groups at once, which onSettleClick then rejects.
     */
    private void toggleSelectAll() {
        if (editMode) {
            allDeleteSelected = !allDeleteSelected;
            for (BookCartBean bookCartBean : cartAdapter.getData()) {
                bookCartBean.setDeleteChoose(allDeleteSelected);
            }
            if (allDeleteSelected) {
                // The list is cleared first, so items already picked one by one are not added twice.
                deleteSelectedBooks.clear();
                deleteSelectedBooks.addAll(cartAdapter.getData());
            } else {
                deleteSelectedBooks.clear();
            }
        } else {
            allSelected = !allSelected;
            selectedLargeBooks.clear();
            unselectedSmallBooks.clear();
            selectedPackageBooks.clear();
            for (BookCartBean bookCartBean : cartAdapter.getData()) {
                // Out-of-stock rows keep their picked state and are never added.
                if (bookCartBean.getHas_stock() == 0) {
                    continue;
                }
                bookCartBean.setChoose(allSelected);
                if (allSelected) {
                    // Same grouping as a single tap: the package mark comes first, then quota 10
                    // or more is large, else small. Example: rows of quota 2, quota 12 and a
                    // package become one small, one large and one package pick.
                    if ("package".equals(bookCartBean.getShelf_mark()) || "single_package".equals(bookCartBean.getShelf_mark())) {
                        selectedPackageBooks.add(bookCartBean);
                    } else if (bookCartBean.getQuota() >= 10) {
                        selectedLargeBooks.add(bookCartBean);
                    } else {
                        unselectedSmallBooks.add(bookCartBean);
                    }
                }
            }
            // The total counts every adapter row marked picked.
            int totalQuota = 0;
            for (BookCartBean bean : cartAdapter.getData()) {
                if (bean.isChoose()) {
                    totalQuota += bean.getQuota();
                }
            }
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + totalQuota + "</font>书位"));
        }
        cartAdapter.notifyDataSetChanged();
        // The icon follows the select-all flag of the current mode.
        int selectedId = R.mipmap.shape_selected;
        if (editMode) {
            if (allDeleteSelected) {
                selectedId = R.mipmap.image_selected;
            }
        } else {
            if (allSelected) {
                selectedId = R.mipmap.image_selected;
            }
        }
        ivChoose.setImageResource(selectedId);
    }

    /**
     * Needs at least one edit-mode pick; sends their ids through deleteBooks, which only reports
     * the server message.
     */
    private void collectSelected() {
        if (deleteSelectedBooks.size() == 0) {
            showToast("请选择绘本");
            return;
        }
        List<String> list = new ArrayList<>();
        for (BookCartBean bean : deleteSelectedBooks) {
            list.add(bean.getBook_id());
        }

        deleteBooks(list);
    }

    /**
     * Needs at least one edit-mode pick; sends their ids through addBooksToShelf, whose success
     * handler reloads the list.
     */
    private void deleteSelected() {
        if (deleteSelectedBooks.size() == 0) {
            showToast("请选择绘本");
            return;
        }
        List<String> list = new ArrayList<>();
        for (BookCartBean bean : deleteSelectedBooks) {
            list.add(bean.getBook_id());
        }
        addBooksToShelf(list);
    }

    /**
     * The dismiss listener receives the yes or no choice; the onConfirm callbacks act only on yes.
     */
    private void showTipsDialog(String tips, TipsDialog.OnDismissListener listener) {
        TipsDialog dialog = new TipsDialog(context);
        dialog.setTips(tips);
        dialog.setOnDismissListener(listener);
        dialog.show();
    }

    /**
     * Keeps the dialog in confirmDialog so the yes callback can dismiss it; each call replaces the
     * stored dialog.
     */
    private void showConfirmDialog(String tips, CommonCustomDialog.onYesOnClickListener callback) {
        confirmDialog = new CommonCustomDialog(context);
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage(tips);
        confirmDialog.setYesOnClickListener("确定", callback);
        confirmDialog.show();
    }

    /**
     * On yes all settle picks are cleared.
     */
    private void showLargeCountWarning() {
        showConfirmDialog(limitTip, () -> clearSelection());
    }

    /**
     * Dismisses the stored dialog, unpicks every loaded row, empties all three lists and sets the
     * label to 0 by passing the now empty small list.
     */
    private void clearSelection() {
        confirmDialog.dismiss();
        for (BookCartBean bean : cartAdapter.getData()) {
            bean.setChoose(false);
        }
        unselectedSmallBooks.clear();
        selectedLargeBooks.clear();
        selectedPackageBooks.clear();
        cartAdapter.notifyDataSetChanged();
        resetSelectedCount(unselectedSmallBooks);
    }

    /**
     * Dispatches the bound clicks by view id; other ids are ignored.
     */
    @OnClick({R.id.tv_operation, R.id.view_all_choose, R.id.tv_collect, R.id.tv_delete, R.id.tv_sure, R.id.tv_title, R.id.dark_view, R.id.tv_reload, R.id.tv_set_up_network})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set_up_network:
                mainActivity.openNetworkSettings();
                break;
            case R.id.dark_view:
                darkView.setVisibility(View.GONE);
                clContent.setVisibility(View.GONE);
                tvOperation.setVisibility(View.VISIBLE);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.dingdan_icon_shaixuan), null);
                mainActivity.setDarkViewVisible(false);
                break;
            case R.id.tv_reload:
                // The reload button sets the one-shot flag before refreshing, so this load passes
                // useCache as true.
                refreshOnNextLoad = true;
                refreshData();
                break;
            case R.id.tv_operation:
                toggleEditMode();
                break;
            case R.id.tv_collect:
                collectSelected();
                break;
            case R.id.tv_delete:
                deleteSelected();
                break;
            case R.id.tv_sure:
                onSettleClick();
                break;
            case R.id.tv_title:
                // The title toggles the filter panel, using the overlay's visibility as its state.
                // The edit button is hidden while the panel is open and shown again when it
                // closes, but only when rows are loaded.
                if (darkView.getVisibility() == View.GONE) {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.dingdan_icon_shaixuan_selected), null);
                    darkView.setVisibility(View.VISIBLE);
                    clContent.setVisibility(View.VISIBLE);
                    mainActivity.setDarkViewVisible(true);
                    if (cartAdapter.getData().size() > 0)
                        tvOperation.setVisibility(View.GONE);
                } else {
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.dingdan_icon_shaixuan), null);
                    darkView.setVisibility(View.GONE);
                    clContent.setVisibility(View.GONE);
                    mainActivity.setDarkViewVisible(false);
                    if (cartAdapter.getData().size() > 0)
                        tvOperation.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.view_all_choose:
                toggleSelectAll();
                break;
            default:
                break;
        }
    }

    private void onSettleClick() {
        // The checks run in order: login, then no picks, then mixed groups, then more than one
        // large or package pick, and last the small total. Each failed rule shows the limit dialog
        // or a toast and stops. Example: small quotas 4 and 5 total 9, which fails the exact-10
        // rule and shows the limit toast.
        if (!checkLogin()) return;
        if (unselectedSmallBooks.size() == 0 && selectedLargeBooks.size() == 0 && selectedPackageBooks.size() == 0) {
            showToast("请选择绘本");
            return;
        }

        if (unselectedSmallBooks.size() > 0 && (selectedLargeBooks.size() > 0 || selectedPackageBooks.size() > 0)) {
            showLargeCountWarning();
            return;
        }

        if (selectedLargeBooks.size() > 0 && selectedPackageBooks.size() > 0) {
            showLargeCountWarning();
            return;
        }

        if (selectedLargeBooks.size() > 1) {
            showLargeCountWarning();
            return;
        }

        if (selectedPackageBooks.size() > 1) {
            showLargeCountWarning();
            return;
        }

        if (unselectedSmallBooks.size() > 0) {
            if (sumQuota(unselectedSmallBooks) != 10) {
                showToast(limitTip);
                return;
            }
        }

        // Exactly one list is non-empty by now, and it is passed to the order screen.
        ArrayList<BookCartBean> result = null;
        if (unselectedSmallBooks.size() > 0) {
            result = unselectedSmallBooks;
        } else if (selectedLargeBooks.size() > 0) {
            result = selectedLargeBooks;
        } else {
            result = selectedPackageBooks;
        }
        BookCartOrderActivity.start(context, result, 0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row's body opens its detail screen by book id; picking goes through the
        // child-view click.
        BookCartBean item = cartAdapter.getItem(position);
        if (item == null) {
            return;
        }

        BookDetailActivity.start(context, item.getBook_id());
    }

    /**
     * 选择绘本
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // In edit mode the tap toggles the delete pick and recomputes delete select-all by
        // comparing the pick count with the adapter's item count. In normal mode out-of-stock rows
        // are ignored, and a tap unpicks a picked row or picks a new one. A new pick opens the
        // limit dialog when another group, or a second large or package pick, is held; that
        // dialog's callback, not this method, then applies the pick.
        BookCartBean item = cartAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (editMode) {
            if (deleteSelectedBooks.contains(item)) {
                deleteSelectedBooks.remove(item);
                item.setDeleteChoose(false);
            } else {
                deleteSelectedBooks.add(item);
                item.setDeleteChoose(true);
            }
            cartAdapter.setData(position, item);

            // 设置全选
            allDeleteSelected = deleteSelectedBooks.size() == cartAdapter.getItemCount();
            ivChoose.setImageResource(allDeleteSelected ? R.mipmap.image_selected : R.mipmap.shape_selected);
        } else {
            //库存不足
            if (item.getHas_stock() == 0) {
                return;
            }
            // Package rows are grouped by shelf mark before quota, so a package of quota 10 or
            // more is still a package pick.
            if ("package".equals(item.getShelf_mark()) || "single_package".equals(item.getShelf_mark())) {
                if (selectedPackageBooks.contains(item)) {
                    selectedPackageBooks.remove(item);
                    item.setChoose(false);
                    allSelected = false;
                } else {
                    // The checks run in this order, so when small and large picks are both held
                    // the small-group callback is the one used.
                    if (unselectedSmallBooks.size() > 0) {
                        showTipsDialog(limitTip, isYes -> onConfirmChoosePackageFromSmall(item, isYes));
                        return;
                    } else if (selectedLargeBooks.size() > 0) {
                        showTipsDialog(limitTip, isYes -> onConfirmChoosePackageFromLarge(item, isYes));
                        return;
                    } else if (selectedPackageBooks.size() > 0) {
                        showTipsDialog(limitTip, isYes -> onConfirmChoosePackageSelf(item, isYes));
                        return;
                    }
                    item.setChoose(true);
                    selectedPackageBooks.add(item);
                }
                allDeleteSelected = selectedPackageBooks.size() == cartAdapter.getItemCount();
                ivChoose.setImageResource(allDeleteSelected ? R.mipmap.image_selected : R.mipmap.shape_selected);

            } else {
                if (item.getQuota() >= 10) {
                    if (selectedLargeBooks.contains(item)) {
                        selectedLargeBooks.remove(item);
                        item.setChoose(false);
                        allSelected = false;
                    } else {
                        if (unselectedSmallBooks.size() > 0) {
                            showTipsDialog(limitTip, isYes -> onConfirmChooseLargeFromSmall(item, isYes));
                            return;
                        } else if (selectedPackageBooks.size() > 0) {
                            showTipsDialog(limitTip, isYes -> onConfirmChooseLargeFromPackage(item, isYes));
                            return;
                        } else if (selectedLargeBooks.size() > 0) {
                            showTipsDialog(limitTip, isYes -> onConfirmChooseLargeSelf(item, isYes));
                            return;
                        }
                        item.setChoose(true);
                        selectedLargeBooks.add(item);
                    }
                    allDeleteSelected = selectedLargeBooks.size() == cartAdapter.getItemCount();
                    ivChoose.setImageResource(allDeleteSelected ? R.mipmap.image_selected : R.mipmap.shape_selected);
                } else {
                    if (unselectedSmallBooks.contains(item)) {
                        unselectedSmallBooks.remove(item);
                        item.setChoose(false);
                        allSelected = false;
                    } else {
                        if (selectedLargeBooks.size() > 0) {
                            showTipsDialog(limitTip, isYes -> onConfirmChooseSmallFromLarge(item, isYes));
                            return;
                        } else if (selectedPackageBooks.size() > 0) {
                            showTipsDialog(limitTip, isYes -> onConfirmChooseSmallFromPackage(item, isYes));
                            return;
                        }
                        /**
                         * 如果在此处添加绘本也超额了，那么弹出提示
                         */
                        if (sumQuota(unselectedSmallBooks) + item.getQuota() > 10) {
                            showToast(limitTip);
                            return;
                        }
                        item.setChoose(true);
                        unselectedSmallBooks.add(item);
                    }
                    allDeleteSelected = unselectedSmallBooks.size() == cartAdapter.getItemCount();
                    ivChoose.setImageResource(allDeleteSelected ? R.mipmap.image_selected : R.mipmap.shape_selected);
                }
            }
            // The label always sums all three lists, whatever group changed.
            int totalQuota = 0;
            totalQuota += sumQuota(unselectedSmallBooks);
            totalQuota += sumQuota(selectedLargeBooks);
            totalQuota += sumQuota(selectedPackageBooks);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + totalQuota + "</font>书位"));
        }
        // Writes the row back so the adapter redraws it; reached only when the tap was applied
        // here rather than left to a dialog or refused.
        cartAdapter.setData(position, item);
    }

    private void showEmptyView() {
        // Attaches the cart's empty layout to the adapter and wires its home button through
        // bindEmptyView.
        AppExtKt.setEmptyLayout(cartAdapter, R.layout.empty_view_store_cart, recyclerView, emptyView -> bindEmptyView(emptyView));
    }

    /**
     * A new type filter drops all settle picks, marks the tab and starts an automatic refresh,
     * whose listener calls refreshData. The filter panel and overlay close and the edit button
     * comes back.
     */
    private void onTypeTabClick(BaseQuickAdapter adapter, View view, int position) {
        unselectedSmallBooks.clear();
        selectedLargeBooks.clear();
        selectedPackageBooks.clear();
        typeTabAdapter.setSelectedPosition(position);
        refreshLayout.autoRefresh();

        darkView.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        tvOperation.setVisibility(View.VISIBLE);
        mainActivity.setDarkViewVisible(false);

        typeTabAdapter.notifyDataSetChanged();
    }

    /**
     * Same as a type tab click, but for the status filter.
     */
    private void onStatusTabClick(BaseQuickAdapter adapter, View view, int position) {
        unselectedSmallBooks.clear();
        selectedLargeBooks.clear();
        selectedPackageBooks.clear();
        statusTabAdapter.setSelectedPosition(position);
        refreshLayout.autoRefresh();

        darkView.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        tvOperation.setVisibility(View.VISIBLE);
        mainActivity.setDarkViewVisible(false);

        statusTabAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves edit mode and unpicks all rows for settling, but keeps the delete picks and the
     * settle lists; callers clear what they need.
     */
    private void resetEditState() {
        try {
            editMode = false;
            allSelected = false;
            tvOperation.setText("编辑");
            cartAdapter.setEditMode(editMode);
            for (BookCartBean bookCartBean : cartAdapter.getData()) {
                bookCartBean.setChoose(allSelected);
            }
            cartAdapter.notifyDataSetChanged();
            ivChoose.setImageResource(R.mipmap.shape_selected);
            refreshBottomBar();
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the settle picks and the label, then reloads page 1; used for login changes and the
     * EventBus tags in onEvent. Edit picks and the edit mode are left as they are.
     */
    public void resetCartOnLogin() {
        unselectedSmallBooks.clear();
        selectedLargeBooks.clear();
        selectedPackageBooks.clear();
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>0</font>书位"));
        refreshData();

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Closes the filter panel and resets the title icon without touching the edit button or the
     * host activity's overlay flag, unlike the overlay click.
     */
    public void hideDarkView() {
        darkView.setVisibility(View.GONE);
        clContent.setVisibility(View.GONE);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.mipmap.dingdan_icon_shaixuan), null);
    }
}
