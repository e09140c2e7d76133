/*
 * Lists the user's borrow list with per-row and select-all choose icons, and submits the chosen
 * books as a borrow order. checkedCount and allChecked mirror the rows' choose flags and are
 * updated by row clicks, the header icon, deletions and every reload that replaces the list.
 * Loading uses the inherited fields: pageIndex 100 makes a reply replace the rows, 101 makes it
 * append, and firstPage is the page requested. A successful order sends the ordered ids through
 * removeBorrowedBooks, which reloads the list, and opens the success screen. Scanning opens
 * BarCodeActivity once the storage and camera permissions are granted.
 */
package com.obredex.app.person.library;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;
import android.Manifest;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.person.adapter.LibraryBorrowBooksAdapter;
import com.obredex.app.reading.BarCodeActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.entity.remote.response.LibraryBorrowCreateOrderBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.network.ResultError;
import com.obredex.network.method.BirdShopApi;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LibraryBorrowBooksActivity extends BaseActivity {

    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_view)
    TitleView titleView;

    /**
     * Number of rows whose choose flag is set; it must stay in step with the beans, since
     * submitOrder checks it rather than counting flags.
     */
    private int checkedCount;
    /**
     * Whether the header icon shows all rows chosen; it decides which branch the header click
     * takes.
     */
    private boolean allChecked;
    private LibraryBorrowBooksAdapter adapter;

    private void submitOrder() {
        User user = AppPrefs.getUser();
        // The limits use checkedCount: 0 or more than 3 stop before any request, so only 1 to 3
        // books reach createBorrowOrder.
        if (checkedCount == 0) {
            postToast("请最少选择1本图书下单！");
            return;
        }
        if (checkedCount > 3) {
            postToast("最多选择3本图书下单！");
            return;
        }

        List<String> bookIds = new ArrayList<>();
        List<LibraryBorrowBookListBean> selectedBeans = new ArrayList<>();
        // Ids and beans are gathered in adapter order from the choose flags; the callback below
        // captures both lists.
        for (LibraryBorrowBookListBean bean : adapter.getData()) {
            if (bean.isChoose()) {
                bookIds.add(bean.getBook_id());
                selectedBeans.add(bean);
            }
        }
        AddBookListParams params = new AddBookListParams(bookIds, user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken());
        BirdShopApi.getInstance().createBorrowOrder(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryBorrowCreateOrderBean>() {
                    @Override
                    public void onSuccess(LibraryBorrowCreateOrderBean model) {
                        // 移除已经借阅的图书
                        removeBorrowedBooks(bookIds);
                        EventBus.getDefault().post(Message.obtain(), "refresh_library_index");
                        // The selected beans are handed over as a fresh ArrayList together with
                        // the order reply.
                        LibraryBorrowBooksSucceedActivity.start(activityContext, model, new ArrayList<>(selectedBeans));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Code 301 also opens the borrow order screen at index 1; every error,
                        // that one included, is toasted with its message, and this override
                        // replaces the base error handling.
                        if (e instanceof ResultError) {
                            ResultError error = (ResultError) e;
                            if (error.getCode() == 301) {
                                LibraryBorrowBooksOrderActivity.start(activityContext, 1);
                            }
                        }
                        postToast(e.getMessage());
                    }
                });
    }

    /**
     * Sends the single book id through addBookList and, on success, dismisses the dialog and drops
     * the row at position; the shown code leaves the dialog open if the call fails.
     */
    private void deleteBook(DialogInterface dialog, String bookId, int position) {
        User user = AppPrefs.getUser();
        List<String> list = new ArrayList<>();
        list.add(bookId);
        AddBookListParams params = new AddBookListParams(list, user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken());
        BirdShopApi.getInstance().addBookList(params)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        postToast("删除成功");
                        dialog.dismiss();
                        // The row is read before removal so that a chosen book also lowers
                        // checkedCount and the label; position is the one captured when the dialog
                        // opened.
                        LibraryBorrowBookListBean removed = adapter.getItem(position);
                        if (removed != null && removed.isChoose()) {
                            checkedCount--;
                            tvNum.setText(Html.fromHtml(String.format(Locale.CHINA, "已选<font color='#ff9b01'>%d</font>本", checkedCount)));
                        }
                        adapter.remove(position);
                    }
                });
    }

    /**
     * Sends the ordered ids through addBookList, then reloads from page 1 whether the call
     * succeeds or fails.
     */
    private void removeBorrowedBooks(List<String> list) {
        User user = AppPrefs.getUser();
        AddBookListParams addBookListParams = new AddBookListParams(list, user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken());
        BirdShopApi.getInstance().addBookList(addBookListParams)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // 刷新借阅列表
                        pageIndex = 100;
                        firstPage = 1;
                        loadBorrowList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 刷新借阅列表
                        pageIndex = 100;
                        firstPage = 1;
                        loadBorrowList();
                    }
                });
    }

    /**
     * Requests page firstPage of the borrow list; on success, pageIndex 100 replaces the rows and
     * resets the selection state and header controls, and any other value appends rows.
     */
    private void loadBorrowList() {
        User user = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("page", firstPage);
        map.put("pagesize", pageSize);
        map.put("user_id", user == null ? "" : user.getUser_id());
        map.put("token", user == null ? "" : user.getToken());
        BirdShopApi.getInstance().getBorrowList(map)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<List<LibraryBorrowBookListBean>>() {
                    @Override
                    public void onSuccess(List<LibraryBorrowBookListBean> model) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (pageIndex == 100) {
                            adapter.setNewData(model);
                            refreshLayout.resetNoMoreData();
                            // A replacing load resets counter, flag, label and header icon to the
                            // zero-selected state; appending leaves them unchanged.
                            checkedCount = 0;
                            allChecked = false;
                            tvNum.setText(Html.fromHtml("已选<font color='#ff9b01'>0</font>本"));
                            ivChoose.setImageResource(R.mipmap.icon_un_choose);
                        } else {
                            adapter.addData(model);
                        }
                        // Fewer rows than pageSize end load-more until the next replacing load
                        // calls resetNoMoreData, for example 3 rows against a pageSize of 10.
                        if (model.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Because the page advances only on success, a failed load-more retries
                        // the same page.
                        firstPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void setupList() {
        adapter = new LibraryBorrowBooksAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        // Row child clicks handle the per-row close and choose icons; the header choose icon with
        // the same id goes to onViewClicked instead.
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setEmptyView(R.layout.layout_empty, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LibraryBorrowBookListBean bean = this.adapter.getItem(position);
        // A position with no item returns without changing anything.
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.iv_close: {
                showConfirmDialog("温馨提示",
                        "确定要移除该图书吗？",
                        (dialog, which) -> onConfirmDelete(bean, position, dialog, which), "确定", (dialog, which) -> dialog.dismiss(), "取消"
                );
                break;
            }
            case R.id.iv_choose: {
                // Counter and header are adjusted from the flag before it flips: with 3 rows and 2
                // chosen, choosing the third makes checkedCount 3, equal to the item count, so the
                // header turns all chosen; unchoosing any row then makes it 2 and clears it.
                if (bean.isChoose()) {
                    checkedCount--;
                    if (checkedCount != this.adapter.getItemCount()) {
                        allChecked = false;
                        ivChoose.setImageResource(R.mipmap.icon_un_choose);
                    }
                } else {
                    checkedCount++;
                    if (checkedCount == this.adapter.getItemCount()) {
                        allChecked = true;
                        ivChoose.setImageResource(R.mipmap.icon_all_choose);
                    }
                }
                tvNum.setText(Html.fromHtml(String.format(Locale.CHINA, "已选<font color='#ff9b01'>%d</font>本", checkedCount)));
                // The flag flips after the counter update; when the clicked view is an ImageView
                // only its icon changes, otherwise the row is rebound through setData.
                bean.setChoose(!bean.isChoose());
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(bean.isChoose() ? R.mipmap.icon_all_choose : R.mipmap.icon_un_choose);
                } else {
                    this.adapter.setData(position, bean);
                }
                break;
            }
            default:
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 100;
        firstPage = 1;
        loadBorrowList();
    }

    /**
     * Load-more keeps firstPage as the previous success advanced it and marks the reply for
     * appending.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex = 101;
        loadBorrowList();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onConfirmDelete(LibraryBorrowBookListBean bean, int position, DialogInterface dialog, int which) {
        deleteBook(dialog, bean.getBook_id(), position);
    }

    /**
     * Runs for Messages posted under this tag; only what == 1 reloads page 1 and clears the
     * selection, and other values are ignored.
     */
    @Subscriber(tag = "refresh_library_borrow_book_cart")
    private void refreshData(Message message) {
        if (message.what == 1) {
            pageIndex = 100;
            firstPage = 1;
            loadBorrowList();

            // The selection is cleared right away as well, before the reload's reply arrives.
            checkedCount = 0;
            tvNum.setText(Html.fromHtml("已选<font color='#ff9b01'>0</font>本"));
            ivChoose.setImageResource(R.mipmap.icon_un_choose);
            allChecked = false;
        }
    }

    /**
     * Asks for storage and camera together; the scanner opens only if both are granted, and
     * otherwise a toast says it cannot.
     */
    private void requestScanPermission() {
        com.blankj.utilcode.util.PermissionUtils.permission(com.blankj.utilcode.constant.PermissionConstants.STORAGE, com.blankj.utilcode.constant.PermissionConstants.CAMERA)
                .callback(new com.blankj.utilcode.util.PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        BarCodeActivity.startFromLibrary(activityContext);
                    }

                    @Override
                    public void onDenied() {
                        postToast("您拒绝了权限，无法打开扫码添加");
                    }
                })
                .request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_borrow_books;
    }

    @Override
    protected void initView() {
        // The hint shows the same limit of 3 that submitOrder enforces.
        tvTips.setText(Html.fromHtml(String.format(Locale.CHINA, "最多可借<font color='#ff9b01'>%d</font>本", 3)));
        setupList();
        // The first load uses the refresh values so that the first reply replaces the empty
        // adapter.
        pageIndex = 100;
        firstPage = 1;
        loadBorrowList();

        // 延迟申请权限并打开扫码
        Handler handler = new Handler();
        // The permission request, and the scanner if it is granted, follows 500 ms after the
        // screen is set up, without any tap.
        handler.postDelayed(this::requestScanPermission, 500);
    }

    @Override
    protected int getTitleBarColor() {
        return R.color.color_2D3231;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("扫码借书");
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    @OnClick({R.id.iv_sao_ma, R.id.iv_choose, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_choose: {
                // The header sets every row to the opposite of allChecked; choosing all sets
                // checkedCount to the data size, so 5 rows give 5, which submitOrder then rejects
                // as above 3.
                if (allChecked) {
                    allChecked = false;
                    for (LibraryBorrowBookListBean bean : adapter.getData()) {
                        bean.setChoose(false);
                    }
                    checkedCount = 0;
                    tvNum.setText(Html.fromHtml("已选<font color='#ff9b01'>0</font>本"));
                    // notifyDataSetChanged redraws all rows so each row's icon shows its new flag.
                    adapter.notifyDataSetChanged();
                    ivChoose.setImageResource(R.mipmap.icon_un_choose);
                } else {
                    allChecked = true;
                    for (LibraryBorrowBookListBean bean : adapter.getData()) {
                        bean.setChoose(true);
                    }
                    int count = adapter.getData().size();
                    checkedCount = count;
                    tvNum.setText(Html.fromHtml(String.format(Locale.CHINA, "已选<font color='#ff9b01'>%d</font>本", count)));
                    adapter.notifyDataSetChanged();
                    ivChoose.setImageResource(R.mipmap.icon_all_choose);
                }
                break;
            }
            case R.id.iv_sao_ma:
                requestScanPermission();
                break;
            case R.id.tv_submit:
                submitOrder();
                break;
            default:
        }
    }

}
