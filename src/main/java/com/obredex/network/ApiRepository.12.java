package com.obredex.network;

import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.local.MessageBean;
import com.obredex.entity.local.OverdueScoreBean;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.CreateBookListParams;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.request.InteractiveBookListParams;
import com.obredex.entity.remote.request.RegisterParams;
import com.obredex.entity.remote.response.AdultBookBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookIndexTypeBean;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.CompenSateBreakBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.RecommendFriendsBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.ApiService;
import com.obredex.util.AppExtKt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Wraps ApiService calls. Each request pipes the call through withLoadingIndicator and binds it to
 * the activity's lifecycle with AutoDispose. When that scope ends, the subscription is disposed
 * and no callback fires. Results come back only through the callback interfaces below.
 */
public class ApiRepository {
    private List<String> stringList;
    /**
     * Every method that sends credentials first reassigns this field from AppPrefs.getUser(). The
     * observer in loadUserInfo reads the field when its response arrives, so it sees whatever the
     * most recent call stored.
     */
    private User user;
    /**
     * Fetched once, when the repository is constructed.
     */
    private ApiService apiService = RetrofitClient.getApiService();

    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public interface DoneCallback {
        void onDone();
    }

    public interface ErrorCallback {
        void onError(Throwable e);
    }

    /**
     * Creates a book list for the stored user. On failure the exception message is shown as a
     * toast and the callback is never invoked. With no stored user, the id and token go out as
     * empty strings.
     */
    private Unit createBookList(ArrayList ageList, ArrayList<CategoryChildBean> cate, String bookListName, String readWhy, BaseActivity mContext, final ResultCallback<CreateBookListBean> callback) {
        user = AppPrefs.getUser();
        CreateBookListParams params = new CreateBookListParams();
        params.setAge_arr(ageList);
        // category_ids is left unset when no categories are chosen, rather than being sent as an
        // empty list.
        if (cate.size() > 0) {
            List<Integer> cateArr = new ArrayList<>();
            for (CategoryChildBean childBean : cate) {
                cateArr.add(childBean.getId());
            }
            params.setCategory_ids(cateArr);
        }
        params.setTitle(bookListName);
        params.setIntention(readWhy);
        // The same id is sent under both user_id and userId, so keep both fields in sync.
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setUserId(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        apiService.createBookList(params).compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<CreateBookListBean>() {


                    @Override
                    public void onSuccess(CreateBookListBean baseResponse) {
                        callback.onResult(baseResponse);
                    }


                    @Override
                    public void onError(Throwable e) {
                        mContext.postToast(e.getMessage());
                    }
                });
        // These Unit-typed methods return null rather than Unit.INSTANCE, so the result carries no
        // value and must not be dereferenced.
        return null;
    }

    /**
     * Pages through adult book categories using fixed sizes: 9 per page and cate_pagesize 3. The
     * list is passed as a raw type, so its element type is not checked here. The error callback is
     * called without a null check.
     */
    private Unit loadAdultBookCategory(int page, BaseActivity mContext, final ListCallback listCallback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("merchant_id", 90);
        params.put("page", page);
        params.put("pagesize", 9);
        params.put("cate_pagesize", 3);
        apiService.getAdultBookCategory(params).compose(withLoadingIndicator(mContext, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<AdultBookBean>() {

                    @Override
                    public void onSuccess(AdultBookBean baseResponse) {
                        listCallback.onListLoaded(baseResponse.getAdult_book_category_list());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });

        return null;
    }

    /**
     * Loads the book index types without a loading indicator. No onError is overridden, so on
     * failure the callback is never called and handling falls to HttpDataObserver.
     */
    private Unit loadBookType(BaseActivity mContext, final ListCallback callback) {
        apiService.getBookIndexType()
                .compose(withLoadingIndicator(mContext, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<BookIndexTypeBean>() {
                    @Override
                    public void onSuccess(BookIndexTypeBean bookIndexTypeBean) {
                        callback.onListLoaded(bookIndexTypeBean.getBook_type_list());
                    }
                });
        return null;
    }

    /**
     * Asks for page 1 with pagesize 1000, which fetches all children in a single page. No
     * credentials are sent. errorCallback may be null, but callback must not be.
     */
    private Unit loadChannel(int thirdChannelId, int merchantId, BaseActivity mContext, boolean isProgress, final ResultCallback<ChildChannelBean> callback, final ErrorCallback errorCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pagesize", 1000);
        params.put("channel_id", thirdChannelId);
        params.put("merchant_id", merchantId);
        apiService.getChildChannel(params).compose(withLoadingIndicator(mContext, isProgress))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<ChildChannelBean>() {

                    @Override
                    public void onSuccess(ChildChannelBean childChannelBean) {
                        callback.onResult(childChannelBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
        return null;
    }

    /**
     * When no user is stored, user_id and token are left out of the request entirely rather than
     * sent as empty strings. Only the success path reaches the callback.
     */
    private Unit loadAdultBook(BaseActivity mContext, boolean dialogShow, final ListCallback<BookBean> callback) {
        user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        if (user != null) {
            params.put("user_id", user.getUser_id());
            params.put("token", user.getToken());
        }
        params.put("page_number", 6);
        params.put("class_type", "adult_book");
        params.put("order_method", 2);
        apiService.getAdultBookList(params)
                .compose(withLoadingIndicator(mContext, dialogShow))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        callback.onListLoaded(bookBeans);
                    }
                });
        return null;
    }

    /**
     * errorCallBack is optional and is skipped when null.
     */
    private Unit loadSpellGroupDetails(int group, BaseActivity mContext, final ListCallback<SpellGroupDetailListBean> callback, final ErrorCallback errorCallBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("group_type", group);
        apiService.getSpellGroupDetailList(params).compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<List<SpellGroupDetailListBean>>() {
                    @Override
                    public void onSuccess(List<SpellGroupDetailListBean> msg) {
                        callback.onListLoaded(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (errorCallBack != null) {
                            errorCallBack.onError(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Requests WeChat payment data for a reclaim-return order, with platform and payMethod fixed.
     * errorCallback is called without a null check, so callers must pass one.
     */
    private Unit createWechatPayOrder(String orderId, BaseActivity mContext, final ResultCallback<WechatPayBean> callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("platform", "android");
        params.put("payMethod", "weixin");
        params.put("book_reclaim_return_order_id", orderId);
        apiService.getReclaimReturnWechatPay(params).compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean wechatPayBean) {
                        callback.onResult(wechatPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * Theme channel search without credentials. No onError is overridden, so the callback sees
     * only success.
     */
    private Unit searchThemeBooks(int channelId, String search, BaseActivity mContext, final ResultCallback<ThemeChildChannelBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel_id", channelId);
        // A null or empty search string omits keyword, so the request covers the whole channel.
        if (!TextUtils.isEmpty(search)) {
            params.put("keyword", search);
        }
        apiService.getThemeChildChannel(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<ThemeChildChannelBean>() {
                    @Override
                    public void onSuccess(ThemeChildChannelBean themeChildChannelBean) {
                        callback.onResult(themeChildChannelBean);
                    }
                });
        return null;
    }

    /**
     * The response carries no payload, so BaseResponseObserver is used and success is signalled
     * through onDone only.
     */
    private Unit confirmReceiveCourse(String courseOrderId, BaseActivity mContext, final DoneCallback callBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        params.put("course_order_id", courseOrderId);
        apiService.confirmReceiveCourse(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callBack.onDone();
                    }
                });

        return null;
    }

    /**
     * On failure a fixed toast message is shown instead of the exception's message, and callBack
     * is not called.
     */
    private Unit loadBookTaoFaDetail(int id, BaseActivity mContext, final ResultCallback<ShareImageBean> callBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("user_bargain_id", id);
        apiService.getBargainShareImage(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean entity) {
                        callBack.onResult(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.postToast("\u5206\u4eab\u5931\u8d25");
                    }
                });
        return null;
    }

    /**
     * Loads without a loading indicator and reports success only.
     */
    private Unit loadUserAcList(BaseActivity mContext, final ResultCallback<UserAcListBean> callBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        apiService.getUserAcList(params)
                .compose(withLoadingIndicator(mContext, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<UserAcListBean>() {
                    @Override
                    public void onSuccess(UserAcListBean userAcListBean) {
                        callBack.onResult(userAcListBean);
                    }
                });
        return null;
    }

    /**
     * Overwrites user_id and token on the caller's params object before sending. The caller's
     * instance is changed as a side effect.
     */
    private Unit createBookOrder(CreateBookOrderParams params, BaseActivity mContext, final ResultCallback<CreateBookBean> callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        apiService.createBookOrder(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<CreateBookBean>() {
                    @Override
                    public void onSuccess(CreateBookBean baseResponse) {
                        callback.onResult(baseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * Searches adult books at 10 per page. category_arr is always a one-element immutable list
     * holding classificationId, so exactly one category filter is sent.
     */
    private Unit loadSearchBooks(String search, int merchantId, int order, int page, int classificationId, BaseActivity
            mContext, final ListCallback<BookBean> callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        SearchBookParams params = new SearchBookParams();
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        params.setTitle(search);
        params.setMerchant_id(merchantId);
        params.setOrder_method(order);
        params.setPage(page);
        params.setPage_number(10);
        params.setClass_type("adult_book");
        params.setCategory_arr(Collections.singletonList(classificationId));
        apiService.searchBooks(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        callback.onListLoaded(bookBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * No credentials are sent. pageSize comes from the caller, unlike the fixed sizes used
     * elsewhere in this class.
     */
    private Unit loadSearchBooksNext(int channelId, int page, int pageSize, BaseActivity mContext, final ResultCallback<BookIndexTypeChildBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("book_type_id", channelId);
        params.put("page", page);
        params.put("pagesize", pageSize);
        apiService.getBookIndexTypeChild(params).compose(withLoadingIndicator(mContext, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<BookIndexTypeChildBean>() {
                    @Override
                    public void onSuccess(BookIndexTypeChildBean bookIndexTypeChildBean) {
                        callback.onResult(bookIndexTypeChildBean);
                    }
                });
        return null;
    }

    /**
     * On failure only a toast with the exception message is shown, and callBack is not invoked.
     */
    private Unit loadCompensationBreak(String orderId, BaseActivity mContext, final ResultCallback<CompenSateBreakBean> callBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("order_id", orderId);
        apiService.getCompensateBreak(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<CompenSateBreakBean>() {
                    @Override
                    public void onSuccess(CompenSateBreakBean compenSateBreakBean) {
                        callBack.onResult(compenSateBreakBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mContext.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * Pages at 10 per request. Credentials are left out when no user is stored, and keyword only
     * when it is null or empty. The age bounds, sort and recommend_type are passed through
     * unchanged as strings.
     */
    private Unit loadInteractiveBook(int page, String startAge, String endAge, String sort, String keyword, String
            matchValue, BaseActivity mContext, final ListCallback callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        InteractiveBookListParams params = new InteractiveBookListParams();
        if (user != null) {
            params.setUser_id(user.getUser_id());
            params.setToken(user.getToken());
        }
        params.setPage(page);
        params.setPagesize(10);
        params.setMin_age(startAge);
        params.setMax_age(endAge);
        params.setSort(sort);
        if (!TextUtils.isEmpty(keyword)) {
            params.setKeyword(keyword);
        }
        params.setRecommend_type(matchValue);
        apiService.getInteractiveBookList(params)
                .compose(withLoadingIndicator(mContext, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<InteractiveBookListBean>() {
                    @Override
                    public void onSuccess(InteractiveBookListBean interactiveBookListBean) {
                        callback.onListLoaded(interactiveBookListBean.getRecommendBookList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * dialogVisiable controls the loading indicator. liquidated_version is sent as the string "1",
     * not a number.
     */
    private Unit loadOrderInfo(String orderId, BaseActivity mContext, boolean dialogVisiable, final ResultCallback<BookOrderInfoBean> callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("userId", user == null ? "" : user.getUser_id());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("order_id", orderId);
        params.put("liquidated_version", "1");
        apiService.getBookOrderInfo(params)
                .compose(withLoadingIndicator(mContext, dialogVisiable))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<BookOrderInfoBean>() {
                    @Override
                    public void onSuccess(BookOrderInfoBean bookOrderInfoBean) {
                        callback.onResult(bookOrderInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * The list goes to getRecommendFriends as a separate argument from the query map. Success is
     * the only path that reaches listCallback.
     */
    private Unit requestRecommendFriends(int babyId, List array, BaseActivity mContext, final ListCallback<RecommendFriendsBean> listCallback) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("user_baby_id", babyId);
        apiService.getRecommendFriends(params, array)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<List<RecommendFriendsBean>>() {
                    @Override
                    public void onSuccess(List<RecommendFriendsBean> recommendFriendsBeans) {
                        listCallback.onListLoaded(recommendFriendsBeans);
                    }
                });
        return null;
    }

    /**
     * The callback receives a User either way. On success it gets the server's user with the
     * stored token copied in; on failure it gets the stored user. Callers cannot tell the two
     * cases apart.
     */
    private Unit loadUserInfo(BaseActivity mContext, final ResultCallback<User> callBack) {
        user = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_phone", user.getUser_phone());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("token", user == null ? "" : user.getToken());
        apiService.getUserInfo(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<User>() {
                    @Override
                    public void onSuccess(User loginBean) {
                        // The token on the returned User is replaced with the one held locally.
                        // The value comes from the user field at the moment the response arrives.
                        loginBean.setToken(user.getToken());
                        callBack.onResult(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onResult(user);
                    }
                });

        return null;
    }

    /**
     * Sends no stored credentials, since registration uses only registerParams.
     */
    private Unit requestRegister(RegisterParams registerParams, BaseActivity mContext, final ResultCallback<User> callback, final ErrorCallback errorCallback) {
        apiService.register(registerParams)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        callback.onResult(user);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * userId is the account whose reviews are listed (other_user_id), while user_id is always the
     * stored user. Page size is fixed at 10. Failures never reach commentList.
     */
    private Unit requestUserBookReview(String userId, int page, BaseActivity mContext, final ListCallback commentList) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("other_user_id", userId);
        params.put("page", page);
        params.put("pagesize", 10);
        apiService.getUserBookReviewList(params)
                .compose(withLoadingIndicator(mContext, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mContext)))
                .subscribe(new HttpDataObserver<UserBookReviewListBean>() {
                    @Override
                    public void onSuccess(UserBookReviewListBean userBookReviewListBean) {
                        commentList.onListLoaded(userBookReviewListBean.getComment_list());
                    }
                });
        return null;
    }

    /**
     * Each public entry point builds a task object that holds this repository and the arguments,
     * then hands it to AppExtKt.runSafely.
     */
    public void cutCutOrder(BaseActivity mContext, int cutId, final DoneCallback doneCallback, final ErrorCallback errorCallback) {
        AppExtKt.runSafely(new CutOrderTask(this, mContext, cutId, doneCallback, errorCallback));
    }

    public void loadAllBarginOrder(BaseActivity mContext, int page, String title, final ListCallback<BargainIndexListBean> listCallback) {
        AppExtKt.runSafely(new LoadBargainOrdersTask(this, title, page, mContext, listCallback));
    }

    public void confirmCourseOrder(BaseActivity mContext, String orderId, final DoneCallback doneCallback) {
        AppExtKt.runSafely(new ConfirmCourseOrderTask(this, orderId, mContext, doneCallback));
    }

    public void loadOverdue(BaseActivity mContext, final ResultCallback<OverdueScoreBean> callback) {
        AppExtKt.runSafely(new LoadOverdueTask(this, mContext, callback));
    }

    public void loadMessageCount(BaseActivity mContext, final ResultCallback<MessageBean> callBack, final ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadMessageCountTask(this, mContext, callBack, errorCallback));
    }

    /**
     * This public bridge forwards to the private requestRegister. The raw callback type skips the
     * generic check, so callback must accept a User.
     */
    public Unit invokeRequestRegister(RegisterParams registerParams, BaseActivity mContext, ResultCallback callback, ErrorCallback errorCallback) {
        requestRegister(registerParams, mContext, callback, errorCallback);
        return null;
    }

    /**
     * Forwards to the private requestUserBookReview. The list's element type is not checked.
     */
    public Unit invokeRequestUserBookReview(String userId, int page, BaseActivity mContext, ListCallback commentList) {
        requestUserBookReview(userId, page, mContext, commentList);
        return null;
    }

    public void loadAllOrders(BaseActivity context, String orderType, final ResultCallback<AllOrderMode> callback) {
        AppExtKt.runSafely(new LoadAllOrdersTask(this, orderType, context, callback));
    }

    public void loadBirdEgg(BaseActivity context, int page, final ResultCallback<BirdEggBean> callBack) {
        AppExtKt.runSafely(new LoadBirdEggTask(this, context, page, callBack));
    }

    public void loadUserBabyList(BaseActivity context, boolean dialogShow, final ListCallback<BabyInfoBean> list) {
        AppExtKt.runSafely(new LoadUserBabyListTask(this, context, dialogShow, list));
    }

    public void loadCoupons(BaseActivity context, int type, int page, final ListCallback<CouponBean> list) {
        AppExtKt.runSafely(new LoadCouponsTask(this, type, page, context, list));
    }

    /**
     * 加载微信订单
     */
    public void loadWechatPayOrder(BaseActivity context, String orderId, int payType, boolean isShowLoading, final ResultCallback<WechatPayBean> callback, final ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadWechatPayOrderTask(this, orderId, payType, isShowLoading, context, callback, errorCallback));
    }

    public void deleteOrder(BaseActivity context, String orderId, final DoneCallback callback) {
        AppExtKt.runSafely(new DeleteOrderTask(this, orderId, context, callback));
    }

    public Unit invokeRequestResult(BaseActivity mContext, ResultCallback callback) {
        requestResult(mContext, callback);
        return null;
    }

    /**
     * time is a long and is forwarded to requestResultWithTime untouched, along with id and value.
     */
    public Unit invokeRequestResultWithTime(int id, String value, long time, BaseActivity mContext, ResultCallback callback,
            ErrorCallback errorCallback) {
        requestResultWithTime(id, value, time, mContext, callback, errorCallback);
        return null;
    }

    /**
     * Forwards all paging and filter arguments to requestPagedList in the same order. Swapping
     * first, second or third changes which value each parameter receives.
     */
    public Unit invokeRequestPagedList(int page, String title, int first, int second, int third, String extra,
            BaseActivity mContext, ListCallback callback, ErrorCallback errorCallback) {
        requestPagedList(page, title, first, second, third, extra, mContext, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestListForItems(ArrayList items, BaseActivity mContext, ListCallback callback) {
        requestListForItems(items, mContext, callback);
        return null;
    }
}
