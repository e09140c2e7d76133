/*
 * Lists one status group of the user's borrow orders, fetched page by page from the server, with
 * pull-to-refresh and load-more. It also runs the book-return flow for a borrowed order.
 * Confirming the return dialog stores the order id and asks the host activity for a photo. The
 * activity calls compressAndUpload with the cropped file, and compression leads to
 * uploadReturnImage, which then calls returnBook. A successful return reloads every tab of the
 * host activity. Paging relies on the inherited fields pageIndex and firstPage. pageIndex 100
 * marks a reload that replaces the list, and 101 marks a load-more that appends to it.
 */
package com.obredex.app.person.library;

import com.uber.autodispose.AutoDispose;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.obredex.R;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.order.com.ShowBooksActivity;
import com.obredex.app.person.adapter.LibraryBorrowBooksOrderAdapter;
import com.obredex.app.reading.BigImageActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.LibraryBorrowBooksReturnParams;
import com.obredex.entity.remote.response.BookItemBean;
import com.obredex.entity.remote.response.LibraryBorrowBooksOrderBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.AppPrefs;
import com.obredex.network.method.BirdShopApi;
import com.obredex.widget.dialog.ReturnBookDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

public class LibraryBorrowBooksOrderFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Comes from the "type" argument set by newInstance and is sent as the server's status filter.
     */
    private String statusType;
    private LibraryBorrowBooksOrderAdapter orderAdapter;
    /**
     * The fragment must be hosted by LibraryBorrowBooksOrderActivity, or the cast in initView
     * fails.
     */
    private LibraryBorrowBooksOrderActivity activity;
    private ReturnBookDialog returnDialog;
    /**
     * Set when the return dialog is confirmed and read later by returnBook, after the photo has
     * been picked, compressed and uploaded.
     */
    private int orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library_borrow_books_order;
    }

    @Override
    protected void initView() {
        // A fragment created without arguments sets up nothing and loads nothing, so it should be
        // created with newInstance.
        if (getArguments() == null) return;
        activity = (LibraryBorrowBooksOrderActivity) getActivity();
        statusType = getArguments().getString("type");
        initRecycler();
        reload();
    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        User user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // Without a stored user, empty strings are sent for user_id and token.
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        // firstPage holds the next page number to request: reload sets it to 1, and each
        // successful load moves it up by one.
        params.put("page", firstPage);
        params.put("type", statusType);
        params.put("pagesize", pageSize);
        BirdShopApi.getInstance().getBorrowOrders(params).compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new HttpDataObserver<LibraryBorrowBooksOrderBean>() {

                    @Override
                    public void onSuccess(LibraryBorrowBooksOrderBean data) {
                        List<LibraryBorrowBooksOrderBean.OrderListBean> list = data.getOrder_list();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // pageIndex 100 comes from reload(), so the list is replaced and the "no
                        // more data" footer is reset; any other value, set to 101 by onLoadMore,
                        // appends the rows.
                        if (pageIndex == 100) {
                            orderAdapter.setNewData(list);
                            refreshLayout.resetNoMoreData();
                        } else {
                            orderAdapter.addData(list);
                        }
                        // A page shorter than pageSize is taken as the last page, which disables
                        // further load-more until the next reload.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Example: reload requests page 1; after it succeeds firstPage is 2, so
                        // the next pull-up asks for page 2.
                        firstPage++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both indicators are stopped so neither spinner hangs; firstPage is not
                        // advanced, so a retry asks for the same page.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecycler() {
        orderAdapter = new LibraryBorrowBooksOrderAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        // Shown by the adapter whenever the list has no rows, such as after a reload that returns
        // nothing.
        orderAdapter.setEmptyView(R.layout.layout_emptyview, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LibraryBorrowBooksOrderBean.OrderListBean bean = orderAdapter.getItem(position);
        // Skips clicks whose position no longer maps to an item.
        if (bean == null) return;
        switch (view.getId()) {
            case R.id.bt_operation:
                // For an order still on loan ("use") the operation button starts a return; for any
                // other status it opens the return photos in the image viewer, starting at the
                // first.
                if ("use".equals(bean.getStatus())) {
                    returnDialog = new ReturnBookDialog(hostContext);
                    returnDialog.setOnClickListener(dialog -> onReturnConfirm(bean, dialog));
                    returnDialog.show();
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (LibraryBorrowBooksOrderBean.ReturnImgBean returnImgBean : bean.getReturn_img()) {
                        list.add(returnImgBean.getSrc());
                    }
                    BigImageActivity.startImageList(activity, list, 0);
                }
                break;
            case R.id.tv_num:
                // Copies the order's books into BookItemBean objects, with an empty quota, so that
                // ShowBooksActivity can list them.
                List<BookItemBean> books = new ArrayList<>();
                for (LibraryBorrowBooksOrderBean.BookListBean book : bean.getBook_list()) {
                    BookItemBean item = new BookItemBean();
                    item.setAge_range(book.getAge_range());
                    item.setCategory(book.getCategory());
                    item.setImg_medium(book.getImg_medium());
                    item.setTitle(book.getTitle());
                    item.setBook_id(book.getBook_id());
                    item.setQuota("");
                    books.add(item);
                }
                ShowBooksActivity.launcher.start(activity, books, true);
                break;
            default:
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Switches loadOrders to append mode; firstPage already points at the next page.
        pageIndex = 101;
        loadOrders();
    }

    /**
     * The dialog stays open here; it is dismissed only after the return call succeeds.
     */
    private void onReturnConfirm(LibraryBorrowBooksOrderBean.OrderListBean bean, ReturnBookDialog dialog) {
        orderId = bean.getId();
        // The chosen image comes back through the activity's onActivityResult, which calls
        // compressAndUpload on the fragment of the visible page.
        activity.chooseImage();
    }

    /**
     * 图书归还
     */
    private void returnBook(String filePath) {
        User user = AppPrefs.getUser();
        List<String> path = new ArrayList<>();
        path.add(filePath);
        LibraryBorrowBooksReturnParams params = new LibraryBorrowBooksReturnParams(path, orderId, user == null ? "" : user.getUser_id(), user == null ? "" : user.getToken());
        BirdShopApi.getInstance().returnBorrowedBooks(params).compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        showToast("归还成功");
                        // After a return the order moves from the "use" list to the "return" list.
                        // The app-wide "refresh_library_index" event is posted, and all three tabs
                        // are reloaded.
                        EventBus.getDefault().post(Message.obtain(), "refresh_library_index");
                        activity.refreshFragments();
                        if (returnDialog != null && returnDialog.isShowing()) {
                            returnDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is left open and orderId is kept, so the user can
                        // try again.
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 创建 Fragment
     *
     * @param type 订单状态
     * @return Fragment
     */
    public static LibraryBorrowBooksOrderFragment newInstance(String type) {
        // The only way this code sets the "type" argument that initView requires.
        LibraryBorrowBooksOrderFragment fragment = new LibraryBorrowBooksOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 上传归还图片并且归还书籍
     * @param file File
     */
    private void uploadReturnImage(File file){
        User user = AppPrefs.getUser();
        Map<String, RequestBody> params = new HashMap<>();
        // The credentials go as text/plain multipart parts next to the image part.
        params.put("user_id", RequestBody.create(MediaType.parse("text/plain"), user == null ? "" : user.getUser_id()));
        params.put("token", RequestBody.create(MediaType.parse("text/plain"), user == null ? "" : user.getToken()));
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The image is sent as the form field "file" under the compressed file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ((ObservableSubscribeProxy) BirdShopApi.getInstance().uploadBook(params, body)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))))
                .subscribe(new HttpDataObserver<UploadBookBean>() {
                    @Override
                    public void onSuccess(UploadBookBean data) {
                        // Both parts of the server reply must be non-empty. The return URL is
                        // their plain concatenation, for example "x/" and "y.jpg" give "x/y.jpg".
                        // If either part is empty the return is silently skipped.
                        if (!TextUtils.isEmpty(data.getImgPath()) && !TextUtils.isEmpty(data.getImgUrl())){
                            String url = data.getImgPath() + data.getImgUrl();
                            returnBook(url);
                        }
                    }
                });
    }

    /**
     * 重新加载列表
     */
    public void reload(){
        // Puts the list back in replace mode and restarts at page 1; used for first load,
        // pull-to-refresh and refreshFragments.
        pageIndex = 100;
        firstPage = 1;
        loadOrders();
    }

    /**
     * 图片压缩并且上传
     * @param filePath String
     */
    public void compressAndUpload(String filePath){
        // Luban compresses the picked image off the main thread and reports back through the
        // listener. onStart shows the loading dialog, onError hides it, and onSuccess moves on to
        // the upload.
        top.zibin.luban.Luban.with(hostContext)
                .load(filePath)
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        uploadReturnImage(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressDialog.isShowLoading(false);
                    }

                    @Override
                    public void onStart() {
                        progressDialog.isShowLoading(true);
                    }
                })
                .launch();
    }
}
