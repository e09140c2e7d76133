package com.obredex.network;

import android.text.TextUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityTaskBean;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.entity.local.BookIndexRecommendBean;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.entity.local.RecommendBookCommentBean;
import com.obredex.entity.local.ThemeBookListBean;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.MyValidCardParams;
import com.obredex.entity.remote.response.AddressEntity;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.ChannelItemBean;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.HotSearchKeywordBean;
import com.obredex.entity.remote.response.MyValidCardsEntity;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Wraps the book API calls behind callbacks. Every request is bound to the calling activity's
 * lifecycle through AutoDispose, so a request still running when that scope ends is disposed and
 * its callbacks do not run. In each chain, compose() must come before as(), because as() returns a
 * proxy that only allows subscribing. The currentUser field is overwritten from AppPrefs at the
 * start of most calls, so it only reflects the most recent call.
 */
public class ApiRepository {

    private List<String> bookIds;

    /**
     * Fetched once when the repository is created, then reused for every request.
     */
    private BookApi apiService = RetrofitClient.getApiService();
    private User currentUser;

    /**
     * Delivers a single decoded response object.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * Signals success for calls that return no data.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Receives the failure of a request. Some methods accept null and then fall back to a toast or
     * do nothing.
     */
    public interface ErrorCallback {
        void onError(Throwable error);
    }

    /**
     * Delivers a decoded list, passed on as returned.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    private void loadThemeBookLists(BaseActivity context, final ListCallback<ThemeBookListBean.BookListBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        // When no user is signed in, token and user_id are sent as empty strings rather than being
        // left out.
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());

        apiService.getThemeChannelHomeShow(params)
                .compose(withLoadingIndicator(context, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ThemeBookListBean>() {
                    @Override
                    public void onSuccess(ThemeBookListBean themeBookListBean) {
                        // Only the child list is passed on. No error path is defined here.
                        callback.onListLoaded(themeBookListBean.getChild_list());
                    }
                });
    }

    private void loadReadingStatistics(int babyId, int otherId, String type, String startDate, String endDate, int page, BaseActivity context,
                                       final ResultCallback<ReadingStatisticalRecordBean> callback
            , final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();

        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("user_baby_id", babyId);
        // other_user_id is added only for a positive id. Zero or a negative value leaves it out,
        // so the request is made for the current user alone.
        if (otherId > 0) {
            params.put("other_user_id", otherId);
        }
        params.put("type", type);
        // For the "month" type only start_date is sent. Every other type, including null, sends
        // both start_date and end_date.
        boolean isMonth = "month".equals(type);
        params.put("start_date", startDate);
        // A null type counts as not "month", so end_date is sent in that case.
        if (!isMonth) {//切换月第不持有end_date
            params.put("end_date", endDate);
        }
        params.put("page", page);
        // The page size is fixed at 10, so page numbers advance in steps of 10 records.
        params.put("pagesize", 10);

        apiService.getReadingStatisticalRecord(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ReadingStatisticalRecordBean>() {
                    @Override
                    public void onSuccess(ReadingStatisticalRecordBean response) {
                        callback.onResult(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error callback is called without a null check here, so callers must
                        // always pass one.
                        errorCallback.onError(throwable);
                    }
                });
    }

    private void createBargain(int bargainId, BaseActivity context, final ResultCallback<CreateBargainBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("platform", "android");
        params.put("assistance_id", bargainId);
        apiService.addAssistance(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<CreateBargainBean>() {
                    @Override
                    public void onSuccess(CreateBargainBean createBargainBean) {
                        callback.onResult(createBargainBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown as a toast only, and the caller's callback is not
                        // called on failure.
                        context.postToast(e.getMessage());
                    }
                });
    }

    private void createBargainWithAddress(int bargainId, int addressId, BaseActivity context, final ResultCallback<CreateBargainBean> callback
            , final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("platform", "android");
        // This request identifies the bargain as bargain_id, while createBargain sends its id as
        // assistance_id.
        params.put("bargain_id", bargainId);
        // address_id is added only for a positive id. With zero or less, the request goes out
        // without an address.
        if (addressId > 0) {

            params.put("address_id", addressId);
        }
        apiService.createUserBargain(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<CreateBargainBean>() {
                    @Override
                    public void onSuccess(CreateBargainBean createBargainBean) {
                        callback.onResult(createBargainBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown on every error, and the error callback is then also
                        // called if one was given.
                        context.postToast(e.getMessage());
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
    }


    private void loadAddressList(int page, BaseActivity context, final ListCallback<AddressEntity.AddressListBean.DataBean> callback, final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // This endpoint takes camelCase keys (userId, pageSize), unlike the snake_case keys used
        // by most other requests here.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("pageSize", 10);
        params.put("page", page);
        apiService
                .getUserAddressSelection(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<AddressEntity>() {
                    @Override
                    public void onSuccess(AddressEntity addressEntity) {
                        callback.onListLoaded(addressEntity.getAddressList().getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadAssistanceProgress(int assistanceId, BaseActivity context, final ResultCallback<AssistanceProgressBean> callback,
                                        final ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("assistance_id", assistanceId);

        apiService.getAssistanceProgress(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<AssistanceProgressBean>() {
                    @Override
                    public void onSuccess(AssistanceProgressBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A toast is used only when no error callback was given. Passing one means
                        // the caller alone handles the error.
                        if (errorCallback == null) {
                            context.postToast(e.getMessage());
                        } else {
                            errorCallback.onError(e);
                        }
                    }
                });
    }

    private void loadActivityTasks(BaseActivity context, final ResultCallback<ActivityTaskBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        // The user id is sent under both user_id and userId.
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());

        apiService.activateScoreTask(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ActivityTaskBean>() {
                    @Override
                    public void onSuccess(ActivityTaskBean response) {
                        callback.onResult(response);
                    }
                });
    }

    private void loadAssistanceDetails(int assistanceId, BaseActivity context, final ResultCallback<AssistanceDetailsBean> callback
            , final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("assistance_id", assistanceId);
        apiService.getAssistanceInfo(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<AssistanceDetailsBean>() {
                    @Override
                    public void onSuccess(AssistanceDetailsBean assistanceDetailsBean) {
                        callback.onResult(assistanceDetailsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no error callback, a failure produces no callback and no toast.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
    }

    private void loadValidCards(int page, int size, Object bookMerchantType, List<String> merchantTypes, BaseActivity context
            , final ListCallback<MyValidCardsEntity.CardsBean> callback, final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        // A null merchant type list is replaced with an empty one, so MyValidCardParams always
        // gets a list.
        if (merchantTypes == null) {
            merchantTypes = new ArrayList<>();
        }
        MyValidCardParams params = new MyValidCardParams(page, size, bookMerchantType, merchantTypes);
        apiService.getMyValidCards(currentUser == null ? "" : currentUser.getToken(), currentUser == null ? "" : currentUser.getUser_id()
                , params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(
                        new HttpDataObserver<MyValidCardsEntity>() {
                            @Override
                            public void onSuccess(MyValidCardsEntity myValidCardsEntity) {
                                callback.onListLoaded(myValidCardsEntity.getCards());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // With no error callback, a failure produces no callback and no
                                // toast.
                                if (errorCallback != null) {
                                    errorCallback.onError(e);
                                }
                            }
                        }
                );
    }

    private void confirmReclaimReturn(String orderId, BaseActivity context, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("book_reclaim_return_order_id", orderId);

        apiService.refundReclaimReturnOrder(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The done callback runs only on success. On failure the user sees the
                        // error message and the caller is not notified.
                        context.postToast(e.getMessage());
                    }
                });
    }

    private void loadChannelItems(int page, int pageSize, String ageType, int channelId, BaseActivity context
            , final ListCallback<BookBean> bookListCallback, final ResultCallback callback
            , final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("language", ageType);
        params.put("channel_id", channelId);
        params.put("order_method", "rank");
        apiService.getChannelItem(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ChannelItemBean>() {
                    @Override
                    public void onSuccess(ChannelItemBean channelItemBean) {
                        // The item list is delivered before the channel info. Both callbacks are
                        // required, and both run on every success.
                        bookListCallback.onListLoaded(channelItemBean.getItem_list());
                        callback.onResult(channelItemBean.getChannel_info());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadShareImage(int id, BaseActivity context, final ResultCallback<ShareImageBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("wechat_scene_id", id);

        apiService.createAssistanceShareImage(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean response) {
                        callback.onResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fixed message is shown instead of the exception text, and the callback
                        // is not called on failure.
                        context.postToast("分享失败");
                    }
                });
    }

    private void loadRecommendComments(int id, String bookId, BaseActivity context, final ListCallback<RecommendBookCommentBean.RecommendBookCommentListBean> childCallback) {
        // No token or user id is sent, and currentUser is not refreshed. Only the first page of up
        // to 10 comments is requested.
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_book_comment_id", id);
        params.put("book_id", bookId);
        params.put("page", 1);
        params.put("pagesize", 10);
        apiService.getRecommendBookComment(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<RecommendBookCommentBean>() {
                    @Override
                    public void onSuccess(RecommendBookCommentBean recommendBookCommentBean) {
                        childCallback.onListLoaded(recommendBookCommentBean.getComment_list());
                    }
                });
    }

    private void loadExpressInfo(String bookReclaimOrderId, String addressId, BaseActivity context, final ResultCallback<AddressExpressBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // The user id is sent under both user_id and userId.
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("book_reclaim_order_id", bookReclaimOrderId);
        // TextUtils.isEmpty treats null and "" the same way, so address_id is left out for either.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }
        apiService
                .getReclaimExpressInitial(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<AddressExpressBean>() {
                    @Override
                    public void onSuccess(AddressExpressBean addressExpressBean) {
                        callback.onResult(addressExpressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown as a toast only, and the caller's callback is not
                        // called on failure.
                        context.postToast(e.getMessage());
                    }
                });
    }

    private void loadBooksByClassType(int page, String type, BaseActivity context, boolean isLoadSelfBook, final ListCallback<BookBean> callback, final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // Unlike the other requests, user_id and token are left out entirely when no user is
        // signed in, instead of being sent as empty strings.
        if (currentUser != null) {
            params.put("user_id", currentUser.getUser_id());
            params.put("token", currentUser.getToken());
        }
        params.put("page", page);
        params.put("page_number", 10);
        params.put("class_type", type);
        // order_method is added only for "picture_book". type must not be null, because equals is
        // called on it directly.
        if (type.equals("picture_book")) {
            params.put("order_method", 1);
        }


        apiService.getRecommendBooks(params)
                .compose(withLoadingIndicator(context, isLoadSelfBook))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> mRecommendBooks) {
                        callback.onListLoaded(mRecommendBooks);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadSearchedBooks(int page, String keywords, int babyId, BaseActivity context, final ListCallback<BookIndexRecommendBean> callback, final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        // only searched for a signed-in user
        if (currentUser == null) {
            // Without a signed-in user nothing is requested, and neither the list callback nor the
            // error callback is ever invoked. A caller waiting for one of them gets no answer.
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser.getToken());
        params.put("user_id", currentUser.getUser_id());
        params.put("page", page);
        params.put("page_number", 10);
        params.put("keyword", keywords);
        params.put("baby_id", babyId);
        apiService.getIndexRecommendBooks(params)
                .compose(withLoadingIndicator(context, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<List<BookIndexRecommendBean>>() {
                    @Override
                    public void onSuccess(List<BookIndexRecommendBean> mBookIndexRecommendBeans) {
                        callback.onListLoaded(mBookIndexRecommendBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }


    private void loadChannelItemsByAge(int page, int min_age, int max_age, int channelId, String ageType, BaseActivity context
            , final ListCallback<BookBean> bookListCallback, final ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        params.put("pagesize", 10);
        params.put("min_age", min_age);
        params.put("max_age", max_age);
        params.put("channel_id", channelId);
        // The ageType argument is sent as order_method here. loadChannelItems sends its ageType as
        // language.
        params.put("order_method", ageType);
        apiService.getChannelItem(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ChannelItemBean>() {
                    @Override
                    public void onSuccess(ChannelItemBean channelItemBean) {
                        bookListCallback.onListLoaded(channelItemBean.getItem_list());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadCategories(BaseActivity context, final ResultCallback<CategoryBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        apiService.getCommonCategories(params)
                .compose(withLoadingIndicator(context, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean categoryBean) {
                        // Both the class list and the age list must be present and non-empty. If
                        // either is null or empty, the hosting activity is finished instead of
                        // being given half the data, and the callback is not called in that case.
                        if (categoryBean == null
                                || categoryBean.getNew_pub_class() == null
                                || categoryBean.getNew_pub_class().size() == 0
                                || categoryBean.getNew_pub_age() == null
                                || categoryBean.getNew_pub_age().size() == 0) {
                            context.postToast("数据加载错误，请重试");
                            // Ends the screen, since it cannot be shown without both category
                            // lists.
                            context.finish();
                        } else {
                            callback.onResult(categoryBean);
                        }
                    }
                });
    }

    private void loadMerchantBooks(int merchantId, BaseActivity context, final ListCallback<BookBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("pagesize", 6);
        params.put("merchant_id", merchantId);

        apiService.getDetailRecommendBooks(params)
                .compose(withLoadingIndicator(context, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> mBookBeans) {
                        callback.onListLoaded(mBookBeans);
                    }
                });
    }

    private void loadHotSearchKeywords(int type, int merchantId, BaseActivity context, final ListCallback<HotSearchKeywordBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // Type 5 asks for 20 keywords; every other type asks for 30.
        params.put("pagesize", type == 5 ? 20 : 30);
        params.put("type", type);
        params.put("merchant_id", merchantId);

        apiService.getHotSearchKeywords(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<List<HotSearchKeywordBean>>() {
                    @Override
                    public void onSuccess(List<HotSearchKeywordBean> mHotSearchKeywords) {
                        callback.onListLoaded(mHotSearchKeywords);
                    }
                });
    }

    private void loadChannelItemsByOrder(int page, int pageSize, String ageType, int channelId, String orderMethod, String extension_property, String keyword, BaseActivity context
            , final ListCallback<BookBean> callback, final ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        params.put("pagesize", pageSize);
        params.put("language", ageType);
        params.put("channel_id", channelId);
        params.put("order_method", orderMethod);
        // keyword is sent only for "cow_listen" and just_ten_books only for "novice". Since these
        // are different values, at most one extra parameter is added. A null extension_property
        // adds neither.
        if ("cow_listen".equals(extension_property)) {
            params.put("keyword", keyword);
        }
        if ("novice".equals(extension_property)) {
            params.put("just_ten_books", 1);
        }
        apiService.getChannelItem(params)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<ChannelItemBean>() {
                    @Override
                    public void onSuccess(ChannelItemBean channelItemBean) {
                        callback.onListLoaded(channelItemBean.getItem_list());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
    }

    private void uploadVideo(VideoBean videoBean, BaseActivity context, final ResultCallback<VideoBean> callback) {

        currentUser = AppPrefs.getUser();
        File videoFile = new File(videoBean.getPath());

        // The limit is 1024 * 1024 * 5 = 5,242,880 bytes. The check is a strict greater-than, so a
        // file of exactly that size is still sent. File.length() returns 0 for a path that does
        // not exist, so such a path also gets past this check. Nothing is uploaded for an
        // oversized file, and the callback is not called.
        if (videoFile.length() > 1024 * 1024 * 5) {
            context.postToast("视频文件过大，请重新选择");
            return;
        }

        HashMap<String, RequestBody> imageBodyMap = new HashMap<>();
        // The user id and token go as separate text/plain parts, next to the file part named
        // "file".
        imageBodyMap.put("user_id", RequestBody.create(MediaType.parse("text/plain"), currentUser.getUser_id()));
        imageBodyMap.put("token", RequestBody.create(MediaType.parse("text/plain"), currentUser.getToken()));

        RequestBody imageBody1 = RequestBody.create(MediaType.parse("video/mp4"), videoFile);
        MultipartBody.Part imageBody = MultipartBody.Part.createFormData("file", videoFile.getName(), imageBody1);

        apiService.uploadCommunityImage(imageBodyMap, imageBody)
                .compose(withLoadingIndicator(context, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(new HttpDataObserver<UploadBookBean>() {
                    @Override
                    public void onSuccess(UploadBookBean uploadVideoBean) {
                        // Both parts of the URL must be non-empty. If either is missing, the
                        // upload is treated as failed: a toast is shown and the callback never
                        // fires.
                        if (TextUtils.isEmpty(uploadVideoBean.getImgPath())
                                || TextUtils.isEmpty(uploadVideoBean.getImgUrl())) {
                            context.postToast("上传失败请重试");
                            return;
                        }
                        // The two server values are joined exactly as returned, with no separator
                        // added. Any slash between them has to come from the response itself. The
                        // same VideoBean that was passed in is changed and handed back, so the
                        // caller's object now carries the URL.
                        videoBean.setUrl(uploadVideoBean.getImgPath() + uploadVideoBean.getImgUrl());
                        callback.onResult(videoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        context.postToast(e.getMessage());
                    }
                });
    }


}
