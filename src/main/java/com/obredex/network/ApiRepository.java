package com.obredex.network;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.local.DataColver;
import com.obredex.entity.local.MessageBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.OverdueScoreBean;
import com.obredex.entity.local.PayOrderInfo;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.entity.remote.request.ExpInfoParams;
import com.obredex.entity.remote.request.InteractiveBookListParams;
import com.obredex.entity.remote.request.ResetPwdParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookOrderBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.OrderResultBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.ApiService.BookApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用Api数据仓库
 * 网络请求通过回调返回结果
 */
public class ApiRepository {
    /**
     * volatile makes a write to this field visible to other threads.
     */
    private static volatile ApiRepository instance;
    private BookApi apiService;
    private User currentUser;
    private List<String> bookIds;

    private ApiRepository() {
        // The service is fetched once and reused by every request this repository makes.
        this.apiService = RetrofitClient.getApiService();
    }

    /**
     * Receives a whole list result in one call, on success only.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> data);
    }

    /**
     * Receives a single result object, on success only.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    /**
     * Receives the failure of a request that also takes a success callback.
     */
    public interface ErrorCallback {
        void onError(Throwable e);
    }

    /**
     * callback is called only on success. Failures stay with HttpDataObserver's own handling and
     * never reach the caller.
     */
    private void loadUserAcList(BaseActivity activity, ResultCallback<UserAcListBean> callback) {
        // The user is re-read from AppPrefs on every request, so a login or logout between calls
        // is picked up. When no user is stored, token and user_id fall back to empty strings.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // AutoDispose ties the subscription to the activity's lifecycle, so no callback fires
        // after that scope ends. Every request here follows the same chain.
        apiService.getBargainUserAcList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(
                        new HttpDataObserver<UserAcListBean>() {
                            @Override
                            public void onSuccess(UserAcListBean data) {
                                callback.onResult(data);
                            }
                        });
    }

    /**
     * score is sent as a long and platform is always "android". couponId is put into the map as
     * given, even if null.
     */
    private void submitCoursePayment(int coursePlanId, String couponId, long score, BaseActivity activity, ResultCallback<PayOrderInfo> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("course_plan_id", coursePlanId);
        params.put("coupon_id", couponId);
        params.put("score", score);
        params.put("platform", "android");
        apiService.createCourseOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<PayOrderInfo>() {
                    @Override
                    public void onSuccess(PayOrderInfo data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback must be non-null because it is called without a check.
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * 搜索书籍(带过滤条件)
     */
    private void loadFilteredBooks(int page, String language, int ageMin, int ageMax, int merchantId, String classType, BaseActivity activity, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // Both userId and user_id carry the same value. Keep both keys in step if the user source
        // changes.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // Page size is fixed at 10; callers choose only the page number.
        params.put("page", page);
        params.put("pagesize", 10);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves the language filter out
        // of the request.
        if (!TextUtils.isEmpty(language)) {
            params.put("language", language);
        }
        params.put("ageMin", ageMin);
        params.put("ageMax", ageMax);
        params.put("merchant_id", merchantId);
        // classType must not be null. Only the value "toy" is sent as class_type; any other value
        // leaves the filter out of the request entirely.
        if (classType.equals("toy")) {
            params.put("class_type", classType);
        }
        apiService.searchAgeBooks(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(
                        new HttpDataObserver<List<BookBean>>() {
                            @Override
                            public void onSuccess(List<BookBean> data) {
                                callback.onListLoaded(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                errorCallback.onError(e);
                            }
                        });
    }

    /**
     * 根据分类搜索书籍
     */
    private void searchBooksByCategory(ArrayList categoryArr, BaseActivity activity, ListCallback<BookBean> callback) {
        currentUser = AppPrefs.getUser();
        SearchBookParams params = new SearchBookParams();
        params.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        params.setToken(currentUser != null ? currentUser.getToken() : "");
        // Order method and page number are fixed; only the category list comes from the caller.
        params.setOrder_method(3);
        params.setPage_number(3);
        params.setCategory_arr(categoryArr);
        apiService.searchBooks(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        callback.onListLoaded(data);
                    }
                });
    }

    private void loadConfiguration(BaseActivity activity, ResultCallback<ConfigurationBean> callback, ErrorCallback errorCallback) {
        apiService.getReclaimConfiguration()
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ConfigurationBean>() {
                    @Override
                    public void onSuccess(ConfigurationBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback is optional here; a null one silently drops the error.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
    }

    private void loadInteractiveBooks(int page, String recommendType, BaseActivity activity, ResultCallback<InteractiveBookListBean> callback) {
        currentUser = AppPrefs.getUser();
        InteractiveBookListParams params = new InteractiveBookListParams();
        // Unlike most requests here, user_id and token are left unset when no user is stored,
        // rather than sent as empty strings.
        if (currentUser != null) {
            params.setUser_id(currentUser.getUser_id());
            params.setToken(currentUser.getToken());
        }
        params.setPage(page);
        // Fixed at 3 items per page; callers choose only the page and the recommend type.
        params.setPagesize(3);
        params.setRecommend_type(recommendType);
        apiService.searchRecommendBookLists(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<InteractiveBookListBean>() {
                    @Override
                    public void onSuccess(InteractiveBookListBean data) {
                        callback.onResult(data);
                    }
                });
    }

    private void loadBookOrders(int status, BaseActivity activity, ListCallback<BookOrderBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // Always asks for the first page of 10 orders, filtered by the given status.
        params.put("page", 1);
        params.put("page_number", 10);
        params.put("order_status", status);
        apiService.getOrderList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookOrderBean>>() {
                    @Override
                    public void onSuccess(List<BookOrderBean> data) {
                        callback.onListLoaded(data);
                    }
                });
    }

    /**
     * 按卡号或额度查询借阅信息
     */
    private void loadRestAssuredBorrow(String cardId, int stock, BaseActivity activity, ResultCallback<RestAssuredBorrowBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        // The same value is sent under both userId and user_id.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // A non-empty cardId takes precedence and stock is ignored. quota is sent only when cardId
        // is null or empty, so the request never carries both keys.
        if (!TextUtils.isEmpty(cardId)) {
            params.put("card_id", cardId);
        } else {
            params.put("quota", stock);
        }
        apiService.getRentInsure(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<RestAssuredBorrowBean>() {
                    @Override
                    public void onSuccess(RestAssuredBorrowBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback is invoked unconditionally, so it must not be null.
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadBabyUserInfo(int babyId, int otherUserId, BaseActivity activity, ResultCallback<UserInfoBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_baby_id", babyId);
        // Requires a stored user whose user_id parses as an int; otherUserId is sent as
        // other_user_id only when it differs from that id, so asking for your own info leaves the
        // key out.
        if (otherUserId != Integer.parseInt(currentUser.getUser_id())) {
            params.put("other_user_id", otherUserId);
        }
        apiService.getCommunityUserInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        callback.onResult(data);
                    }
                });
    }

    /**
     * Signals completion of a request that returns no data.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Sends the code through replaceUserPhone; callback fires only when the server accepts it.
     */
    private void verifyCode(String code, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("code", code);
        apiService.replaceUserPhone(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; the callback is not called, so the
                        // caller must not wait on it for a result.
                        activity.postToast(e.getMessage());
                    }
                });
    }

    private void loadOrderByCard(String orderId, BaseActivity activity, ResultCallback<AllOrderMode> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_card_id", orderId);
        // Only orders in the "finished" state for this user card are requested.
        params.put("status", "finished");
        apiService.getUserCardOrderList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AllOrderMode>() {
                    @Override
                    public void onSuccess(AllOrderMode data) {
                        callback.onResult(data);
                    }
                });
    }

    /**
     * Sends no stored token or user_id, since no user exists yet at login. The token argument goes
     * out as unionid.
     */
    private void loginByPhone(String phone, String code, String token, BaseActivity activity, ResultCallback<User> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_phone", phone);
        params.put("code", code);
        params.put("channel", getChannelName());
        params.put("unionid", token);
        apiService.loginByCode(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<User>() {
                    @Override
                    public void onSuccess(User data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end in a toast and the callback is never invoked. The returned
                        // User is not stored here, so the caller has to persist it.
                        activity.postToast(e.getMessage());
                    }
                });
    }

    private void createOrder(CreateOrderParams params, BaseActivity activity, ResultCallback<CreateBookBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // Writes user_id and token into the caller's params object, so the caller sees those
        // fields filled in after the call.
        params.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        params.setToken(currentUser != null ? currentUser.getToken() : "");
        apiService.createOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CreateBookBean>() {
                    @Override
                    public void onSuccess(CreateBookBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadSecondFloor(int page, int pageSize, int commentId, BaseActivity activity, ListCallback<SecondFloorBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", 10);
        params.put("user_plan_id", pageSize);
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("pid", commentId);
        apiService.getCommentNextFloorList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SecondFloorBean>>() {
                    @Override
                    public void onSuccess(List<SecondFloorBean> data) {
                        callback.onListLoaded(data);
                    }
                });
    }

    private void loadBooksByClassType(String classType, BaseActivity activity, ListCallback<BookBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // user_id and token are added only for a logged-in user. Without one the map holds just
        // the listing keys.
        if (currentUser != null) {
            params.put("user_id", currentUser.getUser_id());
            params.put("token", currentUser.getToken());
        }
        // Always the first page of 3 entries, with a fixed icon_id; only class_type varies.
        params.put("page", 1);
        params.put("page_number", 3);
        params.put("icon_id", 4);
        params.put("class_type", classType);
        apiService.getBookList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        callback.onListLoaded(data);
                    }
                });
    }

    /**
     * Nothing is returned to the caller. The only effect is the flag stored on the application
     * singleton on success.
     */
    private void loadPayScoreConfig(BaseActivity activity) {
        apiService.getMinMaxDaysDefault()
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MinMaxDaysBean>() {
                    @Override
                    public void onSuccess(MinMaxDaysBean data) {
                        ObreDexApplication.getInstance().setDebugEnabled(data.getUse_wechat_pay_score());
                    }
                });
    }

    private void loadDataPage(int page, BaseActivity activity, ResultCallback<DataColver> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // page and pagesize go out as strings here, while the other requests send numbers. For
        // example, page 2 is sent as "2".
        params.put("page", String.valueOf(page));
        params.put("pagesize", "10");
        apiService.getUserInvoiceList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<DataColver>() {
                    @Override
                    public void onSuccess(DataColver data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadOverdueScore2(BaseActivity activity, ResultCallback<OverdueScoreBean> callback) {
        currentUser = AppPrefs.getUser();
        // With no stored user this returns without sending anything and without calling the
        // callback, so the caller gets no signal at all.
        if (currentUser == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        apiService.getUserOverdueScore(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<OverdueScoreBean>() {
                    @Override
                    public void onSuccess(OverdueScoreBean data) {
                        callback.onResult(data);
                    }
                });
    }

    private void loadExpInfo(String date, String umbrella, BaseActivity activity, ListCallback<ExpInfoEntity> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // Constructor argument order is user id, token, date, umbrella. When no user is stored,
        // the first two are empty strings.
        ExpInfoParams params = new ExpInfoParams(
                currentUser == null ? "" : currentUser.getUser_id(),
                currentUser != null ? currentUser.getToken() : "",
                date,
                umbrella);
        apiService.getBackRoute(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ExpInfoEntity>>() {
                    @Override
                    public void onSuccess(List<ExpInfoEntity> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadMessages2(BaseActivity activity, ResultCallback<MessageBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        apiService.getUserMessageCount(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * Needs no stored user; phone, code and the new password alone identify the request.
     */
    private void resetPassword2(String phone, String code, String password, BaseActivity activity, DoneCallback callback) {
        ResetPwdParams params = new ResetPwdParams(phone, code, password);
        apiService.resetPassword(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // The server's message is shown before the callback runs, so a callback
                        // that finishes the activity still leaves the toast visible.
                        activity.postToast(data.getMsg());
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
    }

    private void loadUserCoupons(UserCouponParams params, BaseActivity activity, ListCallback<CouponBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // Mutates the caller's params by setting token and user id on it.
        params.setToken(currentUser == null ? "" : currentUser.getToken());
        params.setUserId(currentUser != null ? currentUser.getUser_id() : "");
        apiService.getUserCoupons(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<CouponBean>>() {
                    @Override
                    public void onSuccess(List<CouponBean> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback may be null; failures are then dropped.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
    }

    private void bindClientId(BaseActivity activity) {
        currentUser = AppPrefs.getUser();
        // Skipped entirely when no user is stored, because user_id is read without a null
        // fallback.
        if (currentUser == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("client_id", AppPrefs.getBookAddress());
        apiService.refreshGetuiClientId(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    // Success needs no handling; the request matters only for its server-side
                    // effect.
                    @Override
                    public void onSuccess(BaseResponse data) {
                    }
                });
    }

    /**
     * Sends the score as a string and passes imageParts to the service next to the field map.
     * orderId, totalScore and remark are put in as given.
     */
    private void submitOrderScore(String orderId, String totalScore, String remark, List imageParts,
                                  BaseActivity activity, ResultCallback<OrderResultBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("order_id", orderId);
        params.put("score", totalScore);
        params.put("overdue_liquidated", remark);
        apiService.createPurchaseOrder(params, imageParts)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<OrderResultBean>() {
                    @Override
                    public void onSuccess(OrderResultBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
    }

    private void loadReadReport(String userId, BaseActivity activity, ResultCallback<ReadReportBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // other_user_id is added only for a non-empty userId. A null or empty userId requests the
        // current user's own report.
        if (!TextUtils.isEmpty(userId)) {
            params.put("other_user_id", userId);
        }
        apiService.getYearReadReport(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadReportBean>() {
                    @Override
                    public void onSuccess(ReadReportBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the activity's progress dialog before showing the error message.
                        activity.progressDialog.isShowLoading(false);
                        activity.postToast(e.getMessage());
                    }
                });
    }

    private void loadBooksByClassType2(String classType, BaseActivity activity, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        if (currentUser != null) {
            params.put("user_id", currentUser.getUser_id());
            params.put("token", currentUser.getToken());
        }
        // Same fixed listing as loadBooksByClassType, except that errors are forwarded when a
        // handler is supplied.
        params.put("page", 1);
        params.put("page_number", 3);
        params.put("icon_id", 4);
        params.put("class_type", classType);
        apiService.getBookList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback is optional, as in loadUserCoupons.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
    }
}
