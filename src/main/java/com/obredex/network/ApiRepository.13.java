package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.BargainLinkBean;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.entity.local.BookReviewListBottomBean;
import com.obredex.entity.local.BookReviewListTopBean;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.CourseJudgeVipBean;
import com.obredex.entity.local.CourseListBean;
import com.obredex.entity.local.CourseOrderDetailBean;
import com.obredex.entity.local.CoursePlanBean;
import com.obredex.entity.local.DepositMode;
import com.obredex.entity.local.ProductIconListBean;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BargainDetailBean;
import com.obredex.entity.remote.response.BargainDetailListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.ConditionBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.entity.remote.response.IsbnSearchBookListBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.PopupListBean;
import com.obredex.entity.remote.response.PromoCodeBean;
import com.obredex.entity.remote.response.PurchaseReduceMoneyBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.util.AppExtKt;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

public class ApiRepository {

    /**
     * Receives a whole list from a list request. Used raw by the run* wrappers, so the element
     * type is not checked at compile time there.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    /**
     * Receives an untyped result. The caller has to cast it to the expected type.
     */
    public interface ObjectCallback {
        void onResult(Object value);
    }

    /**
     * Receives a single typed result. The run* wrappers take it as a raw type, so a wrong bean
     * type only shows up at the cast inside the caller.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    /**
     * Signals that a call with no payload has finished.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Receives a failure. Requests that are given no ErrorCallback offer the caller no failure
     * signal through this class.
     */
    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    /**
     * Every run* wrapper forwards its arguments unchanged and returns null rather than
     * Unit.INSTANCE. Callers must ignore the return value and never compare it with Unit.INSTANCE.
     */
    public Unit runLoadConfiguration(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadConfiguration(activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadInteractiveBooks(int id, String key, BaseActivity activity, ResultCallback callback) {
        loadInteractiveBooks(id, key, activity, callback);
        return null;
    }

    public Unit runLoadBookOrders(int id, BaseActivity activity, ListCallback listCallback) {
        loadBookOrders(id, activity, listCallback);
        return null;
    }

    public Unit runLoadRestAssuredBorrow(String name, int id, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        loadRestAssuredBorrow(name, id, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadBabyUserInfo(int id, int page, BaseActivity activity, ResultCallback callback) {
        loadBabyUserInfo(id, page, activity, callback);
        return null;
    }

    public void fetchUserCoupons(BaseActivity activity, UserCouponParams params,
                                 ListCallback<CouponBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchUserCouponsTask(this, params, activity, callback, errorCallback));
    }

    public void fetchBookReviewDetail(BaseActivity activity, String code, int userId, String content,
                                      ResultCallback<BookReviewDetailBean> callback) {
        AppExtKt.runSafely(new FetchBookReviewDetailTask(this, code, userId, content, activity, callback));
    }

    public void fetchBookList(
            BaseActivity activity,
            HashMap<String, Object> params,
            ListCallback<BookBean> callback, ErrorCallback errorCallback
    ) {
        AppExtKt.runSafely(new FetchBookListTask(this, params, activity, callback, errorCallback));
    }

    public void fetchCoursePlan(BaseActivity activity, int id, ResultCallback<CoursePlanBean> callback) {
        AppExtKt.runSafely(new FetchCoursePlanTask(this, id, activity, callback));
    }

    /**
     * The boolean is passed straight through to the task and is not interpreted here.
     */
    public void fetchPayInfo(BaseActivity activity, String key, int id, boolean flag,
                             ObjectCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchPayInfoTask(this, key, id, flag, activity, callback, errorCallback));
    }

    /**
     * The task constructor takes the activity before the flag, unlike this method's parameter
     * order. Keep that order when editing the call.
     */
    public void submitKey(BaseActivity activity, String key, boolean flag, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitKeyTask(this, key, activity, flag, callback));
    }

    public Unit runVerifyCode(String key, BaseActivity activity, DoneCallback doneCallback) {
        verifyCode(key, activity, doneCallback);
        return null;
    }

    public Unit runLoadOrderByCard(String key, BaseActivity activity, ResultCallback callback) {
        loadOrderByCard(key, activity, callback);
        return null;
    }

    /**
     * The task takes name before id, while this method takes id before name. key and name are both
     * Strings, so swapping them would still compile but send the values in the wrong fields.
     */
    public void fetchAvailableCoupons(BaseActivity activity, String key, int id, String name,
                                      ListCallback<CouponBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchAvailableCouponsTask(this, key, name, id, activity, callback, errorCallback));
    }

    /**
     * orderId and isbn are both Strings and are passed in the same order as declared. Swapping
     * them here would still compile.
     */
    public void fetchBookReviewListBottom(BaseActivity activity, String orderId, String isbn, int page,
                                          ResultCallback<BookReviewListBottomBean> callback) {
        AppExtKt.runSafely(new FetchBookReviewListBottomTask(this, orderId, isbn, page, activity, callback));
    }

    public void fetchBabySignNote(BaseActivity activity, int memberId,
                                  ResultCallback<BabySignNoteBean> callback) {
        AppExtKt.runSafely(new FetchBabySignNoteTask(this, memberId, activity, callback));
    }

    public void fetchCourseJudgeVip(BaseActivity activity, ResultCallback<CourseJudgeVipBean> callback,
                                    ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchCourseJudgeVipTask(this, activity, callback, errorCallback));
    }

    public void fetchSignInDetails(
            BaseActivity activity,
            int orderId, int memberId,
            ListCallback<SignInDetailsBean> callback) {
        AppExtKt.runSafely(new FetchSignInDetailsTask(this, orderId, memberId, activity, callback));
    }

    public void submitTask(BaseActivity activity, int sid, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitTaskTask(this, sid, activity, callback));
    }

    public Unit runLoginByPhone(String phone, String code, String name, BaseActivity activity,
            ResultCallback callback) {
        loginByPhone(phone, code, name, activity, callback);
        return null;
    }

    public Unit runCreateOrder(CreateOrderParams params, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        createOrder(params, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadSecondFloor(int id, int page, int size, BaseActivity activity, ListCallback listCallback) {
        loadSecondFloor(id, page, size, activity, listCallback);
        return null;
    }

    public Unit runLoadBooksByClassType(String key, BaseActivity activity, ListCallback listCallback) {
        loadBooksByClassType(key, activity, listCallback);
        return null;
    }

    /**
     * This wrapper takes no callback of any kind. Its result and any failure are not reported back
     * to the caller through this method.
     */
    public Unit runLoadPayScoreConfig(BaseActivity activity) {
        loadPayScoreConfig(activity);
        return null;
    }

    public Unit runLoadDataPage(int id, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadDataPage(id, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadOverdueScore2(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit runLoadExpInfo(String key, String name, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        loadExpInfo(key, name, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runLoadMessages2(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadMessages2(activity, callback, errorCallback);
        return null;
    }

    /**
     * Four String arguments are passed positionally in the same order. Any reordering would
     * compile silently and send each value to the wrong field.
     */
    public void submitExpressInfo(BaseActivity activity, String first, String second, String third,
                                  String fourth, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitExpressInfoTask(this, first, second, third, fourth, activity, callback));
    }

    public void fetchBookReviewListTop(BaseActivity activity, String orderId, String isbn,
                                       ResultCallback<BookReviewListTopBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchBookReviewListTopTask(this, orderId, isbn, activity, callback, errorCallback));
    }

    public void fetchBannerList(BaseActivity activity, String key,
                                ListCallback<BannerListBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchBannerListTask(this, key, activity, callback, errorCallback));
    }

    public void fetchOrderInfo(BaseActivity activity, String orderId,
                               ResultCallback<CourseOrderDetailBean.OrderInfoBean> callback) {
        AppExtKt.runSafely(new FetchOrderInfoTask(this, orderId, activity, callback));
    }

    /**
     * The arguments reach the task in declaration order: sid, searchKey, timeRange, page, then the
     * callbacks.
     */
    public void fetchBooksByCondition(BaseActivity activity, int sid,
                                      String searchKey, int timeRange, int page,
                                      ListCallback<BookBean> callback,
                                      ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchBooksByConditionTask(this, sid, searchKey, timeRange, page, activity, callback,
                errorCallback));
    }

    // Runs the request on the io scheduler, delivers results on the main thread and drives the
    // activity's loading dialog; subscriptions from a finishing or destroyed activity are disposed.
    protected <T> ObservableTransformer<T, T> withLoadingIndicator(
            final BaseActivity activity, final boolean showLoading) {
        // The first subscribeOn(io) is the one nearest the source, so the request itself runs on
        // io. The later subscribeOn(mainThread) only affects the subscription step above it. That
        // makes the doOnSubscribe block below run on the main thread, where the dialog can be
        // touched. If either subscribeOn is removed or the two are reordered, the dialog call
        // moves off the main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A finishing or destroyed activity gets no request and no dialog. Disposing
                    // here cancels the subscription before any result can reach the activity's
                    // callbacks.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        disposable.dispose();
                        return;
                    }
                    // The dialog is shown only when the caller asked for it and the activity has a
                    // progressDialog. A null progressDialog skips showing and hiding alike.
                    if (showLoading && !activity.isFinishing() && activity.progressDialog != null) {
                        activity.progressDialog.isShowLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error and after disposal. The
                    // dialog is therefore hidden whichever way the request ends. If the activity
                    // is already finishing at that point, the dialog is left untouched.
                    if (showLoading && !activity.isFinishing() && activity.progressDialog != null) {
                        activity.progressDialog.isShowLoading(false);
                    }
                });
    }

    public Unit runResetPassword(String key, String name, String code, BaseActivity activity,
            DoneCallback doneCallback) {
        resetPassword(key, name, code, activity, doneCallback);
        return null;
    }

    public Unit runLoadUserCoupons(UserCouponParams params, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        loadUserCoupons(params, activity, listCallback, errorCallback);
        return null;
    }

    public void fetchBirdEgg(BaseActivity activity, int uid, String title,
                             ResultCallback<BirdEggBean> callback) {
        AppExtKt.runSafely(new FetchBirdEggTask(this, uid, title, activity, callback));
    }

    public void fetchBargainDetail(BaseActivity activity, int sid,
                                   ResultCallback<BargainDetailBean> callback) {
        AppExtKt.runSafely(new FetchBargainDetailTask(this, sid, activity, callback));
    }

    public void fetchCoursePlanList(BaseActivity activity, String keyword,
                                    int sid,
                                    ListCallback<CourseListBean.PlanListBean> callback) {
        AppExtKt.runSafely(new FetchCoursePlanListTask(this, keyword, sid, activity, callback));
    }

    /**
     * The task constructor takes the activity before the keyword, unlike this method's parameter
     * order.
     */
    public void fetchPopupList(BaseActivity activity, String keyword,
                               ListCallback<PopupListBean> callback) {
        AppExtKt.runSafely(new FetchPopupListTask(this, activity, keyword, callback));
    }

    /**
     * Both a success and an error callback are passed. An unknown ISBN can therefore be reported
     * either as a result or as an error, depending on the task.
     */
    public void searchBookByIsbn(BaseActivity activity, String isbn,
                                 ResultCallback<IsbnSearchBookListBean.BookOneBean> callback,
                                 ErrorCallback errorCallback) {
        AppExtKt.runSafely(new SearchBookByIsbnTask(this, isbn, activity, callback, errorCallback));
    }

    /**
     * Fire-and-forget: no callback is taken, so the caller learns nothing about the outcome.
     */
    public Unit runBindClientId(BaseActivity activity) {
        bindClientId(activity);
        return null;
    }

    /**
     * The three Strings and the raw List are forwarded positionally. The list's element type is
     * not checked at compile time.
     */
    public Unit runSubmitOrderScore(String first, String second, String third, List list, BaseActivity activity,
            ResultCallback callback, ErrorCallback errorCallback) {
        submitOrderScore(first, second, third, list, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadReadReport(String key, BaseActivity activity, ResultCallback callback) {
        loadReadReport(key, activity, callback);
        return null;
    }

    public Unit runLoadBooksByClassTypeWithError(String key, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        loadBooksByClassTypeWithError(key, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runRedeemConvertCode(String key, BaseActivity activity, DoneCallback doneCallback) {
        redeemConvertCode(key, activity, doneCallback);
        return null;
    }

    public Unit runGetUserList(int id, int page, BaseActivity activity, ListCallback listCallback) {
        getUserList(id, page, activity, listCallback);
        return null;
    }

    public Unit runRequestWechatPay(String key, int id, boolean flag, BaseActivity activity,
            ResultCallback callback, ErrorCallback errorCallback) {
        requestWechatPay(key, id, flag, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetScoreTasks(BaseActivity activity, ListCallback listCallback) {
        getScoreTasks(activity, listCallback);
        return null;
    }

    public Unit runUpdatePowerLimit(String key, BaseActivity activity, DoneCallback doneCallback) {
        updatePowerLimit(key, activity, doneCallback);
        return null;
    }

    /**
     * The task takes keyword, orderId1 and plan in the same order as declared here. keyword and
     * plan are both Strings, so swapping them would compile unnoticed.
     */
    public void submitRecord(BaseActivity activity, String keyword, int orderId1,
                             String plan, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitRecordTask(this, keyword, orderId1, plan, activity, callback));
    }

    public void fetchBargainList(BaseActivity activity, int sid,
                                 ListCallback<BargainDetailListBean> callback) {
        AppExtKt.runSafely(new FetchBargainListTask(this, sid, activity, callback));
    }

    public void fetchShareImage(BaseActivity activity,
                                ResultCallback<ShareImageBean> callback) {
        AppExtKt.runSafely(new FetchShareImageTask(this, activity, callback));
    }

    public void fetchPraiseList(BaseActivity activity, int commentLimit,
                                ListCallback<ReadingCircleMessagePraiseBean.PraiseListBean> callback) {
        AppExtKt.runSafely(new FetchPraiseListTask(this, commentLimit, activity, callback));
    }

    /**
     * The task constructor takes the activity first, then key and id, then both callbacks.
     */
    public void submitItem(BaseActivity activity, String key, int id, DoneCallback callback,
                           ErrorCallback errorCallback) {
        AppExtKt.runSafely(new SubmitItemTask(this, activity, key, id, callback, errorCallback));
    }

    public Unit runPostBirdEggReply(int id, int page, int size, String text, BaseActivity activity,
            ResultCallback callback, ErrorCallback errorCallback) {
        postBirdEggReply(id, page, size, text, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetUserCoupons(String key, String name, int id, BaseActivity activity,
            ListCallback listCallback, ErrorCallback errorCallback) {
        getUserCoupons(key, name, id, activity, listCallback, errorCallback);
        return null;
    }

    /**
     * The task takes searchKey before sid, the reverse of this method's parameters. sid is an int
     * and searchKey a String, so a swap here fails to compile rather than misrouting silently.
     */
    public void fetchConditionBooks(BaseActivity activity, int sid,
                                    String searchKey, int timeRange,
                                    List<ConditionBean> tagList,
                                    ListCallback<BookBean> callback,
                                    ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchConditionBooksTask(this, searchKey, sid, timeRange, tagList, activity, callback,
                errorCallback));
    }

    /**
     * The task takes searchKey before bookBuyId, the reverse of this method's parameter order.
     */
    public void fetchBargainIndex(BaseActivity activity, int bookBuyId,
                                  String searchKey,
                                  ListCallback<BargainIndexListBean> callback) {
        AppExtKt.runSafely(new FetchBargainIndexTask(this, searchKey, bookBuyId, activity, callback));
    }

    public void fetchDeposit(BaseActivity activity, int id, String keyword,
                             ResultCallback<DepositMode> callback) {
        AppExtKt.runSafely(new FetchDepositTask(this, id, keyword, activity, callback));
    }

    public void fetchProductIcons(BaseActivity activity,
                                  ListCallback<ProductIconListBean.ProductIconList> callback) {
        AppExtKt.runSafely(new FetchProductIconsTask(this, activity, callback));
    }

    /**
     * The task takes role before requests, the reverse of this method's parameter order. The
     * requests list is passed as given, not copied here.
     */
    public void callForRestockAll(BaseActivity activity, List<String> requests,
                                  int role, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new CallForRestockAllTask(this, activity, role, requests, callback, errorCallback));
    }

    public Unit runRecommendBookList(BaseActivity activity, int id, DoneCallback doneCallback,
            ErrorCallback errorCallback) {
        recommendBookList(activity, id, doneCallback, errorCallback);
        return null;
    }

    public Unit runDeleteAddress(String key, BaseActivity activity, DoneCallback doneCallback) {
        deleteAddress(key, activity, doneCallback);
        return null;
    }

    public Unit runGetBargainList(String key, int id, BaseActivity activity, ListCallback listCallback) {
        getBargainList(key, id, activity, listCallback);
        return null;
    }

    /**
     * This takes any Map, while runGetBookList and runGetBookListByParams require a HashMap.
     * Callers of those two cannot pass another Map type.
     */
    public Unit runGetBooks2(Map params, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        getBooks2(params, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runGetCouponPage(int id, int page, BaseActivity activity, ListCallback listCallback) {
        getCouponPage(id, page, activity, listCallback);
        return null;
    }

    public Unit runSearchBooks(int id, int page, int size, int type, BaseActivity activity,
            ListCallback listCallback, ErrorCallback errorCallback) {
        searchBooks(id, page, size, type, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runRequestPayInfo(String key, int id, boolean flag, BaseActivity activity,
            ObjectCallback objectCallback, ErrorCallback errorCallback) {
        requestPayInfo(key, id, flag, activity, objectCallback, errorCallback);
        return null;
    }

    public Unit runGetBookListByParams(HashMap params, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        getBookListByParams(params, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runUpdatePowerLimitOptional(String key, BaseActivity activity, boolean flag,
            DoneCallback doneCallback) {
        updatePowerLimitOptional(key, activity, flag, doneCallback);
        return null;
    }

    public void submitCode(BaseActivity activity, String code, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitCodeTask(this, code, activity, callback));
    }

    public void fetchBargainLink(BaseActivity activity, int uid,
                                 ResultCallback<BargainLinkBean> callback) {
        AppExtKt.runSafely(new FetchBargainLinkTask(this, uid, activity, callback));
    }

    /**
     * str and orderId are both Strings and are passed in that order. Swapping them would compile
     * but route each value to the other field.
     */
    public void fetchExpInfo(
            BaseActivity activity,
            final String str, final String orderId,
            final ListCallback<ExpInfoEntity> callback,
            final ErrorCallback onError
    ) {
        AppExtKt.runSafely(new FetchExpInfoTask(this, str, orderId, activity, callback, onError));
    }

    public void fetchPromoCode(BaseActivity activity, String plan, ResultCallback<PromoCodeBean> callback,
                               ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchPromoCodeTask(this, plan, activity, callback, errorCallback));
    }

    /**
     * Six Strings and an int are forwarded positionally, with the int in fifth place. Keep the
     * exact order, because any two Strings swapped still compile.
     */
    public Unit runSaveBook(String first, String second, String third, String fourth, int id, String fifth,
            String sixth, BaseActivity activity, ResultCallback callback) {
        saveBook(first, second, third, fourth, id, fifth, sixth, activity, callback);
        return null;
    }

    /**
     * The four Strings are forwarded in order, with the same positional risk as submitExpressInfo.
     */
    public Unit runUpdateExpressInfo(String first, String second, String third, String fourth,
            BaseActivity activity, DoneCallback doneCallback) {
        updateExpressInfo(first, second, third, fourth, activity, doneCallback);
        return null;
    }

    public void fetchLikeUsers(BaseActivity activity, int orderId,
                               ResultCallback<LikeUserBean> callback) {
        AppExtKt.runSafely(new FetchLikeUsersTask(this, orderId, activity, callback));
    }

    public void fetchShareImageById(BaseActivity activity, int id,
                                    ResultCallback<ShareImageBean> callback) {
        AppExtKt.runSafely(new FetchShareImageByIdTask(this, id, activity, callback));
    }

    public void fetchActionWithError(BaseActivity activity, String keyword,
                                     DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchActionWithErrorTask(this, keyword, activity, callback, errorCallback));
    }

    public void fetchWechatPay(BaseActivity activity, String keyword, ResultCallback<WechatPayBean> callback,
                               ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchWechatPayTask(this, keyword, activity, callback, errorCallback));
    }

    public Unit runBindUserCard(String key, BaseActivity activity, DoneCallback doneCallback) {
        bindUserCard(key, activity, doneCallback);
        return null;
    }

    public Unit runClaimBirdEgg(BaseActivity activity, int id, ResultCallback callback) {
        claimBirdEgg(activity, id, callback);
        return null;
    }

    public Unit runDeleteBabyInfo(int id, BaseActivity activity, DoneCallback doneCallback) {
        deleteBabyInfo(id, activity, doneCallback);
        return null;
    }

    public Unit runGetBabyList(BaseActivity activity, boolean flag, ListCallback listCallback) {
        getBabyList(activity, flag, listCallback);
        return null;
    }

    public Unit runGetBookListDetail(int id, BaseActivity activity, ResultCallback callback) {
        getBookListDetail(id, activity, callback);
        return null;
    }

    public Unit runGetCourseDetail(int id, BaseActivity activity, ResultCallback callback) {
        getCourseDetail(id, activity, callback);
        return null;
    }

    public Unit runRequestWechatPayByKey(String key, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        requestWechatPayByKey(key, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetSignInDetails(int id, int page, BaseActivity activity, ListCallback listCallback) {
        getSignInDetails(id, page, activity, listCallback);
        return null;
    }

    public Unit runGetSearchTags(BaseActivity activity, ListCallback listCallback) {
        getSearchTags(activity, listCallback);
        return null;
    }

    public Unit runHideUser(int id, BaseActivity activity, DoneCallback doneCallback) {
        hideUser(id, activity, doneCallback);
        return null;
    }

    public void fetchLikeUsersById(BaseActivity activity, int commentId,
                                   ResultCallback<LikeUserBean> callback) {
        AppExtKt.runSafely(new FetchLikeUsersByIdTask(this, commentId, activity, callback));
    }

    public void fetchCardOrder(BaseActivity activity,
                               CardOrderParams params,
                               ResultCallback<CardOrderBean> callback) {
        AppExtKt.runSafely(new FetchCardOrderTask(this, params, activity, callback));
    }

    public void fetchBirdEggInfo(BaseActivity activity, ResultCallback<BirdEggInfo> callback,
                                 ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchBirdEggInfoTask(this, activity, callback, errorCallback));
    }

    /**
     * The task takes sid before str, unlike this method's order of str then sid. The types differ,
     * so a swap fails to compile.
     */
    public void fetchAddressExpress(
            BaseActivity activity,
            String orderId,
            String str, int sid,
            ResultCallback<AddressExpressBean> callback) {
        AppExtKt.runSafely(new FetchAddressExpressTask(this, orderId, sid, str, activity, callback));
    }

    public void fetchPurchaseReduce(BaseActivity activity, String keyword,
                                    ResultCallback<PurchaseReduceMoneyBean> callback) {
        AppExtKt.runSafely(new FetchPurchaseReduceTask(this, keyword, activity, callback));
    }

    public Unit runGetMerchantBooks(int id, int page, String key, BaseActivity activity,
            ListCallback listCallback, ErrorCallback errorCallback) {
        getMerchantBooks(id, page, key, activity, listCallback, errorCallback);
        return null;
    }

    /**
     * type and avatarUrl are both Strings and go to the task in that order. The result is
     * delivered as a User.
     */
    public void updateAvatar(BaseActivity activity, String type, String avatarUrl,
                             ResultCallback<User> callback) {
        AppExtKt.runSafely(new UpdateAvatarTask(this, type, avatarUrl, activity, callback));
    }

    public void fetchCardOrderByCode(BaseActivity activity, String code, int id,
                                     ResultCallback<CardOrderBean> callback) {
        AppExtKt.runSafely(new FetchCardOrderByCodeTask(this, code, id, activity, callback));
    }

    public void fetchBookComments(BaseActivity activity, String key,
                                  ResultCallback<BookDetailCommentsBean> callback) {
        AppExtKt.runSafely(new FetchBookCommentsTask(this, key, activity, callback));
    }

    /**
     * The result arrives untyped through ObjectCallback. No ErrorCallback is taken, so a failure
     * is not reported to the caller through this method.
     */
    public void fetchRawData(BaseActivity activity, ObjectCallback callback) {
        AppExtKt.runSafely(new FetchRawDataTask(this, activity, callback));
    }

    public void fetchReadPlanDetail(BaseActivity activity, String key, int id, int page,
                                    ResultCallback<ReadPlanDetailBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchReadPlanDetailTask(this, key, id, page, activity, callback, errorCallback));
    }

    /**
     * Six Strings followed by an int are forwarded positionally. The order has to match addAddress
     * exactly, because the compiler cannot catch swapped Strings.
     */
    public Unit runAddAddress(String first, String second, String third, String fourth, String fifth,
            String sixth, int id, BaseActivity activity, ResultCallback callback) {
        addAddress(first, second, third, fourth, fifth, sixth, id, activity, callback);
        return null;
    }

    public Unit runGetBookReviewDetail(String key, int id, String name, BaseActivity activity,
            ResultCallback callback) {
        getBookReviewDetail(key, id, name, activity, callback);
        return null;
    }

    public Unit runAddBookToShelf(BaseActivity activity, String key, int id, DoneCallback doneCallback) {
        addBookToShelf(activity, key, id, doneCallback);
        return null;
    }

    public Unit runGetBookList(HashMap params, BaseActivity activity, ListCallback listCallback,
            ErrorCallback errorCallback) {
        getBookList(params, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runGetRecommendBookListDetail(int id, int page, int size, BaseActivity activity,
            ListCallback listCallback, ErrorCallback errorCallback) {
        getRecommendBookListDetail(id, page, size, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runGetCourseJudgeVip(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getCourseJudgeVip(activity, callback, errorCallback);
        return null;
    }

    /**
     * key and name are both Strings and size comes after them. The order matches getShopBooks, and
     * swapping page and size would still compile.
     */
    public Unit runGetShopBooks(int id, int page, String key, String name, int size, BaseActivity activity,
            ListCallback listCallback) {
        getShopBooks(id, page, key, name, size, activity, listCallback);
        return null;
    }
}
