/*
 * Shows a merchant's book cart as a paged, pull-to-refresh list where the user picks books to
 * order, deletes them, or sends their ids to the server. Every load runs as a chain:
 * requestBookCartNum fetches the cart count, handleCartNum then calls loadBookList, and
 * onBookListLoaded either replaces the rows (pageIndex 100) or appends them (pageIndex 101).
 * Outside edit mode, chosen books sit in three lists by kind: package shelf marks, quota above 10,
 * and the rest. The tap handlers offer to swap a selection of another kind, and submitOrder
 * refuses mixed selections. In edit mode, deleteList holds the rows marked for deletion or
 * collection, and entering or leaving edit mode drops every selection.
 */
package com.obredex.app.person.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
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
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.adapter.BookCartAdapter;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.event.EventBusMode;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.network.method.BirdShopApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.StringUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;
import com.obredex.widget.dialog.CommonCustomDialog;
import com.obredex.widget.dialog.TipsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class DirectlyStoreBookCartActivity extends BaseActivity {
    /**
     * Rows marked in edit mode, used by both deleteSelected and collectSelected; filled by row
     * taps or the select-all toggle and emptied by toggleEditMode.
     */
    private final List<BookCartBean> deleteList = new ArrayList<>();
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Overwritten in initView by the "merchant_id" extra, with 90 as its default; sent with every
     * page, delete and detail request.
     */
    private int merchantId = 90;
    // 选中小书位数组
    private ArrayList<BookCartBean> chosenSmallList = new ArrayList<>();
    // 选中大书位数组
    private ArrayList<BookCartBean> chosenLargeList = new ArrayList<>();
    // 选中完整套书
    private ArrayList<BookCartBean> chosenPackageList = new ArrayList<>();
    // 编辑模式
    private boolean editMode = false;
    // 全选或取消全选
    private boolean allChosen = false;
    private BookCartAdapter adapter;
    // 选中删除全选取消全选
    private boolean allDeleteChosen = false;
    /**
     * Cart-count value compared in handleCartNum; when it changes, all three selection lists are
     * emptied before the page is reloaded.
     */
    private long lastShelfTime = 0;
    private CommonCustomDialog commonDialog;
    /**
     * Loaded in initView from R.string.book_cart_limit_tip and reused for every limit or
     * kind-mixing message and dialog.
     */
    private String limitTip;
    /**
     * Counts rows removed through the swipe delete action; only loadBookList's load-more path
     * sends it and resets it to 0.
     */
    private int swipeCollectCount;

    /**
     * Wires the home button of the empty-cart layout to navigateToDirectlyStore; returns null as
     * the Kotlin Unit result.
     */
    private Unit bindBackButton(View v) {
        TextView tvHomePage = v.findViewById(R.id.btn_to_index);
        tvHomePage.setOnClickListener(it -> navigateToDirectlyStore(it));
        return null;
    }

    /**
     * Opens the store path through ARouter with a LoginNavigationCallback.
     */
    private void navigateToDirectlyStore(View it) {
        ARouter.getInstance()
                .build("/basics/path/directly_store_path")
                .navigation(activity, new LoginNavigationCallback());
    }

    /**
     * Keeps selections across reloads only while the cart's last shelf time is unchanged, so
     * onBookListLoaded never reapplies choices from a changed cart; the new time is stored and the
     * page requested in both cases.
     */
    private Unit handleCartNum(BookCartNumBean bookCartNumBean) {
        if (lastShelfTime != bookCartNumBean.getLast_shelf_time()) {
            chosenSmallList.clear();
            chosenLargeList.clear();
            chosenPackageList.clear();
            lastShelfTime = bookCartNumBean.getLast_shelf_time();
        }
        loadBookList();
        return null;
    }

    /**
     * Result of the limit dialog when a package is tapped while small-quota books are chosen; only
     * a true result drops the small and package selections, clears their flags, and leaves the
     * tapped package as the sole choice.
     */
    private void selectPackageFromSmall(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }
        for (BookCartBean book :
                chosenSmallList) {
            book.setChoose(false);
        }
        for (BookCartBean book :
                chosenPackageList) {
            book.setChoose(false);
        }
        chosenSmallList.clear();
        chosenPackageList.clear();
        item.setChoose(true);
        chosenPackageList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenPackageList);
    }

    /**
     * Confirmed switch from a large-quota selection to the tapped package; only the large list is
     * emptied before the package is added.
     */
    private void selectPackageFromLarge(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }
        for (BookCartBean book :
                chosenLargeList) {
            book.setChoose(false);
        }

        chosenLargeList.clear();
        item.setChoose(true);
        chosenPackageList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenPackageList);

    }

    /**
     * Confirmed replacement of the chosen package by the tapped one, so taps keep at most one
     * package selected.
     */
    private void reselectPackage(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }

        for (BookCartBean book :
                chosenPackageList) {
            book.setChoose(false);
        }

        chosenPackageList.clear();
        item.setChoose(true);
        chosenPackageList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenPackageList);

    }

    /**
     * Confirmed switch from small-quota books to the tapped large-quota book; both small and large
     * lists are emptied, so the large list ends with this book alone.
     */
    private void selectLargeFromSmall(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }
        for (BookCartBean book :
                chosenSmallList) {
            book.setChoose(false);
        }
        for (BookCartBean book :
                chosenLargeList) {
            book.setChoose(false);
        }
        chosenSmallList.clear();
        chosenLargeList.clear();
        item.setChoose(true);
        chosenLargeList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenLargeList);
    }

    /**
     * Confirmed switch from a package to the tapped large-quota book; only the package list is
     * emptied.
     */
    private void selectLargeFromPackage(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }
        for (BookCartBean book :
                chosenPackageList) {
            book.setChoose(false);
        }

        chosenPackageList.clear();
        item.setChoose(true);
        chosenLargeList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenLargeList);
    }

    /**
     * Confirmed replacement of the chosen large-quota book, so taps keep at most one large book
     * selected.
     */
    private void reselectLarge(BookCartBean item, boolean isOk) {
        if (!isOk) {
            return;
        }
        for (BookCartBean book :
                chosenLargeList) {
            book.setChoose(false);
        }
        chosenLargeList.clear();
        item.setChoose(true);
        chosenLargeList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenLargeList);
    }

    /**
     * Sends the ids with the stored user's id and token, using empty strings when no user is
     * stored, behind the loading transformer; success and failure both end in a toast of the
     * message, and the list is not reloaded.
     */
    private void submitBookIds(List<String> mList) {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("book_id_list", mList);
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user != null ? user.getToken() : "");
        BirdShopApi.getInstance().submitForm(params)
                .compose(defaultLoadingTransformer())
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        postToast(baseResponse.getMsg());
                    }

                    @Override
                    public void onError(Throwable ex) {
                        postToast(ex.getMessage());
                    }
                });
    }


    /**
     * Confirmed switch from a large-quota book to the tapped small-quota book; only the large list
     * is emptied.
     */
    private void selectSmallFromLarge(BookCartBean item, boolean isOk) {
        if (!isOk) return;
        for (BookCartBean book :
                chosenLargeList) {
            book.setChoose(false);
        }
        chosenLargeList.clear();
        item.setChoose(true);
        chosenSmallList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenSmallList);
    }

    /**
     * Confirmed switch from a package to the tapped small-quota book; only the package list is
     * emptied.
     */
    private void selectSmallFromPackage(BookCartBean item, boolean isOk) {
        if (!isOk) return;
        for (BookCartBean book :
                chosenPackageList) {
            book.setChoose(false);
        }
        chosenPackageList.clear();
        item.setChoose(true);
        chosenSmallList.add(item);
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenSmallList);
    }

    /**
     * In edit mode, flips allDeleteChosen so deleteList becomes either every row or nothing.
     * Otherwise, flips allChosen and rebuilds the three lists from in-stock rows using the same
     * kind rules as taps but without the 10-slot or single-item limits, so submitOrder may then
     * open the clear dialog.
     */
    private void toggleSelectAll() {
        if (editMode) {
            allDeleteChosen = !allDeleteChosen;
            for (BookCartBean book :
                    adapter.getData()) {
                book.setDeleteChoose(allDeleteChosen);
            }
            if (allDeleteChosen) {
                deleteList.clear();
                deleteList.addAll(adapter.getData());
            } else {
                deleteList.clear();
            }
        } else {
            allChosen = !allChosen;
            chosenLargeList.clear();
            chosenSmallList.clear();
            chosenPackageList.clear();
            if (allChosen) {
                for (BookCartBean book :
                        adapter.getData()) {
                    // Rows with has_stock 0 are skipped by both branches, so their flags are left
                    // as they were.
                    if (book.getHas_stock() == 0) {
                        continue;
                    }

                    book.setChoose(true);
                    if ("package".equals(book.getShelf_mark()) || "single_package".equals(book.getShelf_mark())) {
                        chosenPackageList.add(book);
                        continue;
                    }
                    // Quota above 10 counts as large: a quota of 11 goes to chosenLargeList, while
                    // a quota of 10 goes to chosenSmallList.
                    if (book.getQuota() > 10) {
                        chosenLargeList.add(book);
                    } else {
                        chosenSmallList.add(book);
                    }
                }
            } else {
                for (BookCartBean book :
                        adapter.getData()) {
                    if (book.getHas_stock() == 0) {
                        continue;
                    }
                    book.setChoose(false);
                }
            }
            // Sums the quota of every row flagged chosen; for example, rows of quota 2, 4 and 12
            // show 18 slots.
            int num = 0;
            for (BookCartBean book :
                    adapter.getData()) {
                if (book.isChoose()) {
                    num += book.getQuota();
                }
            }
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + num + "</font>书位"));
        }
        adapter.notifyDataSetChanged();
        // The check icon follows the delete flag in edit mode and the order flag otherwise.
        boolean chosenIcon = editMode ? allDeleteChosen : allChosen;
        ivChoose.setImageResource(chosenIcon ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
    }

    /**
     * Adds each book's quota and returns 0 for an empty list; quotas 3 and 5 give 8.
     */
    private int sumQuota(List<BookCartBean> list) {
        int num = 0;
        for (BookCartBean book :
                list) {
            num += book.getQuota();
        }
        return num;
    }

    /**
     * Deletes the ids through requestByListIndex; its callback reloads from page 1, which also
     * leaves edit mode.
     */
    private void deleteBooks(List<String> mList) {
        ApiRepository.getInstance()
                .requestByListIndex(activity,
                        mList, merchantId, () -> refreshFromStart());
    }

    /**
     * Deletes one book; on success, removeBookAt drops that row locally instead of reloading the
     * page.
     */
    private void deleteSingleBook(String bookId, int position) {
        ApiRepository.getInstance()
                .requestByStringIndex(
                        activity,
                        bookId,
                        merchantId,
                        () -> removeBookAt(position, bookId));
    }

    /**
     * Yes action of the clear dialog, so commonDialog has been set by showCommonDialog; it unflags
     * every row and empties all three lists, and passing the empty small list sets the count to 0.
     */
    private void resetSelection() {
        commonDialog.dismiss();
        for (BookCartBean book :
                adapter.getData()) {
            book.setChoose(false);
        }
        chosenSmallList.clear();
        chosenLargeList.clear();
        chosenPackageList.clear();
        adapter.notifyDataSetChanged();
        updateChooseNum(chosenSmallList);
    }

    /**
     * Shows a toast when nothing is marked; otherwise only the sure action of the confirmation
     * runs deleteSelected.
     */
    private void confirmDelete() {
        if (deleteList.size() == 0) {
            postToast("请选择绘本");
            return;
        }
        TipsDialog tipsDialog = new TipsDialog(activityContext);
        tipsDialog.setTips("确认删除？");
        tipsDialog.show();
        tipsDialog.setOnSureListener(() -> deleteSelected());
    }

    /**
     * Switching mode clears all order and delete flags, all four lists and both select-all flags,
     * so no choice carries across modes; the adapter then changes its row display and
     * updateBottomButtons swaps the bottom bar.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        tvEdit.setText(editMode ? "完成" : "编辑");
        for (BookCartBean book :
                adapter.getData()) {
            book.setDeleteChoose(false);
            book.setChoose(false);
        }
        deleteList.clear();
        chosenSmallList.clear();
        chosenLargeList.clear();
        chosenPackageList.clear();
        allChosen = false;
        allDeleteChosen = false;
        ivChoose.setImageResource(R.mipmap.no_choose);


        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();

        updateBottomButtons();
    }

    /**
     * Launches the cart for one merchant; initView reads the "merchant_id" extra.
     */
    public static void start(Context context, int merchant) {
        context.startActivity(new Intent(context, DirectlyStoreBookCartActivity.class).putExtra("merchant_id", merchant));
    }

    /**
     * Both results lead to loadBookList, through handleCartNum on success or onLoadError on
     * failure, so a failed count still loads the page.
     */
    private void requestBookCartNum() {
        ApiRepository.getInstance().fetchBookCartCount(activity, true,
                bookCartNumBean -> onBookCartNumLoaded(bookCartNumBean),
                this::onLoadError);
    }

    /**
     * Shows the quota sum of the given list only and switches the select-all flag and icon off;
     * callers pass the list that now holds the new choice.
     */
    private void updateChooseNum(List<BookCartBean> list) {
        allChosen = false;
        ivChoose.setImageResource(R.mipmap.no_choose);
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + sumQuota(list) + "</font>书位"));
    }

    /**
     * Only a load-more (pageIndex 101) sends swipeCollectCount and resets it; a refresh sends 0
     * and leaves the counter as is. firstPage is the page number, set to 1 by refreshFromStart and
     * advanced by onBookListLoaded.
     */
    private void loadBookList() {
        int mSwipeCollectCount = 0;
        if (pageIndex == 101) {
            mSwipeCollectCount = swipeCollectCount;
            swipeCollectCount = 0;
        }
        ApiRepository.getInstance()
                .requestCartBooks(
                        activity,
                        false,
                        firstPage,
                        "",
                        "all",
                        merchantId,
                        mSwipeCollectCount,
                        this::onBookListLoaded,
                        this::onLoadFailed
                );
    }

    /**
     * Pull-down reloads from page 1. Pull-up sets pageIndex 101 and runs the same count-then-page
     * chain, so onBookListLoaded appends the next page.
     */
    private void initRecyclerView() {
        adapter = new BookCartAdapter();
        adapter.setHasStableIds(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        // The divider uses the cart divider color, with 0 and 10dp passed as its size arguments.
        recyclerView.addItemDecoration(new DefaultItemDecoration(
                ColorUtils.getColor(R.color.cart_divider),
                0,
                UIUtil.dip2px(activityContext, 10.0)
        ));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recyclerView.setSwipeMenuCreator(this::createSwipeMenu);
        recyclerView.setSwipeMenuItemClickListener(this::onSwipeMenuItemClick);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = 101;
                requestBookCartNum();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshFromStart();
            }
        });
    }

    /**
     * Resets paging so the next result replaces the rows, starts the load chain, and leaves edit
     * mode at once without waiting for the response.
     */
    private void refreshFromStart() {
        pageIndex = 100;
        firstPage = 1;
        requestBookCartNum();
        resetEditState();
    }

    /**
     * Edit mode shows collect and delete and hides submit. The count becomes INVISIBLE rather than
     * GONE, so it keeps its space. The count text is reset to 0 in both modes.
     */
    private void updateBottomButtons() {
        tvCollect.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvChooseNum.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        tvSure.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>0</font>书位"));
    }

    /**
     * Leaves edit mode and clears the order flag on every row, swallowing any exception. The three
     * selection lists are kept; onBookListLoaded flags again the rows whose ids they still hold.
     */
    private void resetEditState() {
        try {
            editMode = false;
            allChosen = false;
            tvEdit.setText("编辑");
            adapter.setEditMode(editMode);
            for (BookCartBean book :
                    adapter.getData()) {
                book.setChoose(allChosen);
            }
            adapter.notifyDataSetChanged();
            ivChoose.setImageResource(R.mipmap.no_choose);
            updateBottomButtons();
        } catch (Exception ignored) {
        }


    }

    /**
     * Sends the ids of the marked rows through submitBookIds, or shows a toast when none are
     * marked.
     */
    private void collectSelected() {
        if (deleteList.size() == 0) {
            postToast("请选择绘本");
            return;
        }
        List<String> mList = new ArrayList<>();
        for (BookCartBean book :
                deleteList) {
            mList.add(book.getBook_id());
        }
        submitBookIds(mList);
    }

    /**
     * Outside edit mode, each loaded book whose id matches a selection entry is flagged and
     * replaces that entry. This makes later contains and remove calls on the lists compare against
     * the objects the adapter now holds. The variable sum counts these matches on this page only.
     */
    private void onBookListLoaded(List<BookCartBean> list) {
        refreshLayout.finishRefresh();
        int sum = 0;
        if (!editMode) {
            for (BookCartBean book :
                    list) {
                for (int i = 0; i < chosenSmallList.size(); i++) {
                    BookCartBean chooseBook = chosenSmallList.get(i);
                    if (StringUtils.equalsSafe(book.getBook_id(), chooseBook.getBook_id())) {
                        book.setChoose(true);
                        sum += 1;
                        chosenSmallList.set(i, book);
                    }
                }

                for (int i = 0; i < chosenLargeList.size(); i++) {
                    BookCartBean chooseBook = chosenLargeList.get(i);
                    if (StringUtils.equalsSafe(book.getBook_id(), chooseBook.getBook_id())) {
                        book.setChoose(true);
                        sum += 1;
                        chosenLargeList.set(i, book);
                    }
                }

                for (int i = 0; i < chosenPackageList.size(); i++) {
                    BookCartBean chooseBook = chosenPackageList.get(i);
                    if (StringUtils.equalsSafe(book.getBook_id(), chooseBook.getBook_id())) {
                        book.setChoose(true);
                        sum += 1;
                        chosenPackageList.set(i, book);
                    }
                }
            }
            // The count comes from all three lists, so choices on earlier pages still count after
            // appending.
            int chosenNum = sumQuota(chosenSmallList) + sumQuota(chosenLargeList) + sumQuota(chosenPackageList);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + chosenNum + "</font>书位"));
            ivChoose.setImageResource(allChosen ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
        }
        // pageIndex 100 is set only by refreshFromStart and replaces the rows; 101 from load-more
        // appends them.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }
        tvEdit.setVisibility(adapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        // Compares total rows with matches from this page alone. For example, 30 rows all chosen
        // gives true, but after appending 30 more with none matched it is 30 versus 60, giving
        // false. In edit mode sum stays 0.
        allChosen = adapter.getItemCount() == sum;
        // A page shorter than 30 rows ends paging; for example, 12 rows marks no more data.
        if (list.size() < 30) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }

        // An empty first page shows the empty layout; firstPage then moves on to the next page
        // number.
        if (firstPage == 1 && StringUtils.isEmptyList(list)) {
            showEmptyView();
        }
        firstPage++;
    }

    /**
     * Empty-cart layout whose home button is wired by onBackButtonBound.
     */
    private void showEmptyView() {
        AppExtKt.setEmptyLayout(adapter, R.layout.empty_view_store_cart, recyclerView, view -> onBackButtonBound(view));
    }

    /**
     * Removes the row at the position captured when the swipe action was clicked and drops the id
     * from every selection list. It then recounts outside edit mode, hides edit when no rows
     * remain, and posts EventBusMode 6 with no payload and 10 with the book id.
     */
    private void removeBookAt(int position, String bookId) {
        adapter.getData().remove(position);
        removeChosenById(chosenSmallList, bookId);
        removeChosenById(chosenLargeList, bookId);
        removeChosenById(chosenPackageList, bookId);
        if (!editMode) {
            int chosenNum = sumQuota(chosenSmallList) + sumQuota(chosenLargeList) + sumQuota(chosenPackageList);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + chosenNum + "</font>书位"));
        }
        adapter.notifyDataSetChanged();
        tvEdit.setVisibility(adapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        EventBus.getDefault().post(new EventBusMode(6, null));
        EventBus.getDefault().post(new EventBusMode(10, bookId));
        if (adapter.getItemCount() == 0) {
            showEmptyView();
        }
    }

    /**
     * Walks backwards so a removal does not shift the next index to be checked, and drops every
     * entry with the id, duplicates included.
     */
    private void removeChosenById(List<BookCartBean> list, String bookId) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (StringUtils.equalsSafe(list.get(i).getBook_id(), bookId)) {
                list.remove(i);
            }
        }
    }

    /**
     * The listener receives the dialog's result; the callers here act only on true.
     */
    private void showTipsDialog(String quota, TipsDialog.OnDismissListener onDismissListener) {
        TipsDialog dialog = new TipsDialog(activityContext);
        dialog.setTips(quota);
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();
    }

    /**
     * Stored in commonDialog so that resetSelection can dismiss it.
     */
    private void showCommonDialog(String msg, CommonCustomDialog.onYesOnClickListener onYesOnClickListener) {
        commonDialog = new CommonCustomDialog(activityContext);
        commonDialog.setTitle("提示");
        commonDialog.setMessage(msg);
        commonDialog.setYesOnClickListener("确定", onYesOnClickListener);
        commonDialog.show();
    }

    /**
     * Reached only from the confirmation that confirmDelete opens after checking that deleteList
     * is not empty.
     */
    private void deleteSelected() {
        List<String> mList = new ArrayList<>();
        for (BookCartBean book :
                deleteList) {
            mList.add(book.getBook_id());
        }
        deleteBooks(mList);
    }

    /**
     * Any mix of kinds, or more than one large book or package, opens the clear dialog. Small
     * books go to SubmitOrderActivity only when their quota sum is 3 to 10: 2+4=6 submits, 2 alone
     * gets the minimum toast, and 6+5=11 gets limitTip.
     */
    private void submitOrder() {
        if (!isClickIntervalPassed()) return;
        String tips = "";
        if (chosenSmallList.size() != 0 || chosenLargeList.size() != 0 || chosenPackageList.size() != 0) {
            if (chosenSmallList.size() > 0 && (chosenLargeList.size() > 0 || chosenPackageList.size() > 0)) {
                showClearDialog();
                return;
            }
            if (chosenLargeList.size() > 0 && chosenPackageList.size() > 0) {
                showClearDialog();
                return;
            }
            if (chosenLargeList.size() > 1) {
                showClearDialog();
                return;
            }
            if (chosenPackageList.size() > 1) {
                showClearDialog();
                return;
            }
            if (chosenSmallList.size() > 0) {
                int sum = sumQuota(chosenSmallList);
                if (sum > 10) tips = limitTip;
                else if (sum < 3) tips = "不得少于三个书位下单";
                else {
                    SubmitOrderActivity.start(activityContext, chosenSmallList, 0);
                    return;
                }
            } else if (chosenLargeList.size() > 0) {
                SubmitOrderActivity.start(activityContext, chosenLargeList, 0);
                return;
            } else {
                // Here the small and large lists are empty and bigger package lists were refused,
                // so exactly one package is submitted.
                SubmitOrderActivity.start(activityContext, chosenPackageList, 0);
                return;
            }
        } else {
            tips = "请选择绘本";
        }
        postToast(tips);
    }

    /**
     * Offers to drop every selection; the yes action runs resetSelection.
     */
    private void showClearDialog() {
        showCommonDialog(limitTip, this::resetSelection);
    }

    /**
     * Passes the count result through AppExtKt.runSafely to onCartNumResult.
     */
    private void onBookCartNumLoaded(BookCartNumBean bookCartNumBean) {
        AppExtKt.runSafely(() -> onCartNumResult(bookCartNumBean));
    }

    /**
     * Returns null as the Kotlin Unit value.
     */
    public Unit onCartNumResult(BookCartNumBean bookCartNumBean) {
        handleCartNum(bookCartNumBean);
        return null;
    }

    /**
     * Returns null as the Kotlin Unit value expected by setEmptyLayout.
     */
    public Unit onBackButtonBound(View v) {
        bindBackButton(v);
        return null;
    }

    /**
     * Clears all selections and the count text, then reloads from page 1; called by the
     * login-status and EventBusMode 7 subscribers.
     */
    public void resetCart() {
        chosenSmallList.clear();
        chosenLargeList.clear();
        chosenPackageList.clear();
        tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>0</font>书位"));
        refreshFromStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_directly_store_book_cart;
    }

    /**
     * limitTip and merchantId must be set before the first load, and the adapter must exist before
     * refreshFromStart, whose resetEditState uses it.
     */
    @Override
    protected void initView() {
        limitTip = getString(R.string.book_cart_limit_tip);
        Intent oIntent = getIntent();
        merchantId = oIntent.getIntExtra("merchant_id", 90);
        initRecyclerView();
        updateBottomButtons();
        refreshFromStart();
    }

    @OnClick({R.id.view_all_choose, R.id.tv_collect, R.id.tv_delete, R.id.tv_sure, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_all_choose:
                toggleSelectAll();
                break;
            case R.id.tv_collect:
                collectSelected();
                break;
            case R.id.tv_delete:
                confirmDelete();
                break;
            case R.id.tv_sure:
                submitOrder();
                break;
            case R.id.tv_edit:
                toggleEditMode();
                break;
        }
    }

    /**
     * Reloads the cart when a "login_status" message has what equal to 1.
     */
    @Subscriber(tag = "login_status")
    private void loginStatus(Message message) {
        if (message.what == 1) {
            resetCart();
        }
    }

    /**
     * A failed count request still loads the book page.
     */
    private void onLoadError(Throwable throwable) {
        loadBookList();
    }

    /**
     * A failed page request shows the empty layout, whichever page was requested.
     */
    private void onLoadFailed(Throwable throwable) {
        showEmptyView();
    }

    /**
     * EventBusMode 7 clears the selections and reloads the cart.
     */
    @Subscriber
    private void onEvent(EventBusMode event) {
        if (event.getWhat() == 7) {
            resetCart();
        }
    }

    /**
     * Opens the book's detail page for this merchant.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BookCartBean bookCartBean = this.adapter.getItem(position);
        if (bookCartBean == null) {
            return;
        }
        BookDetailActivity.start(activityContext, bookCartBean.getBook_id(), merchantId);
    }

    /**
     * In edit mode, toggles the row in deleteList. Otherwise, out-of-stock rows are ignored and a
     * chosen book is unchosen. A new book of another kind, or a second package or large book,
     * opens the limit dialog instead. Those dialog paths return before the count update here,
     * because their helpers refresh it themselves.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BookCartBean data = this.adapter.getItem(position);
        if (data == null) {
            return;
        }

        if (editMode) {
            if (deleteList.contains(data)) {
                deleteList.remove(data);
                data.setDeleteChoose(false);
            } else {
                deleteList.add(data);
                data.setDeleteChoose(true);
            }
            this.adapter.setData(position, data);
            allDeleteChosen = deleteList.size() == this.adapter.getItemCount();
            ivChoose.setImageResource(allDeleteChosen ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
        } else {
            if (data.getHas_stock() == 0) return;

            if ("package".equals(data.getShelf_mark()) || "single_package".equals(data.getShelf_mark())) {
                if (chosenPackageList.contains(data)) {
                    chosenPackageList.remove(data);
                    data.setChoose(false);
                    allChosen = false;
                } else {
                    if (chosenSmallList.size() > 0) {
                        showTipsDialog(limitTip, o -> selectPackageFromSmall(data, o));
                        return;
                    }

                    if (chosenLargeList.size() > 0) {
                        showTipsDialog(limitTip, o -> selectPackageFromLarge(data, o));
                        return;
                    }
                    if (chosenPackageList.size() > 0) {
                        showTipsDialog(limitTip, o -> reselectPackage(data, o));
                        return;
                    }
                    data.setChoose(true);
                    chosenPackageList.add(data);
                }
                // The check icon lights only when the package list holds every row of the adapter.
                allDeleteChosen = chosenPackageList.size() == this.adapter.getItemCount();
                ivChoose.setImageResource(allDeleteChosen ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
            } else {
                if (data.getQuota() > 10) {
                    if (chosenLargeList.contains(data)) {
                        chosenLargeList.remove(data);
                        data.setChoose(false);
                        allChosen = false;
                    } else {
                        if (chosenSmallList.size() > 0) {
                            showTipsDialog(limitTip, o -> selectLargeFromSmall(data, o));
                            return;
                        }
                        if (chosenPackageList.size() > 0) {
                            showTipsDialog(limitTip, o -> selectLargeFromPackage(data, o));
                            return;
                        }
                        if (chosenLargeList.size() > 0) {
                            showTipsDialog(limitTip, o -> reselectLarge(data, o));
                            return;

                        }
                        data.setChoose(true);
                        chosenLargeList.add(data);
                    }
                    // The check icon lights only when the large list holds every row of the
                    // adapter.
                    allDeleteChosen = chosenLargeList.size() == this.adapter.getItemCount();
                    ivChoose.setImageResource(allDeleteChosen ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);

                } else {
                    if (chosenSmallList.contains(data)) {
                        chosenSmallList.remove(data);
                        data.setChoose(false);
                        allChosen = false;
                    } else {
                        if (chosenLargeList.size() > 0) {
                            showTipsDialog(limitTip, o -> selectSmallFromLarge(data, o));
                            return;
                        }
                        if (chosenPackageList.size() > 0) {
                            showTipsDialog(limitTip, o -> selectSmallFromPackage(data, o));
                            return;
                        }
                        // Small books combine up to 10 slots: with 4 and 5 chosen, a quota of 1
                        // makes 10 and is added, while a quota of 2 makes 11 and is refused.
                        if (sumQuota(chosenSmallList) + data.getQuota() > 10) {
                            postToast(limitTip);
                            return;
                        }
                        data.setChoose(true);
                        chosenSmallList.add(data);
                    }
                    // The check icon lights only when the small list holds every row of the
                    // adapter.
                    allDeleteChosen = chosenSmallList.size() == this.adapter.getItemCount();
                    ivChoose.setImageResource(allDeleteChosen ? R.mipmap.icon_xuanze_selected : R.mipmap.no_choose);
                }
            }

            // The count is recomputed from all three lists after every direct tap.
            int chosenNum = sumQuota(chosenSmallList) + sumQuota(chosenLargeList) + sumQuota(chosenPackageList);
            tvChooseNum.setText(Html.fromHtml("已选：<font color='#6ed14d'>" + chosenNum + "</font>书位"));
        }
        // Rebinds just the tapped row.
        this.adapter.setData(position, data);
    }

    /**
     * Both actions go on the right swipe menu with the size_80 width. Their order sets the indexes
     * that onSwipeMenuItemClick checks: 0 is the collect action and 1 is delete.
     */
    private void createSwipeMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        int width = getResources().getDimensionPixelSize(R.dimen.size_80);
        SwipeMenuItem collectItem = new SwipeMenuItem(activityContext)
                .setBackgroundColor(ColorUtils.getColor(R.color.cart_swipe_collect))
                .setTextColor(Color.WHITE)
                .setText("加入\n书屋")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(collectItem);
        SwipeMenuItem deleteItem = new SwipeMenuItem(activityContext)
                .setBackground(R.drawable.swipe_action_delete)
                .setTextColor(Color.WHITE)
                .setText("删除")
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        swipeRightMenu.addMenuItem(deleteItem);
    }

    /**
     * Closes the menu first; getPosition is the action index and getAdapterPosition the row.
     * Delete increments swipeCollectCount before its request, while the collect action sends the
     * single id through submitBookIds.
     */
    private void onSwipeMenuItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        if (menuBridge.getPosition() == 1) {
            BookCartBean bookCartBean = adapter.getItem(menuBridge.getAdapterPosition());
            if (bookCartBean == null) {
                return;
            }
            swipeCollectCount++;
            deleteSingleBook(bookCartBean.getBook_id(), menuBridge.getAdapterPosition());

        } else if (menuBridge.getPosition() == 0) {
            BookCartBean bookCartBean = adapter.getItem(menuBridge.getAdapterPosition());
            if (bookCartBean == null) {
                return;
            }
            String bookId = bookCartBean.getBook_id();
            List<String> mList = new ArrayList<>();
            mList.add(bookId);
            submitBookIds(mList);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Sets the title text and routes the back button to onBackPressed.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("书架");
        titleView.getLeftBackImageTv().setOnClickListener(v -> onBackClick(v));
    }
}
