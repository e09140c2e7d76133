package com.obredex.network;

import android.content.Intent;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.DepositMode;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.request.AddReadPlanParams;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.request.BookPriceParams;
import com.obredex.entity.remote.request.ExpInfoParams;
import com.obredex.entity.remote.request.LoginCodeParams;
import com.obredex.entity.remote.request.LoginParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.BargainDetailListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookPriceBean;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.entity.remote.response.PromoCodeBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.StoreAddressBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;
import com.obredex.util.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Thin wrapper over BookApi. Each request reads the stored user fresh from AppPrefs and sends
 * empty strings for token and user id when nobody is logged in. It then applies the loading
 * transformer and, except in addRecommendBooklistItem, ties the subscription to the activity
 * through AutoDispose. Every method returns null even though its type is Unit.
 */
public class ApiRepository {

    /**
     * Taken once when the repository is constructed. Every method here reuses this instance.
     */
    private BookApi apiService = RetrofitClient.getApi();
    /**
     * Overwritten at the start of each method that needs the user, so it holds whatever AppPrefs
     * returned on the most recent call.
     */
    private User currentUser;
    private List<String> bookIds;

    /**
     * Receives the unwrapped response body on success. The raw-typed callers pass whatever bean
     * the request yields.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Only some methods accept this callback. The others show the throwable's message as a toast
     * or leave failures to the observer's own handling.
     */
    public interface ErrorCallback {
        void onError(Throwable e);
    }


    // addReadPlan
    private Unit addReadPlan(int mode, String modeId, List bookIds, BaseActivity activity, ResultCallback callback) {
        // Posts a read plan. A success hands the BirdEggBean to the callback, and a failure only
        // shows a toast, so the callback never fires on error.
        currentUser = AppPrefs.getUser();
        AddReadPlanParams params = new AddReadPlanParams(
                currentUser == null ? "" : currentUser.getToken(),
                currentUser == null ? "" : currentUser.getUser_id(),
                mode,
                modeId,
                bookIds
        );
        apiService.b1(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean birdEggBean) {
                        callback.onResult(birdEggBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // addBookComment
    private Unit addBookComment(String userStudyId, int id, String content, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("user_study_id", userStudyId);
        // The comment id is sent only when it is positive. Passing 0 or a negative value leaves
        // the key out entirely, rather than sending it with that value.
        if (id > 0) {
            hashMap.put("user_book_comment_id", id);
        }
        hashMap.put("content", content);
        apiService.Z(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // getMerchantAddress
    private Unit getMerchantAddress(int merchantId, double latitude, double longitude, BaseActivity activity, ResultCallback callback) {
        // Uses the same endpoint as getMerchantList. Here merchant_id is sent instead of paging
        // keys, and only the merchant_info part of the response reaches the callback.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("merchant_id", merchantId);
        parameter.put("latitude", latitude);
        parameter.put("longitude", longitude);
        // Passes false to the loading transformer where most requests pass true. There is no
        // onError override, so the callback is never called on failure.
        apiService.w3(parameter)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<StoreAddressBean>() {
                    @Override
                    public void onSuccess(StoreAddressBean o) {
                        callback.onResult(o.getMerchant_info());
                    }
                });
        return null;
    }

    // getCardPromoCode
    private Unit getCardPromoCode(String couponId, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The same user id is sent under both "user_id" and "userId".
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("buy_type", "card");
        // A coupon id of exactly "0" omits the key. Any other value, including null, is put into
        // the map as given.
        if (!"0".equals(couponId)) {
            hashMap.put("coupon_id", couponId);
        }
        apiService.m2(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<PromoCodeBean>() {
                    @Override
                    public void onSuccess(PromoCodeBean promoCodeBean) {
                        resultCallback.onResult(promoCodeBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    // getSignInDetails
    private Unit getSignInDetails(int userPlanId, BaseActivity activity, ResultCallback callback) {
        // No onError override, so a failed request never reaches the callback.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("user_plan_id", userPlanId);
        apiService.i(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SignInDetailsBean>() {
                    @Override
                    public void onSuccess(SignInDetailsBean signInDetailsBean) {
                        callback.onResult(signInDetailsBean);
                    }
                });
        return null;
    }

    // getDepositRecords
    private Unit getDepositRecords(int page, String type, BaseActivity activity, ResultCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("page", page);
        // This endpoint takes "page_size", while the other paged requests here send "pagesize".
        // The page size is fixed at 10.
        hashMap.put("page_size", 10);
        hashMap.put("type", type);
        apiService.F0(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<DepositMode>() {
                    @Override
                    public void onSuccess(DepositMode depositMode) {
                        callback.onResult(depositMode);
                    }
                });
        return null;
    }

    // requestWechatPay2
    private Unit requestWechatPay2(String purchaseOrderId, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // As in getCardPromoCode, the user id goes out under both "user_id" and "userId".
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("pay_method", "5");
        hashMap.put("platform", "weixin");
        hashMap.put("purchase_order_id", purchaseOrderId);
        apiService.k(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean o) {
                        resultCallback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    // submitSignIn
    private Unit submitSignIn(List<SignInfoBean> imgList, BaseActivity activity, int id, String userPlanId,
                              String userAddressId, String purchaseOrderId, ResultCallback callback) {
        // Sends one SignInBean per entry that has an image. The type is "order" when the entry has
        // no book id and "photograph" otherwise.
        currentUser = AppPrefs.getUser();
        ArrayList<SignInBean> list = new ArrayList<>();
        // A list holding exactly one entry is rejected with a toast and no request is made. An
        // empty list gives -1 here and passes this check.
        if (imgList.size() - 1 == 0) {
            activity.postToast("请添加在读的书");
            // Hides the progress dialog directly, because returning early skips the request whose
            // loading transformer would otherwise manage it.
            activity.progressDialog.isShowLoading(false);
            return null;
        }
        for (SignInfoBean item : imgList) {
            if (!TextUtils.isEmpty(item.getImg())) {
                list.add(new SignInBean(item.getBook_id(), item.getUser_study_id(), item.getImg(),
                        TextUtils.isEmpty(item.getBook_id()) ? "order" : "photograph"));
            }
        }
        SignInParams params = new SignInParams(
                currentUser == null ? "" : currentUser.getToken(),
                currentUser == null ? "" : currentUser.getUser_id(),
                id,
                userPlanId,
                TextUtils.isEmpty(userAddressId) ? "" : userAddressId,
                list,
                purchaseOrderId
        );
        apiService.u2(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean o) {
                        callback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // addBookList
    private Unit addBookList(List<StudyBookBean> books, int bookListId, BaseActivity activity, ResultCallback callback) {
        // The books list must hold at least one entry. Its last element is removed from the
        // caller's own list, not from a copy, and is never sent. On an empty list, remove(-1)
        // throws before any request is made.
        currentUser = AppPrefs.getUser();
        List<String> bookId = new ArrayList<>();
        books.remove(books.size() - 1);
        for (StudyBookBean item : books) {
            bookId.add(item.getBook_id());
        }
        AddBookListParams params = new AddBookListParams(
                bookId,
                bookListId,
                currentUser == null ? "" : currentUser.getUser_id(),
                currentUser == null ? "" : currentUser.getToken()
        );
        apiService.j2(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean o) {
                        callback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // getSignInRecords
    private Unit getSignInRecords(int page, int userPlanId, BaseActivity activity, ListCallback callback) {
        // Page size is fixed at 10. The result list goes to the callback unchanged, and there is
        // no onError override.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("pagesize", 10);
        hashMap.put("user_plan_id", userPlanId);
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        apiService.r(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsReviewBean>>() {
                    @Override
                    public void onSuccess(List<SignInDetailsReviewBean> signInDetailsReviewBeanList) {
                        callback.onListLoaded(signInDetailsReviewBeanList);
                    }
                });
        return null;
    }

    // addRecommendBooklistItem
    private Unit addRecommendBooklistItem(BaseActivity activity, int id, int itemId, DoneCallback callback) {
        // With no stored user, the login screen is opened and no request is made. The callback
        // does not fire in that case.
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser.getUser_id());
        map.put("token", currentUser.getToken());
        map.put("recommend_booklist_id", id);
        map.put("item_id", itemId);
        // Unlike the other requests, this one is not bound with AutoDispose, so its subscription
        // is not disposed when the activity's lifecycle ends.
        apiService.e2(map)
                .compose(withLoadingIndicator(activity, true))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }
                });
        return null;
    }

    // getBargainDetail
    private Unit getBargainDetail(int bargainId, BaseActivity activity, ListCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("bargain_id", bargainId);
        apiService.s4(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BargainDetailListBean>>() {
                    @Override
                    public void onSuccess(List<BargainDetailListBean> bargainDetailListBeans) {
                        callback.onListLoaded(bargainDetailListBeans);
                    }
                });
        return null;
    }

    // quitSignInPlan
    private Unit quitSignInPlan(int userPlanId, BaseActivity activity) {
        // Fire and forget: success does nothing and there is no callback. Only the loading
        // transformer reacts to the request.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("user_plan_id", userPlanId);
        apiService.b4(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }
                });
        return null;
    }

    // login
    private Unit login(String phone, String password, BaseActivity activity, ResultCallback callback) {
        // The password goes through StringUtils.encryptPassword before it is placed in the
        // request. The book address from AppPrefs is passed as stored, without the empty-string
        // normalisation that loginByCode applies.
        LoginParams params = new LoginParams(
                phone,
                StringUtils.encryptPassword(password),
                getChannelName(),
                AppPrefs.getBookAddress());
        apiService.H3(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<User>() {
                    // The returned User is handed to the callback but is not saved here. Storing
                    // it is left to the caller.
                    @Override
                    public void onSuccess(User o) {
                        callback.onResult(o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // getBargainIndexList
    private Unit getBargainIndexList(String giveType, int page, BaseActivity activity, ListCallback callback) {
        // Page size is fixed at 10. There is no onError override, so failures never reach the
        // callback.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("give_type", giveType);
        hashMap.put("page", page);
        hashMap.put("pagesize", 10);
        apiService.a3(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BargainIndexListBean>>() {
                    @Override
                    public void onSuccess(List<BargainIndexListBean> bargainIndexListBeans) {
                        callback.onListLoaded(bargainIndexListBeans);
                    }
                });
        return null;
    }

    // drawLottery
    private Unit drawLottery(int id, BaseActivity activity, DoneCallback callback) {
        // The user id goes out under both "user_id" and "userId".
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("lottery_activity_id", id);
        apiService.F(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The server's message is shown as a toast before the callback runs, so a
                        // success always produces a toast first.
                        activity.postToast(baseResponse.getMsg());
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // getAddressInfo
    private Unit getAddressInfo(BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        // The first constructor argument is the fixed string "1". User id comes before token,
        // which is the reverse of the order used in most map-based requests.
        currentUser = AppPrefs.getUser();
        AddressInfoParams params = new AddressInfoParams("1",
                currentUser == null ? "" : currentUser.getUser_id(),
                currentUser == null ? "" : currentUser.getToken()
        );
        apiService.c(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AddressInfoEntity>() {
                    @Override
                    public void onSuccess(AddressInfoEntity addressInfoEntity) {
                        resultCallback.onResult(addressInfoEntity);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    // getExpInfo
    private Unit getExpInfo(String sendAddress, String recAddress, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        // The sender and receiver addresses are passed through as given, after the user id and
        // token.
        currentUser = AppPrefs.getUser();
        ExpInfoParams params = new ExpInfoParams(
                currentUser == null ? "" : currentUser.getUser_id(),
                currentUser == null ? "" : currentUser.getToken(),
                sendAddress, recAddress
        );
        apiService.T0(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ExpInfoEntity>>() {
                    @Override
                    public void onSuccess(List<ExpInfoEntity> list) {
                        listCallback.onListLoaded(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    // loginByCode
    private Unit loginByCode(String phone, String authCode, BaseActivity activity, ResultCallback callback) {
        LoginCodeParams params;
        // An empty or null stored book address is sent as "".
        String bookAddress = AppPrefs.getBookAddress();
        params = new LoginCodeParams(
                phone,
                authCode, "logo", getChannelName(), TextUtils.isEmpty(bookAddress) ? "" : bookAddress);
        apiService.u0(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        callback.onResult(user);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // getMerchantList
    private Unit getMerchantList(double latitude, double longitude, int page, BaseActivity activity, ListCallback listCallback) {
        // Paged call to the same endpoint as getMerchantAddress. Only merchant_list from the
        // response reaches the callback, and the page size is fixed at 10.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("latitude", latitude);
        parameter.put("longitude", longitude);
        parameter.put("page", page);
        parameter.put("pagesize", 10);
        apiService.w3(parameter)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<StoreAddressBean>() {
                    @Override
                    public void onSuccess(StoreAddressBean o) {
                        listCallback.onListLoaded(o.getMerchant_list());
                    }
                });
        return null;
    }

    // addBooksToCate
    private Unit addBooksToCate(int cateId, List bookIds, BaseActivity activity, DoneCallback callBack) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("cate_id", cateId);
        // The book ids travel as a separate argument to the API call rather than inside the
        // parameter map.
        apiService.L3(hashMap, bookIds)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callBack.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    // searchBooks
    private Unit searchBooks(String keywords, int page, int merchantId, List commonParams, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        // Search settings are fixed: 10 results per page, order method 3 and class type
        // "picture_book". Only the keywords, page, merchant and common params vary between calls.
        currentUser = AppPrefs.getUser();
        SearchBookParams params = new SearchBookParams();
        params.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        params.setToken(currentUser == null ? "" : currentUser.getToken());
        params.setTitle(keywords);
        params.setPage(page);
        params.setPage_number(10);
        params.setMerchant_id(merchantId);
        params.setCommon_params(commonParams);
        params.setOrder_method(3);
        params.setClass_type("picture_book");
        apiService.W1(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> list) {
                        listCallback.onListLoaded(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    // getBookPrice
    private Unit getBookPrice(ArrayList<BookCartBean> bookInfo, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // Book ids are collected in the same order as the cart entries. An empty cart sends an
        // empty id list.
        List<String> idList = new ArrayList<>();
        for (BookCartBean bean : bookInfo) {
            idList.add(bean.getBook_id());
        }
        BookPriceParams params = new BookPriceParams(
                idList,
                currentUser == null ? "" : currentUser.getUser_id(),
                currentUser == null ? "" : currentUser.getToken()
        );
        apiService.V2(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookPriceBean>() {
                    @Override
                    public void onSuccess(BookPriceBean bookPriceBean) {
                        resultCallback.onResult(bookPriceBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This is the only error callback that is checked for null, so callers may
                        // pass null here. The result callback is not checked.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    // getBookList
    private Unit getBookList(int page, int pageNum, int orderMethod, String keywords, int id, int merchantId, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        // The caller picks the page size here, unlike the fixed 10 used elsewhere. The id argument
        // is sent under the "type" key.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("page", page);
        hashMap.put("pagesize", pageNum);
        hashMap.put("order_method", orderMethod);
        hashMap.put("keywords", keywords);
        hashMap.put("type", id);
        hashMap.put("merchant_id", merchantId);
        apiService.G1(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> list) {
                        listCallback.onListLoaded(list);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }


}
