package com.obredex.network;
import android.content.Intent;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.CourseDetailBean;
import com.obredex.entity.local.SaveBookBean;
import com.obredex.entity.local.ScoreTask;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.DelAddressParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookListDetailBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CouponEntity;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.ApiService;
import com.obredex.widget.dialog.TaskDialog;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Each method reads the user from AppPrefs, builds the request, and binds the subscription to the
 * activity's lifecycle through AutoDispose, so it is disposed with the activity. Results arrive
 * only through the callbacks. The Unit return value is always null.
 */
public class ApiRepository {

    /**
     * Fetched once when the repository is created. All methods share this instance.
     */
    private ApiService apiService = RetrofitClient.getApiService();
    /**
     * Overwritten from AppPrefs at the start of almost every method, so it reflects the user at
     * the latest call, not a login state kept over time. getBooks2 is the one method that doesn't
     * refresh it.
     */
    private User currentUser;
    private List<String> bookIds;


    public interface DoneCallback {
        void onDone();
    }

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public interface ObjectCallback {
        void onResult(Object result);
    }

    public interface ListCallback<T> {
        void onListLoaded(List<T> data);
    }

    /**
     * Sends the code with the current user's id and token, which are empty when logged out.
     * doneCallback fires only on success. Errors only show a toast.
     */
    private Unit convertCode(String code, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("convert_sn", code);
        apiService.convertCoupon(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseActivity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * When logged out, the empty id never equals the string form of userId, so other_user_id is
     * always sent. The list is requested with "page" set from mode and a fixed size of 10.
     */
    private Unit getUserList(int mode, int userId, BaseActivity baseActivity, ListCallback<UserInfoBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", mode);
        params.put("pageSize", 10);
        // Only ask for another user's list when the id is not the current user's
        if (!String.valueOf(userId).equals(currentUser == null ? "" : currentUser.getUser_id()))
            params.put("other_user_id", userId);
        apiService.getFollowList(params).compose(withLoadingIndicator(baseActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        listCallback.onListLoaded(userInfoBeans);
                    }
                });
        return null;
    }

    private Unit requestWechatPay(String orderSn, int habitList, boolean sandbox, BaseActivity baseActivity, ResultCallback<WechatPayBean> wechatPayBeanResultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        // userId and user_id carry the same id. Change both together, or the request carries two
        // different ids.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("orderSn", orderSn);
        // payMethod takes the habitList argument as given.
        params.put("payMethod", habitList);
        params.put("pay_platform", "android");
        // Sandbox requests send type 2, all others type 1.
        params.put("type", sandbox ? 2 : 1);
        apiService.payCardWithWechat(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean wechatPayBean) {
                        wechatPayBeanResultCallback.onResult(wechatPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    private Unit getScoreTasks(BaseActivity baseActivity, ListCallback<ScoreTask> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        ((ObservableSubscribeProxy) apiService.getScoreTasks(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity))))
                .subscribe(new HttpDataObserver<List<ScoreTask>>() {
                    @Override
                    public void onSuccess(List<ScoreTask> scoreTasks) {
                        listCallback.onListLoaded(scoreTasks);
                    }
                });
        return null;
    }

    /**
     * Sends power_limit through getUserPowerLimit with the loading indicator flag false. Errors
     * show a toast and doneCallback is skipped.
     */
    private Unit updatePowerLimit(String powerLimit, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("power_limit", powerLimit);
        apiService.getUserPowerLimit(params).compose(withLoadingIndicator(baseActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    /**
     * pid and replyId are sent as given. Success goes to resultCallback and failure to
     * errorCallback, with no toast here.
     */
    private Unit postBirdEggReply(int userPlanId, int pid, int replyId, String contents, BaseActivity baseActivity, ResultCallback<BirdEggBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_plan_id", userPlanId);
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("pid", pid);
        params.put("reply_id", replyId);
        params.put("contents", contents);
        apiService.makeComment(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean birdEggBean) {
                        resultCallback.onResult(birdEggBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);

                    }
                });
        return null;
    }

    private Unit getUserCoupons(String firstFilter, String secondFilter, int filterValue, BaseActivity baseActivity, ListCallback<CouponBean> listCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // User id and token are empty when logged out. The other values are passed to
        // UserCouponParams in constructor order.
        UserCouponParams params = new UserCouponParams(currentUser == null ? "" : currentUser.getUser_id(),
                currentUser == null ? "" : currentUser.getToken(), "", 1, 1, firstFilter, secondFilter, filterValue);
        apiService.getUserCoupons(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<CouponBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        // This is the only method here that allows a null errorCallback. Elsewhere
                        // a null ErrorCallback would throw when an error arrives.
                        if (errorCallback != null)
                            errorCallback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(List<CouponBean> couponBeans) {
                        listCallback.onListLoaded(couponBeans);
                    }
                });
        return null;
    }


    private Unit recommendBookList(BaseActivity baseActivity, int bookId, DoneCallback doneCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // A logged-out user is sent to LoginActivity and no request is made. Neither doneCallback
        // nor errorCallback fires in that case.
        if (currentUser == null) {
            baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser.getUser_id());
        map.put("token", currentUser.getToken());
        map.put("recommend_booklist_id", bookId);
        apiService.addRecommendBookToShelf(map).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // On success the server's message is shown before doneCallback. On error
                        // the message is shown and errorCallback is also called.
                        baseActivity.postToast(baseResponse.getMsg());
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * The request is an object built from the address id plus the user's id and token.
     * doneCallback fires only on success.
     */
    private Unit deleteAddress(String addressId, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        apiService.deleteUserAddress(new DelAddressParams(addressId, currentUser == null ? "" : currentUser.getUser_id(), currentUser == null ? "" : currentUser.getToken())).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    private Unit getBargainList(String giveType, int mode, BaseActivity baseActivity, ListCallback<BargainIndexListBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // TextUtils.isEmpty covers both null and "", so give_type is left out for either.
        if (!TextUtils.isEmpty(giveType))
            params.put("give_type", giveType);
        params.put("page", mode);
        // The key is spelled pagesize here and pageSize in getUserList. Each is sent exactly as
        // written.
        params.put("pagesize", 10);
        apiService.getAssistanceList(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<BargainIndexListBean>>() {
                    @Override
                    public void onSuccess(List<BargainIndexListBean> data) {
                        listCallback.onListLoaded(data);
                    }
                });
        return null;
    }

    /**
     * Sends the caller's map unchanged. No token or user_id is added and currentUser is not
     * refreshed, so the caller must supply them if the endpoint needs them.
     */
    private Unit getBooks2(Map<String, Object> possibleParams, BaseActivity baseActivity, ListCallback<BookBean> listCallback, ErrorCallback errorCallback) {
        ((ObservableSubscribeProxy) apiService.getBookList(possibleParams).compose(withLoadingIndicator(baseActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity))))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        listCallback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * Delivers couponEntity.getData(), not the wrapper, to listCallback.
     */
    private Unit getCouponPage(int useType, int page, BaseActivity baseActivity, ListCallback<CouponBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("useType", useType);
        // page_number is the page size (10). page is the page index.
        map.put("page_number", 10);
        map.put("page", page);
        apiService.getCouponIndexByQuery(map).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<CouponEntity>() {
                    @Override
                    public void onSuccess(CouponEntity couponEntity) {
                        listCallback.onListLoaded(couponEntity.getData());
                    }
                });
        return null;
    }

    private Unit searchBooks(int merchantId, int orderMethod, int page, int categoryId, BaseActivity baseActivity, ListCallback<BookBean> listCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        SearchBookParams params = new SearchBookParams();
        params.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        params.setToken(currentUser == null ? "" : currentUser.getToken());
        params.setMerchant_id(merchantId);
        params.setOrder_method(orderMethod);
        params.setPage(page);
        params.setPage_number(10);
        // category_arr always holds exactly one id. Collections.singletonList returns an immutable
        // list.
        params.setCategory_arr(Collections.singletonList(categoryId));
        apiService.searchBooks(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> books) {
                        listCallback.onListLoaded(books);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }


    /**
     * Same parameters as requestWechatPay, but sent to payCard. The success value is a String,
     * passed on as an Object.
     */
    private Unit requestPayInfo(String cardNo, int payType, boolean sandbox, BaseActivity baseActivity, ObjectCallback paySuccessCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("orderSn", cardNo);
        map.put("payMethod", payType);
        map.put("pay_platform", "android");
        map.put("type", sandbox ? 2 : 1);
        apiService.payCard(map).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        paySuccessCallback.onResult(s);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * Writes token and user_id into the caller's own map, replacing any values already under those
     * keys. The caller sees these entries after the call.
     */
    private Unit getBookListByParams(HashMap params, BaseActivity baseActivity, ListCallback<BookBean> listCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        ((ObservableSubscribeProxy) apiService.searchTopHomepage(params).compose(withLoadingIndicator(baseActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity))))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        listCallback.onListLoaded(bookBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * Same request as updatePowerLimit, but the caller chooses the loading indicator flag.
     */
    private Unit updatePowerLimitOptional(String powerLimit, BaseActivity baseActivity, boolean showLoading, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("power_limit", powerLimit);
        apiService.getUserPowerLimit(params).compose(withLoadingIndicator(baseActivity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    /**
     * author, series, pub_date and publisher are left out when null or empty. cate_id, title and
     * img are always sent, even when null, since HashMap accepts null values.
     */
    private Unit saveBook(String author, String series, String pubDate, String publisher, int bookType, String title, String img, BaseActivity baseActivity, ResultCallback<SaveBookBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(author))
            params.put("author", author);
        if (!TextUtils.isEmpty(series))
            params.put("series", series);
        if (!TextUtils.isEmpty(pubDate))
            params.put("pub_date", pubDate);
        if (!TextUtils.isEmpty(publisher))
            params.put("publisher", publisher);
        params.put("cate_id", bookType);
        params.put("title", title);
        params.put("img", img);
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        apiService.insertShuwu(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<SaveBookBean>() {
                    @Override
                    public void onSuccess(SaveBookBean saveBookBean) {
                        resultCallback.onResult(saveBookBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    /**
     * type, express_no and address_id are sent as given. Both user id spellings are included.
     */
    private Unit updateExpressInfo(String orderId, String type, String expressNo, String addressId, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("order_id", orderId);
        params.put("type", type);
        params.put("express_no", expressNo);
        params.put("address_id", addressId);

        apiService.createWxExpressOrder(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    private Unit bindUserCard(String userCardId, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_card_id", userCardId);
        apiService.activateSelfCard(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    // Only success is handled in this method. doneCallback is never called on
                    // failure.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }
                });
        return null;
    }

    private Unit claimBirdEgg(BaseActivity baseActivity, int id, ResultCallback<BirdEggBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        // Same login guard as recommendBookList. A logged-out call opens LoginActivity and
        // resultCallback is never called.
        if (currentUser == null) {
            baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("recommend_booklist_id", id);
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        apiService.makeRecommendOpinion(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean birdEggBean) {
                        // Show the reward dialog only when a score was granted
                        if (!"false".equals(birdEggBean.getScore()) && !"0".equals(birdEggBean.getScore())) {
                            int score = Integer.parseInt(birdEggBean.getScore());
                            // The dialog's listener is empty, so closing the dialog triggers
                            // nothing else here.
                            TaskDialog dialog = new TaskDialog(baseActivity, score, i -> {
                            });
                            dialog.show();
                        }
                        // Runs whether or not the reward dialog was shown, so the caller always
                        // gets the bean after a successful response.
                        resultCallback.onResult(birdEggBean);
                    }
                });
        return null;
    }

    /**
     * doneCallback fires only on success. Errors show a toast.
     */
    private Unit deleteBabyInfo(int babyId, BaseActivity baseActivity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("baby_id", babyId);
        apiService.deleteBabyInfo(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        baseActivity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    private Unit getBabyList(BaseActivity baseActivity, boolean showLoading, ListCallback<BabyInfoBean> listCallback) {
        currentUser = AppPrefs.getUser();
        // When logged out, this returns without a request, a login redirect or a callback, so a
        // listCallback waiting on data is never called.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        ((ObservableSubscribeProxy) apiService.getBabyList(params).compose(withLoadingIndicator(baseActivity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity))))
                .subscribe(new HttpDataObserver<List<BabyInfoBean>>() {
                    @Override
                    public void onSuccess(List<BabyInfoBean> data) {
                        listCallback.onListLoaded(data);
                    }
                });
        return null;
    }

    /**
     * The detail bean is passed on whole. Errors are left to the observer's own handling.
     */
    private Unit getBookListDetail(int bookListId, BaseActivity baseActivity, ResultCallback<BookListDetailBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        // Sent as a String here, while recommendBookList and claimBirdEgg send the same key as an
        // int.
        params.put("recommend_booklist_id", String.valueOf(bookListId));
        apiService.getRecommendBookListDetail(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<BookListDetailBean>() {
                    @Override
                    public void onSuccess(BookListDetailBean bookListDetailBean) {
                        resultCallback.onResult(bookListDetailBean);
                    }
                });
        return null;
    }

    /**
     * The callback is raw and receives getCourse_plan(), not the whole CourseDetailBean.
     */
    private Unit getCourseDetail(int coursePlanId, BaseActivity baseActivity, ResultCallback resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("course_plan_id", coursePlanId);
        apiService.getCoursePlanDetail(params).compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<CourseDetailBean>() {
                    @Override
                    public void onSuccess(CourseDetailBean courseDetailBean) {
                        resultCallback.onResult(courseDetailBean.getCourse_plan());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Runs the base error handling first, then shows a fixed message and
                        // finishes the activity. Any failure here closes the screen without
                        // calling resultCallback.
                        super.onError(throwable);
                        baseActivity.postToast("系统繁忙");
                        baseActivity.finish();
                    }
                });
        return null;
    }
}
