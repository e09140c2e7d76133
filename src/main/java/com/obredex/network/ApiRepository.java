package com.obredex.network;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import androidx.constraintlayout.widget.Group;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.application.ObreDexApplication;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityProduct;
import com.obredex.entity.local.ActivityTaskBean;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.local.ArrivalNotifyListBean;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.AssistanceInfoBean;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.BargainLinkBean;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.BookIndexRecommendBean;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.entity.local.BookReviewListBottomBean;
import com.obredex.entity.local.BookReviewListTopBean;
import com.obredex.entity.local.BookSearchTipBean;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.local.CourseDetailBean;
import com.obredex.entity.local.CourseJudgeVipBean;
import com.obredex.entity.local.CourseListBean;
import com.obredex.entity.local.CourseOrderDetailBean;
import com.obredex.entity.local.CoursePlanBean;
import com.obredex.entity.local.DataColver;
import com.obredex.entity.local.DepositMode;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.entity.local.ExpressReductionBean;
import com.obredex.entity.local.Freight;
import com.obredex.entity.local.GiftActivityMode;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.entity.local.MessageBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.local.OrderInfo;
import com.obredex.entity.local.OverdueScoreBean;
import com.obredex.entity.local.PayOrderInfo;
import com.obredex.entity.local.ProductIconListBean;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.entity.local.ReclaimReturnOrderDetailBean;
import com.obredex.entity.local.ReclaimReturnOrderInitBean;
import com.obredex.entity.local.RecommendBookCommentBean;
import com.obredex.entity.local.SaveBookBean;
import com.obredex.entity.local.ScoreTask;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.local.SignInListBean;
import com.obredex.entity.local.StoreSearchBookBean;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.entity.local.ThemeBookListBean;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.entity.local.UserWrap;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.local.VipCardNum;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddAddressParams;
import com.obredex.entity.remote.request.AddBabyInfoParams;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.request.AddReadPlanParams;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.request.BatchBookParams;
import com.obredex.entity.remote.request.BookPriceParams;
import com.obredex.entity.remote.request.BookUserTokenParams;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.CardsBean;
import com.obredex.entity.remote.request.CheckAdressParams;
import com.obredex.entity.remote.request.CheckChannelBookParams;
import com.obredex.entity.remote.request.CondationParams;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.request.CreateBookListParams;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.entity.remote.request.DelAddressParams;
import com.obredex.entity.remote.request.DeleteProductCartParams;
import com.obredex.entity.remote.request.EditAddressParams;
import com.obredex.entity.remote.request.ExpInfoParams;
import com.obredex.entity.remote.request.InteractiveBookListParams;
import com.obredex.entity.remote.request.LoginCodeParams;
import com.obredex.entity.remote.request.LoginParams;
import com.obredex.entity.remote.request.MyValidCardParams;
import com.obredex.entity.remote.request.PopupListParams;
import com.obredex.entity.remote.request.RegisterParams;
import com.obredex.entity.remote.request.ResetPwdParams;
import com.obredex.entity.remote.request.ScoreFreightParams;
import com.obredex.entity.remote.request.SendCodeParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.request.UpdateMyInfoParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AddressEntity;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.AdultBookBean;
import com.obredex.entity.remote.response.AdultBookCategoryListBean;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BargainDetailBean;
import com.obredex.entity.remote.response.BargainDetailListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookCartTypeBean;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.BookIndexTypeBean;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.BookListDetailBean;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.entity.remote.response.BookOrderBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.BookPackageItemListBean;
import com.obredex.entity.remote.response.BookPriceBean;
import com.obredex.entity.remote.response.CardBean;
import com.obredex.entity.remote.response.CardExpressListBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.CardPauseRecordBean;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.ChannelItemBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.CompenSateBreakBean;
import com.obredex.entity.remote.response.ConditionBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CouponEntity;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.entity.remote.response.FriendBackListBean;
import com.obredex.entity.remote.response.HotSearchKeywordBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.IsbnSearchBookListBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.entity.remote.response.MessageNumBean;
import com.obredex.entity.remote.response.MyBargainDetailBean;
import com.obredex.entity.remote.response.MyBargainListBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.MyValidCardsEntity;
import com.obredex.entity.remote.response.OrderResultBean;
import com.obredex.entity.remote.response.PopupListBean;
import com.obredex.entity.remote.response.PromoCodeBean;
import com.obredex.entity.remote.response.PurchaseReduceMoneyBean;
import com.obredex.entity.remote.response.ReadPlanBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.entity.remote.response.ReadingRecordBean;
import com.obredex.entity.remote.response.ReadingSignInListBean;
import com.obredex.entity.remote.response.RecommendFriendsBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.SearchTagBean;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.entity.remote.response.SeriesListDetailBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.entity.remote.response.StoreAddressBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.entity.remote.response.SuccessNumBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;
import com.obredex.util.AppExtKt;
import com.obredex.util.DecimalUtils;
import com.obredex.util.StringUtils;
import com.obredex.widget.dialog.TaskDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import static com.uber.autodispose.AutoDispose.autoDisposable;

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
    /** Set while a one-key login's 401 fallback runs, so a second 401 is shown, not sent again. */
    private boolean phoneTokenRetried = false;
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

        /**
         * Some requests hand their list over under this name; it is the same delivery.
         */
        default void onResult(List<T> data) {
            onListLoaded(data);
        }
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
    public void loadUserAcList(BaseActivity activity, ResultCallback<UserAcListBean> callback) {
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

    public void loadConfiguration(BaseActivity activity, ResultCallback<ConfigurationBean> callback, ErrorCallback errorCallback) {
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
        // A stored user_id must parse as an int, and a guest compares against 0; otherUserId is sent
        // as other_user_id only when it differs from that id, so asking for your own info leaves the
        // key out.
        if (otherUserId != Integer.parseInt(currentUser == null ? "0" : currentUser.getUser_id())) {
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

    public void loadExpInfo(String date, String umbrella, BaseActivity activity, ListCallback<ExpInfoEntity> callback, ErrorCallback errorCallback) {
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
    private void submitOrderScore(String orderId, String totalScore, String remark, List<String> imageParts,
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

    public interface ObjectCallback {
        void onResult(Object result);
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
    public Unit saveBook(String author, String series, String pubDate, String publisher, int bookType, String title, String img, BaseActivity baseActivity, ResultCallback<SaveBookBean> resultCallback) {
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

    /**
     * The user id is sent under both "userId" and "user_id"; several other methods do the same.
     * The WechatPayBean goes to resultCallback unchanged.
     */
    private Unit requestWechatPay(String orderSn, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("token", currentUser == null ? "" : currentUser.getToken());
        coDationMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("platform", "android");
        coDationMap.put("payMethod", "weixin");
        coDationMap.put("orderSn", orderSn);
        apiService.payCardWithWechat(coDationMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean wechatPayBean) {
                        resultCallback.onResult(wechatPayBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }


    /**
     * Page size is fixed at 10.
     */
    private Unit getSignInDetails(int page, int other_user_id, BaseActivity activity, ListCallback<SignInDetailsBean> listCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("page", page);
        map.put("pageSize", 10);
        // A stored user id must be numeric, or this throws; a guest compares against 0.
        // other_user_id is sent only when it differs from the signed-in id, so asking for one's own
        // entries leaves the key out.
        if (other_user_id != Integer.parseInt(currentUser == null ? "0" : currentUser.getUser_id())) {
            map.put("other_user_id", other_user_id);
        }
        apiService.getUserSignDetailList(map)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {
                    // Only onSuccess is overridden, so failures go to HttpDataObserver's own
                    // onError and listCallback is never called for them.
                    @Override
                    public void onSuccess(List<SignInDetailsBean> list) {
                        listCallback.onListLoaded(list);
                    }
                });
        return null;
    }

    /**
     * Sends only the CondationParams. The user read into currentUser is not put into this request.
     */
    private Unit getSearchTags(BaseActivity activity, ListCallback<SearchTagBean> listCallback) {
        currentUser = AppPrefs.getUser();
        CondationParams params = new CondationParams(2);
        apiService.getSearchConditions(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SearchTagBean>>() {
                    @Override
                    public void onSuccess(List<SearchTagBean> list) {
                        listCallback.onListLoaded(list);
                    }
                });
        return null;
    }

    /**
     * On success only doneCallback fires. On failure the error message is toasted and no callback
     * runs.
     */
    private Unit hideUser(int hide_user_id, BaseActivity activity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("token", currentUser == null ? "" : currentUser.getToken());
        coDationMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("hide_user_id", hide_user_id);
        apiService.hideUserPlan(coDationMap)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }


    /**
     * Uses a plain Observer, so the response envelope is checked here rather than by
     * HttpDataObserver. onSubscribe is empty because the AutoDispose wrapper handles disposal.
     */
    private Unit getMerchantBooks(int merchant_id, int page, String bookTitle, BaseActivity baseActivity, ListCallback bookListBeanListCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("token", currentUser == null ? "" : currentUser.getToken());
        coDationMap.put("merchant_id", merchant_id);
        // Page size is fixed at 10.
        coDationMap.put("page_number", 10);
        coDationMap.put("page", page);
        // The title filter is sent under the key "code".
        coDationMap.put("code", bookTitle);
        apiService.scanIsbnSearchBook(coDationMap)
                .compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new Observer<HttpResult<StoreSearchBookBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<StoreSearchBookBean> tHttpResult) {
                        // Only code 210 counts as success for this endpoint; only book_list from
                        // the data is delivered. Any other code becomes a ResultError carrying the
                        // server's message and code.
                        if (tHttpResult.getCode() == 210) {
                            bookListBeanListCallback.onListLoaded(tHttpResult.getData().getBook_list());
                        } else {
                            ResultError resultError = new ResultError(tHttpResult.getMsg(), tHttpResult.getCode());
                            errorCallback.onError(resultError);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return null;
    }

    /**
     * On failure the message is toasted and resultCallback is not called.
     */
    private Unit addAddress(String address_name, String mobile, String province, String city, String district, String address, int is_set_default, BaseActivity activity, ResultCallback<AddressBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        AddAddressParams params = new AddAddressParams();
        params.setUserId(currentUser == null ? "" : currentUser.getUser_id());
        params.setToken(currentUser == null ? "" : currentUser.getToken());
        params.setAddress_name(address_name);
        params.setMobile(mobile);
        params.setProvince(province);
        params.setCity(city);
        params.setDistrict(district);
        params.setAddress(address);
        params.setIs_set_default(is_set_default);
        apiService.addUserAddress(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AddressBean>() {
                    @Override
                    public void onSuccess(AddressBean addressBean) {
                        resultCallback.onResult(addressBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private Unit getBookReviewDetail(String user_study_id, int user_book_comment_id, String bookId, BaseActivity baseActivity, ResultCallback<BookReviewDetailBean> bookReviewDetailBeanResultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // user_study_id must be numeric when non-empty, or parseInt throws. Only positive values
        // are sent: "12" is included, while "0", "-1" or "" leave the key out.
        if (!TextUtils.isEmpty(user_study_id) && Integer.parseInt(user_study_id) > 0) {
            map.put("user_study_id", user_study_id);
        }
        // Ids of 0 or less are left out, so callers can pass 0 to mean "not given".
        if (user_book_comment_id > 0) {
            map.put("user_book_comment_id", user_book_comment_id);
        }
        // A null or empty bookId leaves book_id out of the request.
        if (!TextUtils.isEmpty(bookId)) {
            map.put("book_id", bookId);
        }

        apiService.getBookCommentDetail(map)
                .compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<BookReviewDetailBean>() {
                    @Override
                    public void onSuccess(BookReviewDetailBean bookReviewDetailBean) {
                        bookReviewDetailBeanResultCallback.onResult(bookReviewDetailBean);
                    }
                });
        return null;
    }

    private Unit addBookToShelf(BaseActivity activity, String bookId, int addType, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        // With no signed-in user this opens the login screen and sends nothing; doneCallback is
        // not called.
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        // The list is created once, then cleared and refilled on later calls instead of being
        // reallocated.
        if (bookIds == null)
            bookIds = new ArrayList<>();
        else
            bookIds.clear();
        bookIds.add(bookId);
        BatchBookParams params = new BatchBookParams(currentUser.getUser_id(), currentUser.getToken(), addType, bookIds);
        apiService.addBooksToBookshelf(params)
                .compose(withLoadingIndicator(activity, true)).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The server's message is shown before doneCallback runs.
                        activity.postToast(baseResponse.getMsg());
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * The request body is exactly the caller's map. Nothing is added here, so credentials and
     * paging must already be in it.
     */
    private Unit getBookList(HashMap map, BaseActivity activity, ListCallback<BookBean> bookBeanListCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        apiService.getBookList((Map<String, Object>) map)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        bookBeanListCallback.onListLoaded(bookBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * page_number is sent as "pagesize". order_method and show_way are always 0 and 1.
     */
    private Unit getRecommendBookListDetail(int recommend_booklist_id, int page, int page_number, BaseActivity baseActivity, ListCallback<BookListDetailListBean> bookBeanListCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("recommend_booklist_id", recommend_booklist_id);
        coDationMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("token", currentUser == null ? "" : currentUser.getToken());
        coDationMap.put("order_method", 0);
        coDationMap.put("page", page);
        coDationMap.put("pagesize", page_number);
        coDationMap.put("show_way", 1);

        apiService.getRecommendBookOrder(coDationMap)
                .compose(withLoadingIndicator(baseActivity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<BookListDetailListBean>>() {
                    @Override
                    public void onSuccess(List<BookListDetailListBean> bookListDetailListBeans) {
                        bookBeanListCallback.onListLoaded(bookListDetailListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback may be null; failures are then dropped.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Both outcomes are passed to the callbacks, so neither callback may be null.
     */
    private Unit getCourseJudgeVip(BaseActivity activity, ResultCallback<CourseJudgeVipBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        apiService.judgeCourseVip(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CourseJudgeVipBean>() {
                    @Override
                    public void onSuccess(CourseJudgeVipBean courseJudgeVipBean) {
                        resultCallback.onResult(courseJudgeVipBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * Page size is fixed at 10. keyword is sent only when non-empty. product_type is "score" for the
     * egg mall's products and "mall" for the product mall's.
     */
    private Unit getShopBooks(int cate_id, int page, String order_method, String keyword, int brand_id, String product_type, BaseActivity activity, ListCallback resultCallback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("cate_id", cate_id);
        map.put("page", page);
        map.put("order_method", order_method);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("pagesize", 10);
        // brand_id 0 leaves brand_id out.
        if (brand_id > 0) {
            map.put("brand_id", brand_id);
        }
        map.put("product_type", product_type);
        apiService.getMallProductList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShopBookCom>() {
                    @Override
                    public void onSuccess(ShopBookCom importListBookBean) {
                        // Only product_list from the response is delivered, through a raw
                        // ListCallback.
                        resultCallback.onListLoaded(importListBookBean.getProduct_list());
                    }
                });
        return null;
    }

    /**
     * No token or user id is sent, and currentUser is not read. keyword is sent even when null or
     * empty.
     */
    private Unit searchBooksByChannel(int channelId, String keyword, int page, int number, BaseActivity activity, ListCallback<BookBean> bookBeanListCallback, ErrorCallback errorCallback) {
        Map<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("channel_id", channelId);
        coDationMap.put("keyword", keyword);
        coDationMap.put("page", page);
        coDationMap.put("pagesize", number);
        apiService.searchChannelBooks(coDationMap)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> bookBeans) {
                        bookBeanListCallback.onListLoaded(bookBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // errorCallback may be null here as well.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Page size is fixed at 10.
     */
    private Unit getReadingCircleMessages(int page, BaseActivity activity, ListCallback<ReadingCircleMessageBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("page", page);
        map.put("pagesize", 10);
        apiService.getCommentMessageList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ReadingCircleMessageBean>>() {
                    @Override
                    public void onSuccess(List<ReadingCircleMessageBean> importListBookBean) {
                        resultCallback.onListLoaded(importListBookBean);
                    }
                });

        return null;
    }

    /**
     * The ISBN goes under "keyword". Only book_one from the response is delivered, through a raw
     * ResultCallback.
     */
    private Unit searchIsbnBook(String isbn, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("keyword", isbn);

        apiService.getIsbnSearchBookList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<IsbnSearchBookListBean>() {
                    @Override
                    public void onSuccess(IsbnSearchBookListBean bookListBean) {
                        resultCallback.onResult(bookListBean.getBook_one());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is toasted and also passed on, so errorCallback must not be
                        // null.
                        activity.postToast(e.getMessage());
                        errorCallback.onError(e);
                    }

                });
        return null;
    }

    /**
     * Sends only the captcha and SMS type, with no user credentials. On success the server's
     * message is toasted and then doneCallback runs.
     */
    private Unit sendVerifyCode(String captcha, String sms_type, BaseActivity activity, DoneCallback doneCallback, ErrorCallback errorCallback) {
        SendCodeParams params = new SendCodeParams(captcha, sms_type);
        apiService.sendPhoneCode(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        activity.postToast(baseResponse.getMsg());
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });


        return null;
    }

    /**
     * children_info is passed to AddBabyInfoParams as a raw list, so its element type is not
     * checked here. Failures are only toasted.
     */
    private Unit addBabyInfo(List children_info, BaseActivity activity, ResultCallback<BirdEggBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        AddBabyInfoParams params = new AddBabyInfoParams(currentUser == null ? "" : currentUser.getToken(), currentUser == null ? "" : currentUser.getUser_id(), children_info);
        apiService.addBabyInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });

        return null;
    }

    /**
     * The user_id argument is sent as "user_study_id", while "user_id" carries the signed-in user.
     * Page size is fixed at 10.
     */
    private Unit getBookReviews(String user_id, String book_id, int page, BaseActivity activity, ResultCallback<BookReviewListBottomBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("user_study_id", user_id);
        map.put("book_id", book_id);
        map.put("page", page);
        map.put("pagesize", 10);
        apiService.getBookCommentList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookReviewListBottomBean>() {
                    @Override
                    public void onSuccess(BookReviewListBottomBean data) {
                        resultCallback.onResult(data);
                    }
                });
        return null;
    }

    /**
     * Same flow as addBookToShelf, but it sends the caller's list as given instead of the shared
     * bookIds. With no signed-in user it opens login and sends nothing.
     */
    private Unit batchAddBooks(BaseActivity baseActivity, int addType, List<String> booksList, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            baseActivity.startActivity(new Intent(baseActivity, LoginActivity.class));
            return null;
        }
        BatchBookParams params = new BatchBookParams(currentUser.getUser_id(), currentUser.getToken(), addType, booksList);
        apiService.addBooksToBookshelf(params)
                .compose(withLoadingIndicator(baseActivity, true)).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        baseActivity.postToast(baseResponse.getMsg());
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
     * The user id goes under both "userId" and "user_id".
     */
    private Unit getBabySignNote(int user_baby_id, BaseActivity baseActivity, ResultCallback<BabySignNoteBean> resultCallback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("user_baby_id", user_baby_id);

        apiService.getBabySignNote(map)
                .compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<BabySignNoteBean>() {
                    @Override
                    public void onSuccess(BabySignNoteBean babySignNoteBean) {
                        resultCallback.onResult(babySignNoteBean);
                    }
                });
        return null;
    }

    private Unit searchStudyBooks(int page, String keyword, int recommend_booklist_id, BaseActivity baseActivity, ListCallback<StudySearchBookBean> studySearchBookBeanCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> coDationMap = new HashMap<>();
        coDationMap.put("token", currentUser == null ? "" : currentUser.getToken());
        coDationMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        coDationMap.put("page", page);
        coDationMap.put("page_number", 10);
        coDationMap.put("keyword", keyword);
        // -1 means "no book list": the key is then sent as an empty string instead of being left
        // out. For example, 7 sends 7, while -1 sends "".
        coDationMap.put("recommend_booklist_id", recommend_booklist_id != -1 ? Integer.valueOf(recommend_booklist_id) : "");
        apiService.searchRecommendBooks(coDationMap)
                .compose(withLoadingIndicator(baseActivity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<List<StudySearchBookBean>>() {
                    @Override
                    public void onSuccess(List<StudySearchBookBean> data) {
                        studySearchBookBeanCallback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * Only order_info from the response is delivered, through a raw ResultCallback.
     */
    private Unit getCourseOrderDetail(String course_order_id, BaseActivity activity, ResultCallback resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("course_order_id", course_order_id);
        apiService.getCourseOrderDetail(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CourseOrderDetailBean>() {
                    @Override
                    public void onSuccess(CourseOrderDetailBean data) {
                        resultCallback.onResult(data.getOrder_info());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows a fixed message and closes the activity, so the screen
                        // cannot stay open without the order data.
                        activity.postToast("系统繁忙");
                        activity.finish();
                    }
                });
        return null;
    }

    /**
     * Failures go to HttpDataObserver's own handling; resultCallback runs only on success.
     */
    private Unit getMallTypes(BaseActivity activity, ResultCallback<MallTypeListBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        apiService.getMallProductCategories(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MallTypeListBean>() {
                    @Override
                    public void onSuccess(MallTypeListBean data) {
                        resultCallback.onResult(data);
                    }
                });
        return null;
    }
    /**
     * Delivers a single int taken from a response.
     */
    public interface IntCallback {
        void onCode(int code);

        /**
         * Some requests hand their number over under this name; it is the same delivery.
         */
        default void onResult(int code) {
            onCode(code);
        }
    }

    // 1. 获取弹窗列表
    private Unit loadPopups(
            BaseActivity activity,
            String place,
            ListCallback<PopupListBean> callback
    ){
        currentUser = AppPrefs.getUser();
        // Popups are the only request skipped while the activity is finishing, so no result is
        // delivered to a screen that is closing. The user is still read from AppPrefs before this
        // check.
        if (activity.isFinishing()) return null;
        // Guests send an empty user id. The platform is always "android" and place picks which
        // popup set is returned.
        PopupListParams params = new PopupListParams(currentUser == null ? "" : currentUser.getUser_id(), "android", place);
        apiService.getPopupList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<PopupListBean>>() {
                    @Override
                    public void onSuccess(List<PopupListBean> data) {
                        callback.onListLoaded(data);
                    }
                });
        return null;
    }

    // 2. 获取系列绘本详情
    private Unit loadSeriesDetail(
            String seriesId,
            int page,
            String classType,
            int merchantId,
            BaseActivity activity,
            ResultCallback<SeriesListDetailBean> callback,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("series", seriesId);
        map.put("page", page);
        // The page size is fixed at 10. The key is spelled "pageSize" for this endpoint and
        // "pagesize" for others, so keep each spelling as it is.
        map.put("pageSize", 10);
        map.put("need_share", 1);
        // class_type is sent only for the value "imported"; any other value, including null,
        // leaves the key out. Calling equals on the literal keeps a null classType from throwing.
        if ("imported".equals(classType))
            map.put("class_type", classType);
        map.put("merchant_id", merchantId);
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        apiService.getSeriesDetails(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SeriesListDetailBean>() {
                    @Override
                    public void onSuccess(SeriesListDetailBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on without a toast, so the caller decides how to
                        // show it.
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 3. 添加单本书籍到书架
    private Unit addBookToBatch(
            BaseActivity activity,
            String bookId,
            int cateId,
            DoneCallback done,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        // Adding to the bookshelf requires a login. Guests are sent to LoginActivity, no request
        // is made and neither callback fires.
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        // A single list field is reused across calls and cleared first, so the request carries
        // exactly this one book id. A second call clears and refills the same list instance that
        // the earlier BatchBookParams was built with.
        if (bookIds == null) bookIds = new ArrayList<>();
        else bookIds.clear();
        bookIds.add(bookId);
        BatchBookParams params = new BatchBookParams(currentUser.getUser_id(), currentUser.getToken(), cateId, bookIds);
        apiService.addBooksToBookshelf(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        // The server's message is shown before done runs, so the user sees the
                        // result text even if done closes the screen.
                        activity.postToast(br.getMsg());
                        done.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                        // errorCallback is optional in the bookshelf methods. loadSeriesDetail,
                        // fetchSuccessNum and loadBookReviewTop call it unconditionally, so they
                        // require a non-null one.
                        if (errorCallback != null) errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 4. 整套系列加入书架
    private Unit fetchSuccessNum(
            BaseActivity activity,
            String seriesId,
            int merchantId,
            IntCallback callback,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("series", seriesId);
        params.put("merchant_id", merchantId);
        apiService.addSeriesToBookshelf(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SuccessNumBean>() {
                    @Override
                    public void onSuccess(SuccessNumBean data) {
                        // The callback receives the server's suc_num count, not a status code,
                        // despite the IntCallback.onCode name.
                        callback.onCode(data.getSuc_num());
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 5. 直接放入书架
    private Unit addBookToShelf(
            BaseActivity activity,
            String bookId,
            DoneCallback done,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        // Books are always placed with cate_id 0 here, while addBookToBatch and addBooksToBatch
        // take the category from the caller.
        params.put("cate_id", 0);
        params.put("book_id", bookId);
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        apiService.insertSearchBook(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        activity.postToast(br.getMsg());
                        done.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                        if (errorCallback != null) errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 6. 获取置顶读后感
    private Unit loadBookReviewTop(
            String userStudyId,
            String bookId,
            BaseActivity activity,
            ResultCallback<BookReviewListTopBean> callback,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // TextUtils.isEmpty treats both null and "" as empty, so either value leaves the key out
        // of the request instead of sending a blank filter.
        if (!TextUtils.isEmpty(userStudyId)) {
            map.put("user_study_id", userStudyId);
        }
        if (!TextUtils.isEmpty(bookId)) {
            map.put("book_id", bookId);
        }
        apiService.getBookCommentTop(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookReviewListTopBean>() {
                    @Override
                    public void onSuccess(BookReviewListTopBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed on without a toast, unlike the bookshelf methods.
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 7. 取消屏蔽用户
    private Unit hideUserFromFeed(
            int hideId,
            BaseActivity activity,
            DoneCallback done
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("hide_user_id", hideId);
        apiService.deleteHideUserPlan(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        // done runs only on success. On failure the user sees a toast and done is
                        // never called, so callers must not wait on it to reset state.
                        done.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only shown as a toast.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // 8. 获取 Banner 列表
    private Unit loadBanners(
            String place,
            BaseActivity activity,
            ListCallback<BannerListBean> callback,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("platform", "android");
        params.put("place", place);
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        apiService.getBannerList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BannerListBean>>() {
                    @Override
                    public void onSuccess(List<BannerListBean> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Banner errors are shown to no one unless an errorCallback is supplied.
                        if (errorCallback != null) errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 9. 分享推荐书单
    private Unit loadRecommendShareImage(
            int id,
            BaseActivity activity,
            ResultCallback<ShareImageBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The same user id is sent under both "user_id" and "userId"; both keys go to this
        // endpoint.
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("recommend_booklist_id", id);
        apiService.createRecommendBookShareImage(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    // 10. 获取课程计划列表
    private Unit loadCoursePlans(
            String date,
            int merchantId,
            BaseActivity activity,
            ListCallback callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("date", date);
        map.put("merchant_id", merchantId);
        apiService.getCoursePlanList(map)
                .compose(withLoadingIndicator(activity, true))
                .subscribe(new HttpDataObserver<CourseListBean>() {
                    @Override
                    public void onSuccess(CourseListBean data) {
                        // The callback is untyped here. It receives the plan_list from the
                        // response, not the whole CourseListBean.
                        callback.onListLoaded(data.getPlan_list());
                    }
                });
        return null;
    }

    // 11. 获取积分运费最大量
    private Unit loadFreightMaxNum(String productId, BaseActivity activity, IntCallback callback) {
        currentUser = AppPrefs.getUser();
        List<ScoreFreightParams.ScoreFreightBean> listBeans = new ArrayList<>();
        // The freight request takes a list; here it always holds exactly one product. The callback
        // gets that product's mall_product_max_num.
        listBeans.add(new ScoreFreightParams.ScoreFreightBean(productId));

        ScoreFreightParams scoreFreightParams = new ScoreFreightParams(listBeans);
        apiService.getScoreFreight(scoreFreightParams)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<Freight>() {
                    @Override
                    public void onSuccess(Freight freight) {
                        callback.onCode(freight.getMall_product_max_num());
                    }
                });
        return null;
    }

    // 12. 获取点赞列表
    private Unit loadPraiseList(int page, BaseActivity activity, ListCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("page", page);
        map.put("pagesize", 10);
        apiService.getPraiseList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadingCircleMessagePraiseBean>() {
                    @Override
                    public void onSuccess(ReadingCircleMessagePraiseBean data) {
                        // The callback receives only praise_list. Paging uses "pagesize" with 10
                        // items per page.
                        callback.onListLoaded(data.getPraise_list());
                    }
                });
        return null;
    }

    // 13. 分享阅读记录图片
    private Unit loadShareImageForUser(
            int markId,
            int userId,
            BaseActivity activity,
            ResultCallback<ShareImageBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("id", markId);
        // Integer.parseInt requires the stored user id to be a decimal integer, or it throws
        // before any request is sent. A guest compares against 0. other_user_id is added only when
        // viewing someone else's record: logged in as 57 and passing 57 leaves it out, while
        // passing 88 sends other_user_id=88.
        if (userId != Integer.parseInt(currentUser == null ? "0" : currentUser.getUser_id())) {
            map.put("other_user_id", userId);
        }
        apiService.shareRead(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    // 14. 批量添加书籍
    private Unit addBooksToBatch(
            BaseActivity activity,
            int cateId,
            List<String> bookIds,
            DoneCallback done,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return null;
        }
        // The caller's list is passed to BatchBookParams as given. An empty list still sends the
        // request.
        BatchBookParams params = new BatchBookParams(currentUser.getUser_id(), currentUser.getToken(), cateId, bookIds);
        apiService.addBooksToBookshelf(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        activity.postToast(br.getMsg());
                        done.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                        if (errorCallback != null) errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 15. 清理消息提醒
    private Unit clearUserNotice(BaseActivity activity) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        apiService.markCommentMessageRead(map)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        // 无需额外处理
                    }
                });
        return null;
    }

    // 16. 添加商品到购物车
    private Unit addProductToCart(
            String productId,
            String skuId,
            BaseActivity activity,
            DoneCallback done
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("product_id", productId);
        map.put("sku_id", skuId);
        // Each call adds a quantity of one for the given product and sku.
        map.put("num", 1);
        apiService.addProductCart(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        done.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows a toast and done is not called.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // 17. 点赞动态
    private Unit loadBirdEgg(
            int userBookCommentId,
            String bookId,
            BaseActivity activity,
            ResultCallback<BirdEggBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("user_book_comment_id", userBookCommentId);
        map.put("book_id", bookId);
        apiService.praiseBookComment(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    // 18. 推荐书单操作
    private Unit likeRecommendBooklist(
            int signId,
            BaseActivity activity,
            DoneCallback done
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        // Callers must only invoke this with a user logged in. The user id and token are read
        // directly here, with no empty-string fallback for guests.
        map.put("user_id", currentUser.getUser_id());
        map.put("token", currentUser.getToken());
        map.put("recommend_booklist_id", signId);
        apiService.deleteRecommendBookList(map)
                .compose(withLoadingIndicator(activity, true))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse br) {
                        done.onDone();
                    }
                });
        return null;
    }

    // 19. 发起/获取减价交易详情
    private Unit loadBargainDetail(
            int bargainId,
            BaseActivity activity,
            ResultCallback<BargainDetailBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("bargain_id", bargainId);
        apiService.initiateBargain(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BargainDetailBean>() {
                    @Override
                    public void onSuccess(BargainDetailBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    // 20. 获取书籍包项列表
    public Unit loadBookPackageItems(
            String bookId,
            int page,
            int pageSize,
            BaseActivity activity,
            ResultCallback<BookPackageItemListBean> callback,
            ErrorCallback errorCallback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("page", page);
        // The page size comes from the caller, unlike the fixed sizes used by the other paged
        // requests.
        params.put("pagesize", pageSize);
        apiService.getBookPackageItemList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookPackageItemListBean>() {
                    @Override
                    public void onSuccess(BookPackageItemListBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach only the optional errorCallback; no toast is shown.
                        if (errorCallback != null) errorCallback.onError(e);
                    }
                });
        return null;
    }

    // 21. 生成分享图片
    private Unit loadTestShareImage(
            BaseActivity activity,
            ResultCallback<ShareImageBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        // is_test is always 1 for this share image request.
        map.put("is_test", 1);
        apiService.getDay21Price(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows a toast and the callback is never called.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // 22. 获取卡片计划
    private Unit loadCardPlan(BaseActivity activity, ListCallback callback) {
        currentUser = AppPrefs.getUser();
        // Guests exit silently here: there is no login redirect and the callback is never called.
        if (currentUser == null) return null;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser.getUser_id());
        map.put("token", currentUser.getToken());
        map.put("show_new_card", 1);
        map.put("is_merchant", 1);
        apiService.getCardIndex(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardPlanBean>() {
                    @Override
                    public void onSuccess(CardPlanBean data) {
                        // Only the card list from the response reaches the callback.
                        callback.onListLoaded(data.getCard());
                    }
                });
        return null;
    }

    // 23. 获取商品图标列表
    private Unit loadProductIcons(BaseActivity activity, ListCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        // The icon list is always requested for the "score" product type and carries no user id or
        // token.
        map.put("product_type", "score");
        apiService.getProductIconList(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ProductIconListBean>() {
                    @Override
                    public void onSuccess(ProductIconListBean data) {
                        // Only product_icon_list reaches the callback.
                        callback.onListLoaded(data.getProduct_icon_list());
                    }
                });
        return null;
    }

    // 24. 获取推荐商城书籍
    private Unit loadShopBooks(BaseActivity activity, ResultCallback<ShopBookCom> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        // Asks for 6 recommended products per call.
        map.put("pagesize", 6);
        apiService.signBirdRecommendProduct(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShopBookCom>() {
                    @Override
                    public void onSuccess(ShopBookCom data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    // 25. 关注
    public Unit followUser(
            int followId,
            BaseActivity activity,
            ResultCallback<LikeUserBean> callback
    ) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("follow_user_id", followId);
        apiService.followUser(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<LikeUserBean>() {
                    @Override
                    public void onSuccess(LikeUserBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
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
        apiService.addReadPlan(params)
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
        apiService.saveBookComment(hashMap)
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
        apiService.getMerchantList(parameter)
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
        apiService.getAgentBindDeduction(hashMap)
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
        apiService.getHotSignDetail(hashMap)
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
        apiService.getMyDeposit(hashMap)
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
        apiService.payPurchase(hashMap)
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
        apiService.signInBaby(params)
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
        apiService.addBookListItem(params)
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
        apiService.getCommentFirstFloorList(hashMap)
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
        apiService.addRecommendBooklistItem(map)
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
        apiService.getBargainDetailForOwner(hashMap)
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

    // 取消点赞
    private Unit quitSignInPlan(int userPlanId, BaseActivity activity) {
        // Fire and forget: success does nothing and there is no callback. Only the loading
        // transformer reacts to the request.
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("user_plan_id", userPlanId);
        apiService.deletePraise(hashMap)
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
        apiService.loginByAccount(params)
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
        apiService.getBargainList(hashMap)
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
        apiService.drawLottery(hashMap)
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
        apiService.getUserAddressInfo(params)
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
        apiService.getExpressInfo(params)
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
        apiService.loginByCodeRequest(params)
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
        apiService.getMerchantList(parameter)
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
    private Unit addBooksToCate(int cateId, List<Integer> bookIds, BaseActivity activity, DoneCallback callBack) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("cate_id", cateId);
        // The book ids travel as a separate argument to the API call rather than inside the
        // parameter map.
        apiService.insertShuwuToCategory(hashMap, bookIds)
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
        apiService.searchBooks(params)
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
        apiService.getPurchasePackage(params)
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
        apiService.getBookList(hashMap)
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

    /**
     * The first check skips the lock once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building their own instance.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository();
                }
            }
        }
        return instance;
    }


    // ==========================================
    // 鸟蛋相关 API
    // ==========================================

    /**
     * 获取鸟蛋信息
     */
    public Unit getBirdEggInfo(BaseActivity activity,
            ResultCallback<BirdEggInfo> onResult,
            ErrorCallback onError) {

        // The user is read fresh on every call, so a login or logout takes effect on the next
        // request. With no user, token and user_id are sent as empty strings rather than left out.
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        // AutoDispose ties the subscription to the activity's lifecycle. Once the activity reaches
        // the matching lifecycle event, the request is disposed and no callback runs.
        apiService.getMyReclaimRecord(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggInfo>() {
                    @Override
                    public void onSuccess(BirdEggInfo data) {
                        onResult.onResult(data);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // onError is optional here. A null callback means the failure is silently
                        // dropped.
                        if (onError != null) {
                            onError.onError(e);
                        }
                    }
                });
        // The Unit return is always null. Callers get results only through the callbacks, after
        // the request completes.
        return null;
    }

    /**
     * 按阅读计划获取鸟蛋
     */
    private Unit getBirdEgg(int userPlanId,
            BaseActivity activity,
            ResultCallback<BirdEggBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_plan_id", userPlanId);

        // There is no onError override. Failures never reach this method's caller, and
        // onResultCallback is called only on success.
        apiService.makePraise(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        onResultCallback.onResult(data);
                    }
                });
        return null;
    }

    // ==========================================
    // 书单相关 API
    // ==========================================

    /**
     * 添加单本图书到书单
     */
    private Unit addBooksToList(String bookId, int isLotteryDrop,
            BaseActivity activity,
            ResultCallback<BirdEggBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        // AddBookListParams takes a list, so the single id is wrapped in a one-element list.
        List<String> bookIdList = new ArrayList<>();
        bookIdList.add(bookId);

        // Argument order is ids, flag, user_id, token. SignInParams takes token before user_id, so
        // the two must not be filled the same way.
        AddBookListParams params = new AddBookListParams(
                bookIdList,
                isLotteryDrop,
                currentUser != null ? currentUser.getUser_id() : "",
                currentUser != null ? currentUser.getToken() : ""
        );

        apiService.addBookListItem(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        onResultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is shown as a toast with the exception message.
                        // onResultCallback is not called.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // ==========================================
    // 视频打卡相关 API
    // ==========================================

    /**
     * 提交视频打卡
     */
    private Unit submitVideoSignIn(VideoBean video,
            BaseActivity activity,
            int userBabyId, String status, String date,
            String shareContent,
            ResultCallback<BirdEggBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        List<SignInBean> beans = new ArrayList<>();

        // With no video, the request is skipped and only a toast is shown. onResultCallback is
        // never called in this case.
        if (video == null) {
            activity.postToast("请添加视频");
            return null;
        }

        // Only the video URL varies per call. The first two fields are always "0", and the type is
        // always "video".
        SignInBean signInBean = new SignInBean(
                "0",
                "0",
                video.getUrl(),
                "video");
        beans.add(signInBean);

        // Order here is token, then user_id. This is the reverse of AddBookListParams.
        SignInParams params = new SignInParams(
                currentUser != null ? currentUser.getToken() : "",
                currentUser != null ? currentUser.getUser_id() : "",
                userBabyId,
                status,
                TextUtils.isEmpty(date) ? "" : date,
                beans,
                shareContent
        );

        apiService.signInBaby(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        onResultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // ==========================================
    // 用户关注相关 API  
    // ==========================================

    /**
     * 取消关注用户
     */
    private Unit followUser2(int followUserId,
            BaseActivity activity,
            ResultCallback<LikeUserBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // Same token and user_id fallback as the other calls. follow_user_id is sent as the int
        // the caller passed.
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("follow_user_id", followUserId);

        apiService.cancelFollowUser(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<LikeUserBean>() {
                    @Override
                    public void onSuccess(LikeUserBean data) {
                        onResultCallback.onResult(data);
                    }
                });
        return null;
    }

    // ==========================================
    // 内容操作相关 API
    // ==========================================

    /**
     * 删除评论
     */
    private Unit deleteComment(int userPlanId, int commentId,
            BaseActivity activity,
            DoneCallback onDone) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // user_plan_id and comment_id are both sent, so the server receives the plan as well as
        // the comment.
        params.put("user_plan_id", userPlanId);
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("comment_id", commentId);

        apiService.deleteCommunityComment(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDone.onDone();
                    }
                    
                    @Override 
                    public void onError(Throwable e) {
                        // Failure is reported only as a toast. onDone runs only on success.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // ==========================================
    // 分享图片相关 API
    // ==========================================

    /**
     * 根据ID获取分享图片
     */
    private Unit getShareImageById(int id,
            BaseActivity activity,
            ResultCallback<ShareImageBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // The same id is sent under both "user_id" and "userId". Removing either key changes the
        // request the server receives.
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("id", id);

        apiService.getBargainShareImage(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        onResultCallback.onResult(data);
                    }
                });
        return null;
    }

    /**
     * 根据书籍ID获取分享图片
     */
    private Unit getBookShareImage(String bookId,
            BaseActivity activity,
            ResultCallback<ShareImageBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // Same duplicated id keys as getShareImageById. The book is identified by "book_id", a
        // string.
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("book_id", bookId);

        apiService.createBookShareImage(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        onResultCallback.onResult(data);
                    }
                });
        return null;
    }

    /**
     * 获取砍价链接
     */
    private Unit getBargainLink(int bargainId,
            BaseActivity activity,
            ResultCallback<BargainLinkBean> onResultCallback) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // The caller's bargainId is sent as "user_bargain_id".
        params.put("user_bargain_id", bargainId);

        apiService.getBargainLink(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BargainLinkBean>() {
                    @Override
                    public void onSuccess(BargainLinkBean data) {
                        onResultCallback.onResult(data);
                    }
                });
        return null;
    }

    // ==========================================
    // 书籍列表相关 API
    // ==========================================

    /**
     * 删除购物车商品
     */
    private Unit deleteCartProducts(String storeId, String type, String status,
            List products,
            BaseActivity activity,
            DoneCallback onDone) {

        currentUser = AppPrefs.getUser();

        // The user id fills both the second and third positions of DeleteProductCartParams, after
        // the token.
        DeleteProductCartParams params = new DeleteProductCartParams(
                currentUser != null ? currentUser.getToken() : "",
                currentUser != null ? currentUser.getUser_id() : "",
                currentUser != null ? currentUser.getUser_id() : "",
                storeId,
                type,
                status,
                products
        );

        apiService.deleteProductCartItems(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // There is no onError override, so onDone runs only when the delete
                        // succeeds.
                        onDone.onDone();
                    }
                });
        return null;
    }

    /**
     * 获取书架列表
     */
    private Unit getBookCartList(int page, int storeId, String sortType, String sorting,
            int monthNum, BaseActivity activity, boolean showLoading,
            ListCallback<BookCartBean> onResult,
            ErrorCallback onError) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("page", page);
        // Page size is fixed at 30. getReadingCircleMessages2 uses 10 under a different key,
        // "page_size".
        params.put("page_number", 30);
        // start_date always comes from AppPrefs, not from the caller.
        params.put("start_date", AppPrefs.getStartKey());

        // When storeId is 90, merchant_id is left out of the request entirely rather than sent as
        // 90.
        if (storeId != 90) {
            params.put("merchant_id", storeId);
        }
        // sortType goes out as "type" and sorting as "status". Either one is omitted when null or
        // empty.
        if (!TextUtils.isEmpty(sortType)) {
            params.put("type", sortType);
        }
        if (!TextUtils.isEmpty(sorting)) {
            params.put("status", sorting);
        }
        // page_out is always sent, including when monthNum is 0.
        params.put("page_out", monthNum);

        apiService.getBookshelf(params)
                .compose(withLoadingIndicator(activity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookCartBean>>() {
                    @Override
                    public void onSuccess(List<BookCartBean> dataList) {
                        onResult.onListLoaded(dataList);
                    }
                    
                    @Override
                    public void onError(Throwable e) {
                        // Called without a null check, so callers must supply onError.
                        onError.onError(e);
                    }
                });
        return null;
    }

    /**
     * 删除计划指定日期的打卡记录
     */
    private Unit getPlanDateRecord(int userPlanId, String date,
            BaseActivity activity,
            DoneCallback onDone) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // The caller's userPlanId is sent under the key "plan_id", not "user_plan_id".
        params.put("plan_id", userPlanId);
        params.put("date", date);

        apiService.deleteBabySign(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDone.onDone();
                    }
                    
                    @Override 
                    public void onError(Throwable e) {
                        // Failure is reported only as a toast. onDone runs only on success.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    // ==========================================
    // 其他API方法
    // ==========================================

    /**
     * 取消课程订单
     */
    private Unit submitCourseOrder(String courseOrderId,
            BaseActivity activity,
            DoneCallback onDone) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // course_order_id is passed through as a string.
        params.put("course_order_id", courseOrderId);

        apiService.cancelCourseOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDone.onDone();
                    }
                });
        return null;
    }

    /**
     * 课程订单退款 (取消预约 of a paid course order)
     */
    private Unit refundCourseOrder(String courseOrderId, BaseActivity activity, DoneCallback onDone) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("course_order_id", courseOrderId);
        apiService.refundCourseOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDone.onDone();
                    }
                });
        return null;
    }

    /**
     * 分页获取阅读圈消息
     */
    private Unit getReadingCircleMessages2(int page, BaseActivity activity,
            ListCallback<ReadingCircleMessageBean> onResult) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("page", page);
        // Ten items per page, under the key "page_size".
        params.put("page_size", 10);

        apiService.getCommentMessageList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ReadingCircleMessageBean>>() {
                    @Override
                    public void onSuccess(List<ReadingCircleMessageBean> dataList) {
                        onResult.onListLoaded(dataList);
                    }
                });
        return null;
    }

    /**
     * 加入阅读计划
     */
    private Unit addBookListToPlan(List<String> bookIds, int isAddPlay, BaseActivity activity,
            ResultCallback<BirdEggBean> onResult) {

        // The user is read once into a local and also stored in currentUser, so both fallbacks
        // below see the same object.
        User user = AppPrefs.getUser();
        currentUser = user;
        // The trailing 0 selects the five-argument AddBookListParams constructor. addBooksToList
        // uses the four-argument form.
        AddBookListParams params = new AddBookListParams(
                bookIds,
                isAddPlay,
                user != null ? user.getUser_id() : "",
                currentUser != null ? currentUser.getToken() : "",
                0);

        // Success passes the BirdEggBean on. Failure only shows a toast.
        apiService.addStudyToRecommend(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BirdEggBean>() {
                    @Override
                    public void onSuccess(BirdEggBean data) {
                        onResult.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * 提交会员卡订单
     */
    private Unit submitCardOrder(CardOrderParams params, BaseActivity activity,
            ResultCallback<CardOrderBean> onResult) {

        currentUser = AppPrefs.getUser();

        // The request body is exactly the caller's params. Nothing from the current user is added
        // to it here.
        apiService.createCardOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardOrderBean>() {
                    @Override
                    public void onSuccess(CardOrderBean data) {
                        onResult.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * 获取会员卡订单
     */
    private Unit getCardOrder(String userCardId, BaseActivity activity,
            ResultCallback<CardOrderBean> onResult,
            ErrorCallback onError) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // user_card_id is the only key besides the token and user_id.
        params.put("user_card_id", userCardId);

        apiService.upCardOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardOrderBean>() {
                    @Override
                    public void onSuccess(CardOrderBean data) {
                        onResult.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called without a null check, so callers must supply onError.
                        onError.onError(e);
                    }
                });
        return null;
    }

    /**
     * 获取我的助力列表
     */
    private Unit getMyAssistanceList(BaseActivity activity, ListCallback<MyAssistanceListBean> onResult) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        apiService.getMyAssistanceList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<MyAssistanceListBean>>() {
                    @Override
                    public void onSuccess(List<MyAssistanceListBean> dataList) {
                        onResult.onListLoaded(dataList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list callback is not called, so callers receive no empty
                        // list.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * 获取签到信息，未登录时不请求
     */
    private Unit getSignInInfo(BaseActivity activity, ResultCallback<SignInInfoBean> onResult) {

        currentUser = AppPrefs.getUser();
        // With no logged-in user, the method returns before any request. onResult is never called.
        if (currentUser == null) return null;

        HashMap<String, Object> params = new HashMap<>();
        // currentUser is known to be non-null past the early return, so no empty-string fallbacks
        // are needed.
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());

        apiService.getLotterySignInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SignInInfoBean>() {
                    @Override
                    public void onSuccess(SignInInfoBean data) {
                        onResult.onResult(data);
                    }
                });
        return null;
    }

    /**
     * 获取打卡列表，otherUserId 为其他用户时查看其打卡
     */
    private Unit getSignInList(int userBabyId, String date, int page, int otherUserId,
            BaseActivity activity, ListCallback<SignInListBean> onResult) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_baby_id", userBabyId);
        params.put("date", date);
        params.put("page", page);

        // other_user_id is sent only when otherUserId is positive and differs from the current
        // user's id (0 for a guest). The stored user_id must parse as an int, or parseInt throws
        // NumberFormatException.
        if (Integer.parseInt(currentUser == null ? "0" : currentUser.getUser_id()) != otherUserId && otherUserId > 0) {
            // For example, with the current user 1200 and otherUserId 35, other_user_id=35 is
            // sent. With otherUserId 1200 or 0, the key is omitted.
            params.put("other_user_id", otherUserId);
        }

        apiService.getTodayBabySignDetailList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInListBean>>() {
                    @Override
                    public void onSuccess(List<SignInListBean> dataList) {
                        onResult.onListLoaded(dataList);
                    }
                });
        return null;
    }

    /**
     * 阅读计划详情
     */
    private Unit getReadPlanDetail(String date, int userBabyId, int isOwn,
            BaseActivity activity, ResultCallback<ReadPlanDetailBean> onResult,
            ErrorCallback onError) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("date", date);
        params.put("user_baby_id", userBabyId);
        
        // isOwn is compared as a user id: 0, or the current user's own id, means no extra key. Any
        // other value is sent as another_user_id, e.g. current user 1200 and isOwn 35 gives
        // another_user_id=35. user_id must parse as an int here too; a guest compares against 0.
        if (isOwn != 0 && isOwn != Integer.parseInt(currentUser == null ? "0" : currentUser.getUser_id())) {
            params.put("another_user_id", isOwn);
        }

        apiService.getUserReadPlanDetail(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadPlanDetailBean>() {
                    @Override
                    public void onSuccess(ReadPlanDetailBean data) {
                        onResult.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is optional here, as in getBirdEggInfo.
                        if (onError != null) {
                            onError.onError(e);
                        }
                    }
                });
        return null;
    }

    /**
     * 获取订单物流信息
     */
    private Unit getOrderExpress(String orderId, int isDetail, String addressId,
            BaseActivity activity, ResultCallback<AddressExpressBean> onResult) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // The user id is sent under both "user_id" and "userId", as in the share-image calls.
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("order_id", orderId);
        // isDetail is sent as "hide_shipper", unchanged.
        params.put("hide_shipper", isDetail);
        
        // address_id is omitted when null or empty, not sent as an empty string.
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        apiService.getExpressInitial(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AddressExpressBean>() {
                    @Override
                    public void onSuccess(AddressExpressBean data) {
                        onResult.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 门店订单不显示错误消息
                        if (!"门店订单".equals(e.getMessage())) {
                            activity.postToast(e.getMessage());
                        }
                    }
                });
        return null;
    }

    /**
     * 更新物流接口
     */
    private Unit updateOrderExpress(String orderId,
            BaseActivity activity, DoneCallback onDone,
            ErrorCallback onError) {

        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("order_id", orderId);
        // This uses the same endpoint as getOrderExpress, but always with address_id "0" and
        // without hide_shipper. The returned AddressExpressBean is dropped, and only onDone is
        // signalled.
        params.put("address_id", "0");

        apiService.getExpressInitial(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AddressExpressBean>() {
                    @Override
                    public void onSuccess(AddressExpressBean data) {
                        onDone.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Called without a null check, so callers must supply onError.
                        onError.onError(e);
                    }
                });
        return null;
    }

    /**
     * 获取订单的购买减免金额
     */
    private Unit getPurchaseReduceMoney(String orderId, BaseActivity activity,
            ResultCallback<PurchaseReduceMoneyBean> onResult) {

        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        // order_id is the only parameter. Unlike most calls here, no token or user_id is sent.
        params.put("order_id", orderId);

        apiService.getPurchaseReduceMoney(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<PurchaseReduceMoneyBean>() {
                    @Override
                    public void onSuccess(PurchaseReduceMoneyBean data) {
                        onResult.onResult(data);
                    }
                });
        return null;
    }

    /**
     * 获取商户地址信息
     */
    private Unit getMerchantAddress(int merchantId, BaseActivity activity,
            ResultCallback onResult) {

        Map<String, Object> params = new HashMap<>();
        // merchant_id is the only parameter, and no user credentials are sent.
        params.put("merchant_id", merchantId);

        apiService.getMerchantList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<StoreAddressBean>() {
                    @Override
                    public void onSuccess(StoreAddressBean data) {
                        // The raw ResultCallback receives data.getMerchant_info(), not the
                        // StoreAddressBean itself. The compiler does not check the type the caller
                        // expects.
                        onResult.onResult(data.getMerchant_info());
                    }
                });
        return null;
    }

    public Unit runGetMerchantAddress(int merchantId, BaseActivity activity, ResultCallback onResult) {
        getMerchantAddress(merchantId, activity, onResult);
        return null;
    }

    private Unit getCardExpressList(String cardId, BaseActivity activity, ResultCallback<CardExpressListBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        // With no logged-in user the token and ids are sent as empty strings and the request still
        // goes out.
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        // The same user id is sent under both "userId" and "user_id".
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("card_id", cardId);

        // The subscription is bound to the activity lifecycle, so it is disposed when the activity
        // ends and the callback does not run after that.
        apiService.getCardDeliver(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardExpressListBean>() {

                    @Override
                    public void onSuccess(CardExpressListBean data) {
                        callback.onResult(data);
                    }
                });

        // Always returns null. The Unit return type only matches Kotlin callers.
        return null;
    }

    /**
     * Parses the raw response by hand instead of using HttpDataObserver, and hands the callback an
     * untyped Map from the "data" object. Network errors are shown as a toast.
     */
    private Unit getWeixinAccountInfo(BaseActivity activity, ObjectCallback callback) {
        currentUser = AppPrefs.getUser();

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("platform", "weixin");

        apiService.getExpressList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            //获取json字符串
                            String json = responseBody.string();
                            //解析json
                            JsonParser parser = new JsonParser();
                            JsonObject jsonObject = parser.parse(json).getAsJsonObject();
                            // Only a body whose "code" is 200 reaches the callback. Any other code
                            // ends the call silently, with no toast and no callback. The body must
                            // be a JSON object with an integer "code" and, on 200, an object
                            // "data".
                            if (jsonObject.get("code").getAsInt() == 200) {

                                JsonObject asJsonObject = jsonObject.get("data").getAsJsonObject();

                                Gson gson = new Gson();
                                // Gson turns the "data" object into a plain Map. Every JSON number
                                // arrives as a Double, so an id of 5 is read back as 5.0. Callers
                                // must convert numbers themselves.
                                Map map = gson.fromJson(asJsonObject, Map.class);


                                callback.onResult(map);

                            }
                        } catch (IOException e) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return null;
    }

    private Unit getMessageNum(BaseActivity activity, ObjectCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());

        apiService.getCommentMessageNum(hashMap)
                .compose(withLoadingIndicator(activity, false))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MessageNumBean>() {

                    @Override
                    public void onSuccess(MessageNumBean data) {
                        // Only msg_num is passed on, and the request runs without the loading
                        // indicator.
                        callback.onResult(data.getMsg_num());
                    }
                });

        return null;
    }

    /**
     * date is sent as "date" and babyId as user_baby_id. Failures are shown as a toast.
     */
    private Unit getReadPlans(String date, int babyId, int another_user_id, BaseActivity activity, ListCallback<ReadPlanBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("date", date);
        hashMap.put("user_baby_id", babyId);
        // another_user_id is left out unless it is positive.
        if (another_user_id > 0) {
            hashMap.put("another_user_id", another_user_id);
        }

        apiService.getReadPlanList(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ReadPlanBean>>() {

                    @Override
                    public void onSuccess(List<ReadPlanBean> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });

        return null;
    }

    // 获取乐享签列表
    private Unit getSignInRecords(int activityId, int page, BaseActivity activity, ResultCallback<SignInRecordBean> callback) {
        currentUser = AppPrefs.getUser();
        // With no logged-in user this returns before any request, so the callback is never called.
        if (currentUser == null) return null;
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("lottery_activity_id", activityId);
        // page is the page number, and pages are a fixed 20 records.
        params.put("page", page);
        params.put("pagesize", 20);

        apiService.getLotterySignList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SignInRecordBean>() {
                    @Override
                    public void onSuccess(SignInRecordBean data) {
                        // A null payload ends the call without a callback.
                        if (data == null) return;
                        callback.onResult(data);
                    }
                });
        return null;
    }


    /**
     * listId is sent as recommend_booklist_id, so this call updates that book list. Success
     * triggers the callback and failure shows a toast.
     */
    private Unit createBookList(ArrayList<AgeBean> ageSelectedIds, ArrayList<CategoryChildBean> tagList,
                                String title, String desc, int listId, BaseActivity baseActivity, DoneCallback callback) {

        currentUser = AppPrefs.getUser();
        CreateBookListParams createBookListParams = new CreateBookListParams();
        createBookListParams.setAge_arr(ageSelectedIds);

        // With an empty tagList category_ids stays unset rather than becoming an empty list.
        // tagList itself must not be null.
        if (tagList.size() > 0) {
            List<Integer> categoryIds = new ArrayList<>();
            for (CategoryChildBean item : tagList) {
                categoryIds.add(Integer.valueOf(item.getId()));
            }
            createBookListParams.setCategory_ids(categoryIds);
        }

        createBookListParams.setTitle(title);
        createBookListParams.setIntention(desc);
        createBookListParams.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        createBookListParams.setUserId(currentUser == null ? "" : currentUser.getUser_id());
        createBookListParams.setToken(currentUser == null ? "" : currentUser.getToken());
        createBookListParams.setRecommend_booklist_id(listId);

        apiService.updateRecommendBookList(createBookListParams)
                .compose(withLoadingIndicator(baseActivity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(baseActivity)))
                .subscribe(new HttpDataObserver<CreateBookListBean>() {
                    @Override
                    public void onSuccess(CreateBookListBean data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable t) {
                        baseActivity.postToast(t.getMessage());
                    }
                });

        return null;
    }


    // 创建我的书架分类
    private Unit createCategory(String cateName, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cate_name", cateName);
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());

        apiService.addUserCategory(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.postToast(t.getMessage());
                    }
                });

        return null;

    }

    /**
     * Builds an order for exactly one card, cardId, with quantity 1, an empty message, buy_insure "0"
     * and platform "shop".
     */
    private Unit createCardOrder(String cardId, int merchantId, BaseActivity activity, ResultCallback<CardOrderBean> callback) {
        currentUser = AppPrefs.getUser();

        CardOrderParams cardOrderParams = new CardOrderParams();
        cardOrderParams.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        cardOrderParams.setToken(currentUser == null ? "" : currentUser.getToken());
        cardOrderParams.setMessage("");

        ArrayList<CardsBean> cardsBeans = new ArrayList<>();
        cardsBeans.add(new CardsBean(cardId, "", 1, 0L));
        cardOrderParams.setCards(cardsBeans);
        cardOrderParams.setBuy_insure("0");
        cardOrderParams.setPlatform("shop");
        cardOrderParams.setMerchant_id(merchantId);

        apiService.createCardOrder(cardOrderParams)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardOrderBean>() {

                    @Override
                    public void onSuccess(CardOrderBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.postToast(t.getMessage());
                    }
                });
        return null;
    }

    /**
     * 修改分类下书籍
     */
    private Unit updateCategoryBooks(int cateId, List<String> bookIds, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // cate_id is left out when cateId is zero or negative. The book ids go as a separate
        // argument rather than in the map.
        if (cateId > 0) {
            hashMap.put("cate_id", cateId);
        }
        apiService.deleteUserStudyBooks(hashMap, bookIds)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.postToast(t.getMessage());
                    }
                });

        return null;
    }

    //获取书本评论列表
    private Unit getBookComments(String bookId, BaseActivity activity, ResultCallback<BookDetailCommentsBean> callback) {


        Map<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("pagesize", 5);

        apiService.getBookComments(params)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new Observer<BookDetailCommentsBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BookDetailCommentsBean bookDetailCommentsBean) {
                        callback.onResult(bookDetailCommentsBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                });

        return null;
    }

    // 获取卡信息
    private Unit getCardInfo(String cardId, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("card_id", cardId);

        apiService.getCardBuyInfo(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardBean>() {
                    @Override
                    public void onSuccess(CardBean data) {
                        callback.onResult(data.getCard_info());
                    }

                    @Override
                    public void onError(Throwable t) {
                        error.onError(t);
                    }
                });

        return null;
    }

    /**
     * Asks for the express reduction with order_type fixed to "mall".
     */
    private Unit getExpressReduction(BaseActivity activity, ResultCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("order_type", "mall");

        apiService.getExpressReduction(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ExpressReductionBean>() {
                    // Only the reduction value is passed on, and errors are left to
                    // HttpDataObserver.
                    @Override
                    public void onSuccess(ExpressReductionBean data) {
                        callback.onResult(data.getReduction());
                    }
                });
        return null;
    }

    /**
     * Sends only the merchant id and no user fields.
     */
    private Unit getMinMaxDays(int i, BaseActivity activity, ResultCallback<MinMaxDaysBean> callback, ErrorCallback error) {
        apiService.getMinMaxDaysByMerchant(i)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MinMaxDaysBean>() {

                    @Override
                    public void onSuccess(MinMaxDaysBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // error may be null here, unlike in the other methods that take an
                        // ErrorCallback.
                        if (error != null) {
                            error.onError(t);
                        }
                    }
                });

        return null;
    }


    /**
     * Runs without the loading indicator. error must not be null.
     */
    private Unit getReadReport(String inDate, int num, BaseActivity activity, ResultCallback<ReadReportBean> callback, ErrorCallback error) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        stringObjectMap.put("token", currentUser == null ? "" : currentUser.getToken());
        stringObjectMap.put("in_date", inDate);
        stringObjectMap.put("user_baby_id", num);

        apiService.getReadReport(stringObjectMap)
                .compose(withLoadingIndicator(activity, false))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadReportBean>() {

                    @Override
                    public void onSuccess(ReadReportBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        error.onError(t);
                    }

                });

        return null;
    }

    // 获取分享图片
    private Unit getShareImage(int i, BaseActivity activity, ResultCallback<ShareImageBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("lottery_activity_id", i);

        apiService.createLotterySignShare(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        callback.onResult(data);
                    }
                });

        return null;
    }

    // 获取订单中添加书籍
    private Unit getOrderAddBooks(String type, String keyword, int pageNum, BaseActivity activity, ArrayList<StudyBookBean> selectedBookList, ListCallback<OrderAddBooksBean.BookOrderListBean> callback, ErrorCallback error) {
        this.currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("type", type);
        if (!TextUtils.isEmpty(keyword)) {
            hashMap.put("keyword", keyword);
        }
        hashMap.put("page", pageNum);
        hashMap.put("pagesize", 10);

        apiService.createBabyShuwuOrder(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<OrderAddBooksBean>() {

                    @Override
                    public void onSuccess(OrderAddBooksBean orderBooksBean) {
                        //已选中的书籍标记为选中
                        for (StudyBookBean selectedBook : selectedBookList) {
                            // Every selected book is compared with every book in every returned
                            // group. For example, 3 selected books against 2 groups of 5 books
                            // each makes 30 comparisons per page.
                            for (OrderAddBooksBean.BookOrderListBean bookOrderListBean : orderBooksBean.getBook_order_list()) {
                                for (OrderAddBooksBean.BookOrderListBean.BooksBean book : bookOrderListBean.getBooks()) {
                                    // The selected book's id is the receiver of equals, so every
                                    // entry in selectedBookList needs a non-null book id. A match
                                    // only sets the flag and never clears it.
                                    if (selectedBook.getBook_id().equals(book.getBook_id())) {
                                        book.setChoose(true);
                                    }
                                }
                            }
                        }
                        callback.onListLoaded(orderBooksBean.getBook_order_list());
                    }

                    @Override
                    public void onError(Throwable t) {
                        error.onError(t);
                    }
                });
        return null;
    }

    /**
     * Sends the popup id without a loading indicator and ignores the response.
     */
    private Unit markPopupShown(int i, BaseActivity activity) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("popup_id", i);

        apiService.markPopupRead(hashMap)
                .compose(withLoadingIndicator(activity, false))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {

                    }
                });

        return null;
    }

    //根据分类获取书籍
    private Unit searchBooksByCategory(final int categoryId, BaseActivity mActivity, ListCallback<BookBean> callback) {
        currentUser = AppPrefs.getUser();

        SearchBookParams searchBookParams = new SearchBookParams();
        searchBookParams.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        searchBookParams.setToken(currentUser == null ? "" : currentUser.getToken());
        // Everything except the category is fixed, so each call asks for the same merchant,
        // ordering and page.
        searchBookParams.setMerchant_id(90);
        searchBookParams.setOrder_method(3);
        searchBookParams.setPage_number(3);
        searchBookParams.setClass_type("adult_book");
        searchBookParams.setCategory_arr(Collections.singletonList(categoryId));

        apiService.searchBooks(searchBookParams)
                .compose(withLoadingIndicator(mActivity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(mActivity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        callback.onListLoaded(data);
                    }
                });

        return null;
    }

    /**
     * code is sent as the verification code and newPhone as the new phone number.
     */
    private Unit changePhone(String code, String newPhone, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("code", code);
        hashMap.put("new_phone", newPhone);

        apiService.changeUserPhone(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.postToast(t.getMessage());
                    }
                });

        return null;
    }

    /**
     * Sends the book id to deleteUserStudyBook. Failures are toasted and the callback is skipped.
     */
    private Unit updateBookStatus(String bookId, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("book_id", bookId);

        apiService.deleteUserStudyBook(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    // The server's own message is toasted before the callback runs.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        activity.postToast(baseResponse.getMsg());
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable t) {
                        activity.postToast(t.getMessage());
                    }
                });

        return null;
    }

    //获取书架书籍数量
    private Unit getBookCartNum(BaseActivity activity, boolean z, IntCallback callback) {
        // 检查用户是否登录，未登录则直接返回
        currentUser = AppPrefs.getUser();
        if (currentUser == null) return null;

        // 构建请求参数
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser.getUser_id());
        hashMap.put("token", currentUser.getToken());

        // 发起请求获取书籍数量
        apiService.getBookShelfNum(hashMap)
                .compose(withLoadingIndicator(activity, z))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    @Override
                    public void onSuccess(BookCartNumBean data) {
                        // The callback receives the book count itself, not a status code.
                        callback.onCode(data.getBook_num());
                    }

                });

        return null;
    }

    /**
     * A successful response is ignored and only failures reach the error callback, which must not
     * be null.
     */
    private Unit joinGroupOrBargain(String type, int groupId, int userBargainId, BaseActivity activity, ErrorCallback error) {
        // 获取当前用户信息
        currentUser = AppPrefs.getUser();

        // 构建请求参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        // group_id is sent only for "card_spell" or "card" with a positive groupId. user_bargain_id is
        // sent only for "card_bargain" with a positive userBargainId. Any other combination sends just the
        // user fields.
        if (("card_spell".equals(type) || "card".equals(type)) && groupId > 0) {
            hashMap.put("group_id", groupId);
        } else if ("card_bargain".equals(type) && userBargainId > 0) {
            hashMap.put("user_bargain_id", userBargainId);
        }

        apiService.noticeCardOrder(hashMap)
                .compose(withLoadingIndicator(activity, true))
                .as(autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onError(Throwable t) {
                        error.onError(t);
                    }
                });

        return null;
    }


    /**
     * 删除
     */
    private kotlin.Unit removeById(String id, BaseActivity activity, DoneCallback updateCallback, ErrorCallback errorCallback) {
        // With no stored user, user_id and token go out as empty strings and the request is still
        // sent. Only loadBookCartNumForUser, loadFriendBackList and loadBookCartNum stop early
        // instead.
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();
        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        parame.put("token", currentUser != null ? currentUser.getToken() : "");
        parame.put("id", id);
        // On success updateCallback runs. On failure errorCallback receives the throwable; neither
        // is null-checked here.
        apiService.openCardSuspend(parame)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {


                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        updateCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 搜索泡泡阅历记录
     */
    private kotlin.Unit searchSignInDetails(int curPage, int user_baby_id, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        currentUser = AppPrefs.getUser();

        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", curPage);

        // The page size is fixed at 10. The caller advances curPage and can treat a shorter list
        // as the last page.
        parame.put("pageSize", 10);

        parame.put("user_baby_id", user_baby_id);

        // The keyword key is omitted entirely for a null or empty keycode rather than sent blank.
        if (!TextUtils.isEmpty(keycode)) {
            parame.put("keyword", keycode);
        }
        // Paged searches pass false to withLoadingIndicator, unlike the one-shot actions, which
        // pass true.
        apiService.getBabySignDetailList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {

                    @Override
                    public void onSuccess(List<SignInDetailsBean> signInDetailsBeans) {
                        listCallback.onListLoaded(signInDetailsBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resultCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 反馈
     */
    private kotlin.Unit submitFeedback(String image, int planId, String desc, BaseActivity activity) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // source_type is fixed to "plan-lists" and planId is sent as source_id, so this call is
        // tied to reading plans.
        params.put("source_type", "plan-lists");
        params.put("source", image);
        params.put("source_id", planId);
        params.put("contents", desc);
        apiService.reportComplaint(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Feedback reports its outcome only as a toast, with no callback to the
                        // caller.
                        activity.postToast("提交成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown directly as a toast, and the caller is not
                        // notified.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * 搜索热门泡泡阅历
     */
    private kotlin.Unit searchSignInRecords(int curPage, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        currentUser = AppPrefs.getUser();

        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", curPage);

        parame.put("pageSize", 10);

        // As in searchSignInDetails, the keyword is sent only when non-empty.
        if (!TextUtils.isEmpty(keycode)) {
            parame.put("keyword", keycode);
        }
        apiService.getHotSignDetailList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {

                    @Override
                    public void onSuccess(List<SignInDetailsBean> signInDetailsBeans) {
                        listCallback.onListLoaded(signInDetailsBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        resultCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 开启的卡暂停记录列表
     */
    private kotlin.Unit loadCardPauseRecords(String user_card_id, BaseActivity activity, ResultCallback<CardPauseRecordBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        // The user id is sent twice, under "userId" and "user_id". Paging is fixed to page 1 with
        // 20 entries, so later records are never requested.
        params.put("userId", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_card_id", user_card_id);
        params.put("page", 1);
        // This endpoint uses the lowercase key "pagesize", unlike the "pageSize" used by the
        // search methods.
        params.put("pagesize", 20);
        apiService.getSuspendList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardPauseRecordBean>() {

                    @Override
                    public void onSuccess(CardPauseRecordBean cardPauseRecordBean) {
                        resultCallback.onResult(cardPauseRecordBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);

                    }
                });
        return null;
    }

    /**
     * 阅历提交修改计划
     */
    private kotlin.Unit submitSignIn(List<SignInfoBean> userStudyList, BaseActivity activity, int user_baby_id, String book_id, String content, int is_published, String img, DoneCallback doneCallback) {
        List<SignInBean> books = new ArrayList<>();
        // Only entries with a non-empty user_study_id are submitted. Each one is tagged "order"
        // when it has no book_id and "photograph" when it has one.
        for (SignInfoBean a : userStudyList) {
            if (!TextUtils.isEmpty(a.getUser_study_id())) {
                SignInBean signInBean = new SignInBean(a.getBook_id(), a.getUser_study_id(), a.getImg(), TextUtils.isEmpty(a.getBook_id()) ? "order" : "photograph");
                books.add(signInBean);
            }
        }

        // When nothing survives the filter, the user gets a toast and no request is made, so
        // doneCallback does not run.
        if (books.size() == 0) {
            activity.postToast("至少选择一本图书");
            return null;
        }
        User userInfo = AppPrefs.getUser();
        currentUser = userInfo;
        // A null or empty content is sent as "".
        SignInParams params = new SignInParams(userInfo != null ? userInfo.getToken() : "", currentUser != null ? currentUser.getUser_id() : ""
                , user_baby_id, book_id, TextUtils.isEmpty(content) ? "" : content, is_published, books, img);
        apiService.updateBabySign(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the message is only toasted, and doneCallback is not called.
                        activity.postToast(throwable.getMessage());
                    }
                });
        return null;
    }

    /**
     * 获取开发者友情助力
     */
    private kotlin.Unit loadDevelopBargainList(BaseActivity activity,
                                       ListCallback<DevelopBargainForOwnerBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("give_type", "product");
        apiService.getDevelopBargainForOwner(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<DevelopBargainForOwnerBean>>() {

                    // Only onSuccess is overridden, so listCallback is not called when the request
                    // fails.
                    @Override
                    public void onSuccess(List<DevelopBargainForOwnerBean> developBargainForOwnerBeans) {
                        listCallback.onListLoaded(developBargainForOwnerBeans);
                    }
                });
        return null;
    }


    /**
     * 协助人信息
     */
    private kotlin.Unit loadAssistanceInfo(int wechatSceneId, BaseActivity activity, ResultCallback<AssistanceInfoBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("wechat_scene_id", wechatSceneId);
        apiService.developAssistanceInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<AssistanceInfoBean>() {

                    // Only onSuccess is overridden, so resultCallback does not run on failure.
                    @Override
                    public void onSuccess(AssistanceInfoBean assistanceInfoBean) {
                        resultCallback.onResult(assistanceInfoBean);
                    }
                });
        return null;
    }

    /**
     * 校验渠道图书
     */
    private kotlin.Unit checkChannelBooks(List<String> bookIds, BaseActivity activity, DoneCallback addCallback, ErrorCallback errorCallback) {
        User user = AppPrefs.getUser();
        currentUser = user;
        // Token comes before user_id here. The constructor order differs from CheckAdressParams.
        CheckChannelBookParams params = new CheckChannelBookParams(user != null ? user.getToken() : "", currentUser != null ? currentUser.getUser_id() : "", bookIds);
        apiService.checkChannelBook(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        addCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        errorCallback.onError(throwable);
                    }
                });
        return null;
    }

    /**
     * 获取到手购物车图书数量
     * getBookShelfNum
     */
    private kotlin.Unit loadBookCartNumForUser(BaseActivity activity, boolean isClick, ResultCallback<BookCartNumBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        // No user means no request and no callback of either kind, so the caller cannot tell this
        // case from a request still in flight.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        apiService.getBookShelfNum(params)
                .compose(withLoadingIndicator(activity, isClick))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    @Override
                    public void onSuccess(BookCartNumBean data) {
                        resultCallback.onResult(data);


                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);


                    }
                });
        return null;
    }

    /**
     * 获取快递地址的逐街天数
     */
    private kotlin.Unit loadMinMaxDays(String address, BaseActivity activity, ResultCallback<MinMaxDaysBean> resultCallback, ErrorCallback errorCallback) {
        // No user_id or token is attached here; only the address string is passed.
        apiService.getMinMaxDaysByAddress(address)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MinMaxDaysBean>() {

                    // The result is delivered to the caller first. The application-wide flag is
                    // then set from use_wechat_pay_score of the same response.
                    @Override
                    public void onSuccess(MinMaxDaysBean minMaxDaysBean) {
                        resultCallback.onResult(minMaxDaysBean);
                        ObreDexApplication.getInstance().setDebugEnabled(minMaxDaysBean.getUse_wechat_pay_score());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // errorCallback may be null in this method; failures are then dropped
                        // silently.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 图书赠送活动
     */
    private kotlin.Unit loadGiftActivity(int payPrice, boolean isHandling, BaseActivity activity, ResultCallback<GiftActivityMode> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "rent_book");
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        // payPrice is divided by 100 before sending. For example, 1999 becomes 19.99 when two
        // decimals are kept.
        params.put("pay_satisfy", DecimalUtils.divideStringsToTwoDecimals(String.valueOf(payPrice), String.valueOf(100)));
        // isHandling true sends rent_type "single". Otherwise it sends "normal".
        params.put("rent_type", isHandling ? "single" : "normal");
        apiService.getGiftActivity(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<GiftActivityMode>() {

                    @Override
                    public void onSuccess(GiftActivityMode giftActivityMode) {
                        resultCallback.onResult(giftActivityMode);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 获取开发者助力列表
     */
    private kotlin.Unit loadMyBargainList(BaseActivity activity,
                                  ListCallback<MyBargainListBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("give_type", "all");
        apiService.getUserBargainList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<MyBargainListBean>>() {

                    // Only onSuccess is overridden, so listCallback does not run on failure.
                    @Override
                    public void onSuccess(List<MyBargainListBean> listBeans) {
                        listCallback.onListLoaded(listBeans);
                    }
                });
        return null;
    }

    /**
     * 获取助力链接
     */
    private kotlin.Unit loadMyBargainDetail(int user_bargain_id, BaseActivity activity,
                                    ResultCallback<MyBargainDetailBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("user_bargain_id", user_bargain_id);
        apiService.getMyBargainLink(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<MyBargainDetailBean>() {

                    // Only onSuccess is overridden, so resultCallback does not run on failure.
                    @Override
                    public void onSuccess(MyBargainDetailBean listBeans) {
                        resultCallback.onResult(listBeans);
                    }
                });
        return null;
    }

    /**
     * 卡是否支持填写地址
     */
    private kotlin.Unit checkAddress(String printCode, BaseActivity activity, DoneCallback doneCallback, ErrorCallback errorCallback) {
        User user = AppPrefs.getUser();
        currentUser = user;
        // CheckAdressParams takes user_id first and token second, the reverse of
        // CheckChannelBookParams and SignInParams. Keep this argument order when editing.
        CheckAdressParams params = new CheckAdressParams(user != null ? user.getUser_id() : "", currentUser != null ? currentUser.getToken() : "", printCode);
        apiService.checkCardAddress(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * 获取拼团详情
     */
    private kotlin.Unit loadSpellGroupDetail(int type, int id, BaseActivity activity, ResultCallback<SpellGroupDetailBean> callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("group_type", type);
        params.put("group_id", id);
        apiService.getGroupInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<SpellGroupDetailBean>() {

                    // Only onSuccess is overridden, so callback does not run on failure.
                    @Override
                    public void onSuccess(SpellGroupDetailBean spellGroupDetailBean) {
                        callback.onResult(spellGroupDetailBean);
                    }
                });
        return null;
    }

    /**
     * 获取拼团列表
     */
    private kotlin.Unit loadSpellGroupIndex(Group tipLayout, BaseActivity activity, ListCallback<SpellGroupIndexBean> listCallback, ErrorCallback errorCallback) {
        // The tip group is hidden when no user is stored and shown otherwise. The list request is
        // sent in both cases.
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            tipLayout.setVisibility(View.GONE);
        } else {
            tipLayout.setVisibility(View.VISIBLE);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", currentUser != null ? currentUser.getToken() : "");
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        params.put("type", "all");
        apiService.getGroupList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SpellGroupIndexBean>>() {

                    @Override
                    public void onSuccess(List<SpellGroupIndexBean> spellGroupIndexBeans) {
                        listCallback.onListLoaded(spellGroupIndexBeans);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 获取好友返利列表
     */
    private kotlin.Unit loadFriendBackList(int activity_id, BaseActivity activity, ListCallback<FriendBackListBean> listCallback, ErrorCallback errorCallback) {

        currentUser = AppPrefs.getUser();
        // Same early exit as loadBookCartNumForUser: neither listCallback nor errorCallback runs
        // when no user is stored.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("lottery_activity_id", activity_id);
        // Up to 100 entries are requested in one call, with no paging parameter.
        params.put("size", 100);
        apiService.getFriendBackList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<FriendBackListBean>>() {
                    @Override
                    public void onSuccess(List<FriendBackListBean> listBean) {
                        listCallback.onListLoaded(listBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A null errorCallback is allowed; failures are then ignored here.
                        if (errorCallback != null) {
                            errorCallback.onError(throwable);
                        }
                    }
                });
        return null;
    }

    /**
     * 提交修改计划
     */
    private kotlin.Unit addReadPlan(List<ReadPlanDetailBean.SignItemBean> studyList, BaseActivity activity, int study_cycle, int page, DoneCallback addCallback) {
        List<Integer> books = new ArrayList<>();
        // Only positive study ids are kept. Zero and negative ids are dropped before the emptiness
        // check below.
        for (ReadPlanDetailBean.SignItemBean a : studyList) {
            if (a.getUser_study_id() > 0) {
                books.add(a.getUser_study_id());
            }
        }
        // An empty selection shows a toast and returns without calling editReadPlan or
        // addCallback.
        if (books.size() == 0) {
            activity.postToast("至少选择一本图书");
            return null;
        }
        User user = AppPrefs.getUser();
        currentUser = user;
        AddReadPlanParams params = new AddReadPlanParams(user != null ? user.getToken() : "", currentUser != null ? currentUser.getUser_id() : "", study_cycle, page, books);
        apiService.editReadPlan(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        addCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the message is only toasted, and addCallback is not called.
                        activity.postToast(e.getMessage());

                    }
                });
        return null;
    }

    /**
     * 已读所有消息
     */
    private kotlin.Unit postUserAction(BaseActivity activity, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();
        parame.put("token", currentUser != null ? currentUser.getToken() : "");
        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        apiService.readAllMessages(parame)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    // doneCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }
                });
        return null;
    }

    /**
     * 获取粉丝列表
     */
    private kotlin.Unit loadUserInfoPage(int page, int user_id, BaseActivity activity, ListCallback<UserInfoBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> parame = new HashMap<>();

        parame.put("token", currentUser != null ? currentUser.getToken() : "");

        parame.put("user_id", currentUser != null ? currentUser.getUser_id() : "");

        parame.put("page", page);

        parame.put("pageSize", 10);

        // other_user_id is sent only when the given id differs from the current user's id,
        // compared as text. For example, 42 against "42" omits it. With no stored user the
        // comparison is against "", which String.valueOf of an int never equals, so the key is
        // always added.
        if (!String.valueOf(user_id).equals(currentUser != null ? currentUser.getUser_id() : "")) {
            parame.put("other_user_id", user_id);
        }

        apiService.getFansList(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<UserInfoBean>>() {

                    // listCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(List<UserInfoBean> userInfoBeans) {
                        listCallback.onListLoaded(userInfoBeans);
                    }
                });
        return null;
    }

    /**
     * 阅历查看购物车图书数量
     */
    private kotlin.Unit loadBookCartNum(int merchantId, BaseActivity activity, boolean showLoading, IntCallback intCallback) {
        currentUser = AppPrefs.getUser();
        // With no stored user, intCallback is never called and nothing is sent.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("merchant_id", merchantId);
        apiService.getBookShelfNum(params)
                .compose(withLoadingIndicator(activity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartNumBean>() {
                    // Only the book count is passed on. The same endpoint as
                    // loadBookCartNumForUser is used, with merchant_id added.
                    @Override
                    public void onSuccess(BookCartNumBean res) {
                        intCallback.onCode(res.getBook_num());
                    }
                });
        return null;
    }

    /**
     * 支付成功页推荐书单
     */
    private kotlin.Unit loadCardPaySucceedList(String printCode, int merchantId, BaseActivity activity, ListCallback<CardPaySucceedListBean> listCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // No user_id or token is attached. The request is keyed by printCode as order_id, with num
        // 6 and pagesize 1.
        params.put("order_id", printCode);
        params.put("num", 6);
        params.put("pagesize", 1);
        params.put("merchant_id", merchantId);
        apiService.getFavouriteBooks(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<CardPaySucceedListBean>>() {

                    // listCallback runs only on success, since onError is not overridden here.
                    @Override
                    public void onSuccess(List<CardPaySucceedListBean> cardPaySucceedListBeans) {
                        listCallback.onListLoaded(cardPaySucceedListBeans);
                    }

                });

        return null;
    }

    /**
     * 上传app启动信息
     * activateAppGather
     */
    private kotlin.Unit uploadDeviceInfo(BaseActivity activity) {

        // No user fields are sent, so this works before login.
        Map<String, Object> parame = new HashMap<>();

        parame.put("identifier", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());

        parame.put("terminal", "android");

        parame.put("brand", Build.BRAND);

        parame.put("model", Build.MODEL);

        parame.put("channel", getChannelName());

        apiService.activateAppGather(parame)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {

                    // The activation flag is stored only after a successful response. A failed
                    // upload leaves it unset.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // This is the only place in this class that sets the activation flag.
                        AppPrefs.setAppActivateGather(true);
                    }
                });
        return null;
    }

    private kotlin.Unit getFollowMan(int page, String followMan, String content, int last_id,BaseActivity activity, ListCallback<SignInDetailsBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        // Page size is fixed at 10 here, under the key pageSize.
        params.put("pageSize",10);
        // TextUtils.isEmpty treats null and "" alike, so an absent filter omits the key instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(followMan)) {
            params.put("follow_man", followMan);
        }
        if (!TextUtils.isEmpty(content)) {
            params.put("keyword", content);
        }
        // last_id is always sent, including 0.
        params.put("last_id",last_id);
        apiService.getNewSignDetailList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<SignInDetailsBean>>() {
                    @Override
                    public void onSuccess(List<SignInDetailsBean> data) {
                        resultCallback.onResult(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }
    //获取分享图片
    private kotlin.Unit getWxAcode(String type,BaseActivity activity, ResultCallback<ShareImageBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The type argument is sent as group_order_id.
        params.put("group_order_id",type );
        apiService.getWxAcode(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShareImageBean>() {
                    @Override
                    public void onSuccess(ShareImageBean data) {
                        resultCallback.onResult(data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure shows a fixed toast and is not passed back, so resultCallback
                        // runs only on success.
                        activity.postToast("分享失败");

                    }
                });
        return null;
    }

    //回收订单填写快递信息
    private kotlin.Unit reclaimWxExpressOrder(String type,String order_nos,String name,String phone, BaseActivity activity, DoneCallback callback){
        currentUser = AppPrefs.getUser();
        Map<String, Object> map=new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The same user id is sent under both user_id and userId.
        map.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("book_reclaim_order_id",type);
        map.put("type",order_nos);
        map.put("express_no",name);
        map.put("address_id",phone);
        apiService.reclaimWxExpressOrder(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit updateBabySignShows(int type,String show, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // type is sent as plan_id.
        params.put("plan_id", type);
        params.put("show",show);
        apiService.updateBabySignShow(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());

                    }
                });
        return null;
    }


    /**
     * This login call sends no token or user id, only the app code, channel and the value from
     * AppPrefs.getBookAddress() as client_id. Unlike the other calls, it has no AutoDispose step,
     * so the subscription is not tied to the activity's lifecycle.
     */
    private kotlin.Unit clientGetUserInfo(String type, BaseActivity activity,  ResultCallback<UserWrap> resultCallback,ObjectCallback objectCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_code",type);
        params.put("channel", getChannelName());
        params.put("client_id",AppPrefs.getBookAddress());
        apiService.loginByEmpower(params)
                .compose(withLoadingIndicator(activity, true))
                .subscribe(new Observer<HttpResult<UserWrap>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserWrap> result) {
                        // Only codes 200 and 400 are handled. Any other code completes without a
                        // toast or a callback.
                        if(result.getCode()==200){
                            resultCallback.onResult(result.getData());
                        }else if(result.getCode()==400){
                            // On 400 the server message is shown first, and then the response
                            // data, which may be null, is still passed to objectCallback.
                            activity.postToast(result.getMsg());
                            objectCallback.onResult(result.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return null;
    }


    private kotlin.Unit deleteRecord(String id, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map=new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("id",id);
        // Deleting a record calls closeCardSuspend with the given id.
        apiService.closeCardSuspend(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }


    private kotlin.Unit getDevelopAssistanceList(BaseActivity activity, ResultCallback<DevelopMyAssistanceListBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // give_type is always "product".
        params.put("give_type", "product");
        // There is no onError override, so failures get only HttpDataObserver's default handling
        // and resultCallback is not called.
        apiService.getDevelopMyAssistanceList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<DevelopMyAssistanceListBean>() {
                    @Override
                    public void onSuccess(DevelopMyAssistanceListBean data) {
                        resultCallback.onResult(data);
                    }

                });
        return null;
    }

    private kotlin.Unit getBookshelfTypes(BaseActivity activity, boolean loading,ResultCallback<BookCartTypeBean> resultCallback, ErrorCallback errorCallback) {
        // This request carries no user fields. Whether the loading indicator shows is left to the
        // caller's flag.
        apiService.getBookshelfTypes()
                .compose(withLoadingIndicator(activity, loading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookCartTypeBean>() {
                    @Override
                    public void onSuccess(BookCartTypeBean data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    private kotlin.Unit getCardPlan(BaseActivity activity, ResultCallback<CardPlanBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        // With no stored user, nothing is requested and resultCallback is never called.
        if (currentUser == null) {
            return null;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        // show_new_card is always sent as 1.
        params.put("show_new_card", 1);
        apiService.getCardIndex(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CardPlanBean>() {
                    @Override
                    public void onSuccess(CardPlanBean data) {
                        resultCallback.onResult(data);
                    }

                });
        return null;
    }

    private kotlin.Unit getGiftActivityProduct(String type, BaseActivity activity, ResultCallback<ActivityProduct> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("gift_activity_id", type);
        apiService.getActivityProduct(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ActivityProduct>() {
                    @Override
                    public void onSuccess(ActivityProduct data) {
                         resultCallback.onResult(data);
                    }

                });
        return null;
    }

    private kotlin.Unit getRecommendedBooks(int page, String type, BaseActivity activity, ListCallback<InteractiveBookListBean.RecommendBookListBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("page", page);
        params.put("type",type);
        apiService.getRecommendBookLists(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<InteractiveBookListBean>() {
                    @Override
                    public void onSuccess(InteractiveBookListBean data) {
                        // Only the nested recommend list is passed on, not the wrapper object.
                        resultCallback.onResult(data.getRecommendBookList());
                    }
                    @Override
                    public void onError(Throwable e) {
                        // errorCallback may be null here, unlike the other list loaders, which
                        // call it unconditionally.
                        if (errorCallback != null) {
                            errorCallback.onError(e);
                        }
                    }
                });
        return null;
    }

    //阅读记录
    private kotlin.Unit getReadingRecord(int babyId, BaseActivity activity, ResultCallback<ReadingRecordBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        final HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // babyId goes out under user_baby_id.
        params.put("user_baby_id", babyId);
        apiService.getBabyReadStatistic(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadingRecordBean>() {
                    @Override
                    public void onSuccess(ReadingRecordBean data) {
                        resultCallback.onResult(data);
                    }
                });
        return null;
    }

    private kotlin.Unit getBabyStudyNum(BaseActivity activity, ResultCallback<BabyStudyNumBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        // This uses the same endpoint as getYB but sends no cate_id or another_user_id.
        apiService.getShuwuNum(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BabyStudyNumBean>() {
                    @Override
                    public void onSuccess(BabyStudyNumBean data) {
                        resultCallback.onResult(data);
                    }

                });
        return null;
    }

    private kotlin.Unit returnBookReclaimOrder(String type, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("book_reclaim_return_order_id", type);
        // This posts to cancelReclaimReturnOrder with the id under book_reclaim_return_order_id.
        apiService.cancelReclaimReturnOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });

        return null;
    }

    private kotlin.Unit addSignInVideo(VideoBean videoBean, BaseActivity activity, int date, String book_id, String mood, int study_time, String title, DoneCallback callback) {
        List<SignInBean> sign_in_content = new ArrayList<>();
        if (videoBean != null) {
            // The content list always holds exactly one entry: the video URL tagged "video", with
            // both leading fields set to "0".
            SignInBean signInBean = new SignInBean("0", "0", videoBean.getUrl(), "video");
            sign_in_content.add(signInBean);
        } else {
            // A null video stops the upload before any request is made. Only the toast is shown
            // and the callback is not called.
            activity.postToast("请添加视频");
            return null;
        }

        // currentUser is not reloaded in this method, so it holds whatever the last reloading
        // method stored, or null if none ran yet. In that case token and user id go out as empty
        // strings.
        SignInParams signInParams = new SignInParams(currentUser == null ? "" : currentUser.getToken(), currentUser == null ? "" : currentUser.getUser_id(), date, book_id, TextUtils.isEmpty(mood) ? "" : mood, study_time, sign_in_content, title);

        apiService.updateBabySign(signInParams)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit phoneTokenLogin(int type, String phoneToken, String auth, BaseActivity activity, ResultCallback<User> resultCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("phone_token", phoneToken);
        params.put("platform", "android");
        // auth is added only for type 3. For every other type the key is absent, whatever value
        // was passed.
        if (type == 3) {
            params.put("auth", auth);
        }
        apiService.oneKeyLogin(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<User>() {
                    @Override
                    public void onSuccess(User data) {
                        phoneTokenRetried = false;
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ResultError failures get a response here. Other errors, such as
                        // network failures, end without a toast or a callback.
                        if (e instanceof ResultError) {
                            ResultError error = (ResultError) e;
                            // 401: this phone token needs the fallback login flow, once per login
                            if (error.getCode() == 401 && !phoneTokenRetried) {
                                // The retry reuses the original type, token and auth, and hands
                                // the same resultCallback on, so the caller sees one result from
                                // either path.
                                phoneTokenRetried = true;
                                ApiRepository.this.loginWithBindPhone(activity, type, phoneToken, auth, resultCallback);
                            } else {
                                phoneTokenRetried = false;
                                activity.postToast(error.getErrorMsg());
                            }
                        }
                    }
                });
        return null;
    }

    private kotlin.Unit payCourse(CoursePayParams coursePayParams, BaseActivity activity, ResultCallback<WechatPayBean> resultCallback, ErrorCallback errorCallback) {
        apiService.payCourseWithWechat(coursePayParams)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ResultError) {
                            errorCallback.onError(e);
                        } else {
                            // Errors that are not already a ResultError are wrapped with the same
                            // message and code 300. For example, a failure with message "timeout"
                            // reaches the caller as a ResultError with message "timeout" and code
                            // 300. errorCallback therefore always receives a ResultError.
                            errorCallback.onError(new ResultError(e.getMessage(), 300));
                        }
                    }
                });
        return null;
    }

    private kotlin.Unit editAddress(String id, String addressName, String mobile, String province, String city, String district, String address, int isSetDefault, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        EditAddressParams editAddressParams = new EditAddressParams();
        editAddressParams.setUserId(currentUser == null ? "" : currentUser.getUser_id());
        editAddressParams.setToken(currentUser == null ? "" : currentUser.getToken());
        editAddressParams.setId(id);
        editAddressParams.setAddress_name(addressName);
        editAddressParams.setMobile(mobile);
        editAddressParams.setProvince(province);
        editAddressParams.setCity(city);
        editAddressParams.setDistrict(district);
        editAddressParams.setAddress(address);
        // isSetDefault is passed through as an int without range checks.
        editAddressParams.setIs_set_default(isSetDefault);
        apiService.editUserAddress(editAddressParams)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit getBookComments(String bookId, int page, String likeType, BaseActivity activity, ResultCallback<BookDetailCommentsBean> resultCallback) {
        Map<String, Object> map = new HashMap<>();
        map.put("book_id", bookId);
        map.put("page", page);
        map.put("like_type", likeType);
        // This call sends no user credentials. It uses a plain Observer whose onError is empty, so
        // a failed request shows nothing and never calls resultCallback.
        apiService.getBookComments(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new Observer<BookDetailCommentsBean>() {
                    @Override
                    public void onNext(BookDetailCommentsBean data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
        return null;
    }

    private kotlin.Unit getCartNum(String type, BaseActivity activity, IntCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The user id is sent twice, as user_id and userId.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("type", type);
        apiService.getCartNum(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<OrderInfo>() {
                    @Override
                    public void onSuccess(OrderInfo data) {
                        // An empty or null cart count is rewritten to "0" on the response object
                        // itself before parsing. For example, "" becomes 0 and "12" becomes 12.
                        // Any other text that is not an integer makes Integer.parseInt throw
                        // inside onSuccess.
                        if (TextUtils.isEmpty(data.getCart_num())) {
                            data.setCart_num("0");
                        }
                        callback.onResult(Integer.parseInt(data.getCart_num()));
                    }
                });
        return null;
    }

    private kotlin.Unit searchBooks(String title, int orderMethod, int page, ArrayList categories, BaseActivity activity, ListCallback<BookBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        SearchBookParams searchBookParams = new SearchBookParams();
        searchBookParams.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        searchBookParams.setToken(currentUser == null ? "" : currentUser.getToken());
        searchBookParams.setTitle(title);
        searchBookParams.setOrder_method(orderMethod);
        searchBookParams.setPage(page);
        // Page size is fixed at 10 and merchant_id at 90 for every search.
        searchBookParams.setPage_number(10);
        searchBookParams.setMerchant_id(90);
        // categories is a raw ArrayList and is passed through as category_arr without checks.
        searchBookParams.setCategory_arr(categories);
        apiService.searchBooks(searchBookParams)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<BookBean>>() {
                    @Override
                    public void onSuccess(List<BookBean> data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    private kotlin.Unit getMyCards(String showType, BaseActivity activity, ListCallback<MyCardBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        // showType is passed through unchanged as show_type.
        map.put("show_type", showType);
        apiService.getAllMyCards(map)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<MyCardBean>>() {
                    @Override
                    public void onSuccess(List<MyCardBean> data) {
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }
                });
        return null;
    }

    private kotlin.Unit getReadingSignInList(String id, int type,BaseActivity activity, ListCallback<ReadingSignInListBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // id is sent as date and type as user_baby_id.
        params.put("date",id);
        params.put("user_baby_id",type);
        apiService.getBabySignList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ReadingSignInListBean>>() {
                    @Override
                    public void onSuccess(List<ReadingSignInListBean> data) {
                        resultCallback.onResult(data);
                    }
                });
        return null;
    }

    private kotlin.Unit getYB(int id,int bindYB, int anotherUserId, BaseActivity activity, ResultCallback<BabyStudyNumBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // cate_id is forced to 0 when id is 1, and otherwise takes bindYB. For example, id=1 with
        // bindYB=5 sends 0, while id=2 with bindYB=5 sends 5.
        params.put("cate_id", id==1?0:bindYB);
        // another_user_id is sent only for positive ids, so 0 and negative values leave the key
        // out.
        if (anotherUserId > 0) {
            params.put("another_user_id", anotherUserId);
        }
        apiService.getShuwuNum(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BabyStudyNumBean>() {
                    @Override
                    public void onSuccess(BabyStudyNumBean data) {
                        resultCallback.onResult(data);
                    }

                });
        return null;
    }

    /**
     * Sends show_way as 1 together with the caller's merchant id.
     */
    private kotlin.Unit fetchBookDetailData(String bookId,
                                    int obreDexMerchantId,
                                    BaseActivity activity,
                                    ResultCallback<BookInfoBean > callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        // With no stored user, user_id and token are sent as empty strings rather than left out.
        // The same rule applies to every request below that reads currentUser.
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("book_id", bookId);
        params.put("show_way", 1);
        params.put("merchant_id", obreDexMerchantId);
        // AutoDispose ties the subscription to the activity's lifecycle. Once that scope ends, the
        // observer is disposed, so a response arriving after that point reaches neither callback
        // nor toast.
        apiService.getBookDetail(params)
                .compose(withLoadingIndicator(activity,true))

                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookInfoBean>() {
                    @Override
                    public void onSuccess(BookInfoBean data) {
                        callback.onResult(data);
                    }

                    // This only defers to HttpDataObserver. The callback is never told about a
                    // failure, so the caller waits with no result.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        return null;
    }
    private kotlin.Unit fetchAndRespond(BaseActivity activity, ResultCallback<CategoryBean> callback) {
        apiService.getRecommendCategories()
                .compose(withLoadingIndicator(activity,false))

                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CategoryBean>() {
                    @Override
                    public void onSuccess(CategoryBean data) {
                        // Callback runs only when both the age list and the category list are
                        // present and non-empty. For null data or an empty list, nothing is
                        // reported to the caller.
                        if(data == null || data.getAge() == null || data.getAge().size() == 0 || data.getCategory() == null || data.getCategory() .size() == 0){

                        }else{
                            callback.onResult(data);
                        }
                    }
                });
        return null;
    }

    private kotlin.Unit getHolidayList( BaseActivity activity,  ResultCallback<HolidayListBean> callback, ErrorCallback errCallback) {

        // Always requests the "lease" list.
        apiService.getHolidayList("lease")
                .compose(withLoadingIndicator(activity,true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<HolidayListBean>() {
                    @Override
                    public void onSuccess(HolidayListBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                      errCallback.onError(e);
                    }
                });
        return null;
    }

    /*
     *我的拼团列表
     * */
    private kotlin.Unit getMySpellGroups(int page,
                                 BaseActivity activity,
                                 ListCallback<MySpellGroupInfoBean> listCallback,
                                 ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        // Fixed page size of 10 under the key "page_number". Other list requests use "page_size"
        // or "pagesize", so the key must match each endpoint.
        params.put("page_number", 10);
        apiService.getUserGroupList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<MySpellGroupInfoBean>>() {
                    @Override
                    public void onSuccess(List<MySpellGroupInfoBean> list) {
                        listCallback.onListLoaded(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorCallback.onError(e);
                    }

                });
        return null;
    }


    /*发送阅读分析*/
    private kotlin.Unit sendStatisticsEmail(String mImageBase64, String type, int joinBabyId, String startDate, String endDate, BaseActivity activity) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The value passed as mImageBase64 is sent under the key "email".
        params.put("email", mImageBase64);
        params.put("type", type);
        params.put("user_baby_id", joinBabyId);
        // "month".equals(type) is null-safe. A null type counts as non-monthly, so end_date is
        // still sent.
        boolean isMonth = "month".equals(type);
        params.put("start_date", startDate);
        // a monthly report only needs the start date
        if (!isMonth) {
            params.put("end_date", endDate);
        }
        apiService.getStatisticEmail(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Success only shows a toast; the caller gets no callback.
                        activity.postToast("已发送至邮箱，请注意查收");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown as a toast. Nothing is reported back to the
                        // caller.
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    /**
     * androidImei is sent under "model" and udid under "identifier". Unlike most requests, no user
     * id or token is sent.
     */
    private kotlin.Unit checkTestPower(String androidImei, String udid, BaseActivity activity, ResultCallback<TestPowerBean> callback, ErrorCallback errCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("model", androidImei);
        params.put("identifier", udid);
        com.blankj.utilcode.util.LogUtils.d(androidImei);
        com.blankj.utilcode.util.LogUtils.d(udid);
        apiService.testPower(params)
                .compose(withLoadingIndicator(activity,false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<TestPowerBean>() {
                    @Override
                    public void onSuccess(TestPowerBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errCallback.onError(e);
                    }
                });
        return null;
    }

    /**
     * No onError override, so failures are left to HttpDataObserver and the callback is never
     * invoked. The same holds for createReclaimBook, getReclaimReturnOrderDetail, getVipCardNum,
     * getShieldingList, getProductCart and getArrivalNotifyList.
     */
    private kotlin.Unit initReclaimReturnOrder(String returnOrderId, BaseActivity activity, ResultCallback<ReclaimReturnOrderInitBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("book_reclaim_order_id", returnOrderId);
        apiService.initReclaimReturnOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReclaimReturnOrderInitBean>() {
                    @Override
                    public void onSuccess(ReclaimReturnOrderInitBean bean) {
                        callback.onResult(bean);
                    }


                });
        return null;
    }

    private kotlin.Unit getBookSearchTips(String keyword, BaseActivity activity, ResultCallback<BookSearchTipBean> callback, ErrorCallback errCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("field", "title");
        // Asks for 10 suggestions matched on the "title" field.
        params.put("size", 10);
        // merchant_id is fixed at 90 here and does not depend on any caller input, unlike
        // fetchBookDetailData, which takes it as a parameter.
        params.put("merchant_id", 90);
        apiService.getFitKeywords(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookSearchTipBean>() {
                    @Override
                    public void onSuccess(BookSearchTipBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errCallback.onError(e);
                    }
                });
        return null;
    }

    private kotlin.Unit uploadBookImage(File file, BaseActivity activity, ResultCallback<UploadBookBean> callback) {
        // This method reads the user id and token without the null fallback used elsewhere. So a
        // user must already be stored in AppPrefs before calling it.
        currentUser = AppPrefs.getUser();
        HashMap<String, RequestBody> stringRequestBodyHashMap = new HashMap<>();
        // Unlike the other requests, user_id and token go as separate text/plain multipart fields,
        // not as a map of plain values.
        RequestBody requestuserId = RequestBody.create(MediaType.parse("text/plain"), currentUser.getUser_id());
        RequestBody requesttoken = RequestBody.create(MediaType.parse("text/plain"), currentUser.getToken());
        stringRequestBodyHashMap.put("user_id", requestuserId);
        stringRequestBodyHashMap.put("token", requesttoken);

        // Always labelled image/jpg whatever the file's real type. The part is named "file" and
        // carries the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part parts = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        apiService.uploadImage(stringRequestBodyHashMap, parts)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<UploadBookBean>() {
                    @Override
                    public void onSuccess(UploadBookBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit createReclaimBook(String returnOrderId, String address_id, String remark, long postOutAmount, BaseActivity activity, ResultCallback<CreateBookBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("book_reclaim_order_id", returnOrderId);
        params.put("address_id", address_id);
        // TextUtils.isEmpty covers both null and "", so an empty remark is omitted rather than
        // sent blank.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        params.put("platform", "android");
        // postOutAmount is a long and is sent under the key "score".
        params.put("score", postOutAmount);
        apiService.createReclaimReturnOrder(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CreateBookBean>() {
                    @Override
                    public void onSuccess(CreateBookBean data) {
                        callback.onResult(data);
                    }
                });
        return null;
    }

    private kotlin.Unit getReclaimReturnOrderDetail(String bookReclaimId, BaseActivity activity, ResultCallback<ReclaimReturnOrderDetailBean.ReturnOrderBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("book_reclaim_return_order_id", bookReclaimId);
        apiService.getReclaimReturnOrderDetail(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReclaimReturnOrderDetailBean>() {
                    @Override
                    public void onSuccess(ReclaimReturnOrderDetailBean bean) {
                        // Only the return_order part of the response reaches the caller.
                        callback.onResult(bean.getReturn_order());
                    }
                });
        return null;
    }

    private kotlin.Unit searchCommunityBooks(String keyword, int page, BaseActivity activity, ListCallback<StudySearchBookBean> callback, ErrorCallback errCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        params.put("page_number", 10);
        params.put("keyword", keyword);
        apiService.searchCommunityBooks(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<StudySearchBookBean>>() {
                    @Override
                    public void onSuccess(List<StudySearchBookBean> data) {
                        callback.onListLoaded(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errCallback.onError(e);
                    }
                });
        return null;
    }


    private kotlin.Unit getReadingStatistics(int joinBabyId, int followId, String type, String startDate, String endDate, BaseActivity activity, ResultCallback<ReadingStatisticalBean> callback,
                                     ErrorCallback errCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("user_baby_id", joinBabyId);
        // other_user_id is added only for a positive followId. Zero or a negative value leaves it
        // out entirely.
        if (followId > 0) {
            params.put("other_user_id", followId);
        }
        params.put("type", type);
        boolean isMonth = "month".equals(type);
        params.put("start_date", startDate);
        // a monthly report only needs the start date
        if (!isMonth) {
            params.put("end_date", endDate);
        }
        apiService.getUserBorrowBookStatistic(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ReadingStatisticalBean>() {
                    @Override
                    public void onSuccess(ReadingStatisticalBean bean) {
                        callback.onResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errCallback.onError(e);
                    }
                });
        return null;
    }

    private kotlin.Unit getVipCardNum(BaseActivity activity, ResultCallback<VipCardNum>
            callback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());

        apiService.getMyCardNumSummary(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<VipCardNum>() {
                    @Override
                    public void onSuccess(VipCardNum bean) {
                        callback.onResult(bean);

                    }

                });
        return null;
    }

    private kotlin.Unit getShieldingList(int page, BaseActivity activity, ListCallback<ShieldingManageBean.HideListBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("page", page);
        apiService.getHideUserPlanList(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ShieldingManageBean>() {
                    @Override
                    public void onSuccess(ShieldingManageBean data) {
                        // Only hide_list is passed on. This request sends a page number but no
                        // page size.
                        callback.onListLoaded(data.getHide_list());
                    }

                });
        return null;
    }

    private kotlin.Unit getProductCart(int page, BaseActivity activity, ListCallback<ShopOrderInfo> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The same user id is sent under both "user_id" and "userId". Page and page size go as
        // strings, unlike the integer paging in the other list requests.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("type", "mall");
        params.put("page", String.valueOf(page));
        params.put("pagesize", "10");
        apiService.getProductCart(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<List<ShopOrderInfo>>() {
                    @Override
                    public void onSuccess(List<ShopOrderInfo> data) {
                        callback.onListLoaded(data);
                    }

                });
        return null;
    }

    private kotlin.Unit addBabyInfo(List babyList, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        // babyList is a raw List and is passed into the request object unchecked.
        AddBabyInfoParams params = new AddBabyInfoParams(currentUser == null ? "" : currentUser.getToken(), currentUser == null ? "" : currentUser.getUser_id(), babyList);
        apiService.editBabyInfo(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit fetchDefaultAddress2(BaseActivity activity, ResultCallback<BookDefAdrEntity> callback, ErrorCallback errCallback) {
        currentUser = AppPrefs.getUser();
        // Unlike the map-based requests, this typed request object takes user id first, then
        // token. The AddBabyInfoParams and UpdateMyInfoParams constructors take token first.
        BookUserTokenParams params = new BookUserTokenParams(currentUser == null ? "" : currentUser.getUser_id(), currentUser == null ? "" : currentUser.getToken());
        apiService.getDefaultAddress(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<BookDefAdrEntity>() {
                    @Override
                    public void onSuccess(BookDefAdrEntity data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errCallback.onError(e);
                    }
                });

        return null;
    }


    /**
     * params is sent as given, with no user id or token added here. The String result is delivered
     * as Object.
     */
    private kotlin.Unit payCourse(CoursePayParams params, BaseActivity activity, ObjectCallback callback, ErrorCallback errCallback) {
        apiService.payCourse(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // anything that is not already a ResultError is reported with code 300
                        if (e instanceof ResultError)
                            errCallback.onError(e);
                        else
                            errCallback.onError(new ResultError(e.getMessage(), 300));
                    }
                });
        return null;
    }

    public kotlin.Unit cancelArrivalNotify(String bookId, int notifyType, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("goods_id", bookId);
        params.put("type", "book");
        // notify_id is sent only when notifyType is positive. Otherwise only goods_id and type
        // identify the notification.
        if (notifyType > 0)
            params.put("notify_id", notifyType);
        apiService.cancelArrivalNotify(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());

                    }
                });

        return null;
    }

    private kotlin.Unit updateUserProfile(String sex, String nickname, String face, String province, String city, String district, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();


        // All six profile fields are put even when null or empty, since HashMap accepts null
        // values. A caller changing one field must pass the current values for the rest.
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("sex", sex);
        params.put("nickname", nickname);
        params.put("face", face);
        params.put("province", province);
        params.put("city", city);
        params.put("district", district);
        apiService.changeUserInformation(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());

                    }
                });

        return null;
    }

    private kotlin.Unit createBargain(int productId, int selectedAddressId, BaseActivity activity, ResultCallback<CreateBargainBean> callback, ErrorCallback errCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("platform", "android");
        params.put("assistance_id", productId);
        params.put("address_id", selectedAddressId);
        apiService.addAssistance(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<CreateBargainBean>() {
                    @Override
                    public void onSuccess(CreateBargainBean data) {
                        callback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                        // errCallback may be null here. The toast is shown either way, and the
                        // error is forwarded only when a callback was given.
                        if (errCallback != null) {
                            errCallback.onError(e);
                        }
                    }
                });
        return null;
    }

    private kotlin.Unit getArrivalNotifyList(String notifyStatus, int page, BaseActivity activity, boolean showLoading, ListCallback<ArrivalNotifyListBean.NotifyListBean> callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("status", notifyStatus);
        params.put("page", page);
        params.put("page_size", 10);
        apiService.getArrivalNotifyList(params)
                .compose(withLoadingIndicator(activity, showLoading))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<ArrivalNotifyListBean>() {
                    @Override
                    public void onSuccess(ArrivalNotifyListBean data) {
                        // Only notify_list is passed on. The caller decides through showLoading
                        // whether the loading indicator is used.
                        callback.onListLoaded(data.getNotify_list());
                    }
                });
        return null;
    }


    private kotlin.Unit addArrivalNotify(String bookId, int selectedStoreId, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("goods_id", bookId);
        params.put("type", "book");
        params.put("merchant_id", selectedStoreId);
        apiService.subscribeArrivalNotify(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private kotlin.Unit updateNickname(String nickname, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        // The request names the changed field as "nickname" and carries the new value beside it.
        UpdateMyInfoParams params = new UpdateMyInfoParams(currentUser == null ? "" : currentUser.getToken(), currentUser == null ? "" : currentUser.getUser_id(), "nickname", nickname);
        apiService.updateMyInformation(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        callback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
        return null;
    }

    private void loadThemeBookLists(BaseActivity context, final ListCallback<ThemeBookListBean.ChildListBean> callback) {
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

        apiService.getUserPlanStatistic(params)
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


    private void loadAddressList(int page, BaseActivity context, final ListCallback<AddressBean> callback, final ErrorCallback errorCallback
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
            , final ListCallback<MyCardBean> callback, final ErrorCallback errorCallback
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

    private void loadRecommendComments(int id, String bookId, BaseActivity context, final ListCallback<RecommendBookCommentBean.CommentListBean> childCallback) {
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

    public void uploadVideo(VideoBean videoBean, BaseActivity context, final ResultCallback<VideoBean> callback) {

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

        apiService.uploadImage(imageBodyMap, imageBody)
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
    private List<String> stringList;
    /**
     * Every method that sends credentials first reassigns this field from AppPrefs.getUser(). The
     * observer in loadUserInfo reads the field when its response arrives, so it sees whatever the
     * most recent call stored.
     */
    private User user;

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
                cateArr.add(Integer.valueOf(childBean.getId()));
            }
            params.setCategory_ids(cateArr);
        }
        params.setTitle(bookListName);
        params.setIntention(readWhy);
        // The same id is sent under both user_id and userId, so keep both fields in sync.
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setUserId(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        apiService.createRecommendBookList(params).compose(withLoadingIndicator(mContext, true))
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
        apiService.getTopHomepageBookTypes()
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
    private Unit loadSpellGroupDetails(int group, int page, BaseActivity mContext, final ListCallback<SpellGroupDetailListBean> callback, final ErrorCallback errorCallBack) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("group_type", group);
        params.put("page", page);
        apiService.getGroupLaunchList(params).compose(withLoadingIndicator(mContext, true))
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
        apiService.payReclaimReturnOrder(params).compose(withLoadingIndicator(mContext, true))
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
        apiService.getThemeChildChannelList(params)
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
     * Overwrites user_id and token on the caller's params object before sending. The caller's
     * instance is changed as a side effect.
     */
    private Unit createBookOrder(CreateBookOrderParams params, BaseActivity mContext, final ResultCallback<CreateBookBean> callback, final ErrorCallback errorCallback) {
        user = AppPrefs.getUser();
        params.setUser_id(user == null ? "" : user.getUser_id());
        params.setToken(user == null ? "" : user.getToken());
        apiService.createBookOnceOrder(params)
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
        apiService.getTopHomepageBookTypeChild(params).compose(withLoadingIndicator(mContext, false))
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
        apiService.getClaimOrderDetail(params)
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
        apiService.searchRecommendBookLists(params)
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
        apiService.getOrderDetail(params)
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
    private Unit requestRecommendFriends(int babyId, List<Integer> array, BaseActivity mContext, final ListCallback<RecommendFriendsBean> listCallback) {
        user = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", user == null ? "" : user.getToken());
        params.put("user_id", user == null ? "" : user.getUser_id());
        params.put("user_baby_id", babyId);
        apiService.recommendFriends(params, array)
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
        apiService.registerUser(registerParams)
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
        apiService.getOtherUserBookCommentList(params)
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
     * time is a long and is forwarded to callSubmitCoursePayment untouched, along with id and value.
     */
    public Unit invokeSubmitCoursePayment(int id, String value, long time, BaseActivity mContext, ResultCallback callback,
            ErrorCallback errorCallback) {
        callSubmitCoursePayment(id, value, time, mContext, callback, errorCallback);
        return null;
    }

    /**
     * Forwards all paging and filter arguments to runLoadFilteredBooks in the same order. Swapping
     * first, second or third changes which value each parameter receives.
     */
    public Unit invokeRequestPagedList(int page, String title, int first, int second, int third, String extra,
            BaseActivity mContext, ListCallback callback, ErrorCallback errorCallback) {
        runLoadFilteredBooks(page, title, first, second, third, extra, mContext, callback, errorCallback);
        return null;
    }

    public Unit invokeSearchBooksByCategory(ArrayList items, BaseActivity mContext, ListCallback callback) {
        callSearchBooksByCategory(items, mContext, callback);
        return null;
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
        AppExtKt.runSafely(() -> getBookComments(key, activity, callback));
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
        getShopBooks(id, page, key, name, size, size > 0 ? "mall" : "score", activity, listCallback);
        return null;
    }

    /**
     * This Unit-returning wrapper passes every argument on unchanged and in the same order, then
     * returns null, never Unit.INSTANCE. Callers must not rely on a non-null result. The same
     * holds for every method here declared to return Unit.
     */
    public Unit runSearchBooksByChannel(int categoryId, String query, int page, int size, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        searchBooksByChannel(categoryId, query, page, size, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetReadingCircleMessages(int categoryId, BaseActivity activity, ListCallback callback) {
        getReadingCircleMessages(categoryId, activity, callback);
        return null;
    }

    /**
     * Each request object receives this repository first, then its data, activity and callbacks.
     * The request runs inside AppExtKt.runSafely rather than directly in this method.
     */
    public void fetchUserProfile(BaseActivity activity, String openId, String token, ResultCallback<User> callback) {
        AppExtKt.runSafely(new FetchUserProfileCall(this, openId, token, activity, callback));
    }

    /**
     * The call object takes packageName before applicationId, the reverse of this method's
     * parameters. Both are Strings, so swapping them would still compile and silently exchange the
     * values.
     */
    public void postTwoStringAction(BaseActivity activity, String applicationId, String packageName, DoneCallback callback) {
        AppExtKt.runSafely(new PostTwoStringActionCall(this, packageName, applicationId, activity, callback));
    }

    /**
     * flag selects the request. The value 90 is handled here and never reaches
     * SetStatusByCodeCall.
     */
    public void setStatusByCode(BaseActivity activity, int flag, boolean status, IntCallback callback) {
        if (flag == 90) {
            // For flag 90, status becomes setFlagCallback's disable argument, and the same
            // IntCallback receives that call's result.
            setFlagCallback(activity, status, callback);
            // This return stops the 90 case from also building SetStatusByCodeCall, which would
            // send a second request and could invoke callback twice.
            return;
        }
        // Every other flag, including zero and negative values, goes here with status passed on
        // unchanged.
        AppExtKt.runSafely(new SetStatusByCodeCall(this, flag, activity, status, callback));
    }

    public void fetchExpressReduction(BaseActivity activity, ResultCallback<ExpressReductionBean.ReductionBean> callback) {
        AppExtKt.runSafely(new FetchExpressReductionCall(this, activity, callback));
    }

    public void fetchReadPlans(BaseActivity activity, String key, int id, int page, ListCallback<ReadPlanBean> callback) {
        AppExtKt.runSafely(new FetchReadPlansCall(this, key, id, page, activity, callback));
    }

    public Unit runSearchIsbnBook(String isbn, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        // isbn is forwarded without validation. An empty or null value reaches searchIsbnBook as
        // given.
        searchIsbnBook(isbn, activity, callback, errorCallback);
        return null;
    }

    public Unit runSendVerifyCode(String phone, String code, BaseActivity activity, DoneCallback callback, ErrorCallback errorCallback) {
        sendVerifyCode(phone, code, activity, callback, errorCallback);
        return null;
    }

    public void fetchBirdEgg(BaseActivity activity, int page, ResultCallback<BirdEggBean> callback) {
        AppExtKt.runSafely(new FetchBirdEggCall(this, page, activity, callback));
    }

    public void runStringAction(BaseActivity activity, String url, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new SendNamedRequestCall(this, url, activity, callback, errorCallback));
    }

    public void fetchBookCartCount(BaseActivity activity, boolean loadMore, ResultCallback<BookCartNumBean> callback, ErrorCallback errorCallback) {
        // loadMore is passed between activity and the callbacks. fetchBookCartTypes has the same
        // shape and order.
        AppExtKt.runSafely(new FetchBookCartCountCall(this, activity, loadMore, callback, errorCallback));
    }

    public void fetchUserInfoList(BaseActivity activity, int type, int mode, ListCallback<UserInfoBean> callback) {
        // mode goes to the constructor before type, the reverse of the parameter order. Both are
        // ints, so a swap compiles without warning.
        AppExtKt.runSafely(new FetchUserInfoListCall(this, mode, type, activity, callback));
    }

    public void fetchReadReport(BaseActivity activity, String key, int id, ResultCallback<ReadReportBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchReadReportCall(this, key, id, activity, callback, errorCallback));
    }

    public Unit runAddBabyInfo(List data, BaseActivity activity, ResultCallback callback) {
        // The raw List is forwarded as is. An empty or null list is passed on without any check
        // here.
        addBabyInfo(data, activity, callback);
        return null;
    }

    public Unit runGetBookReviews(String name, String value, int id, BaseActivity activity, ResultCallback callback) {
        getBookReviews(name, value, id, activity, callback);
        return null;
    }

    public Unit runBatchAddBooks(BaseActivity activity, int id, List items, DoneCallback callback) {
        // items is forwarded unchecked, with id and callback in the same order as received.
        batchAddBooks(activity, id, items, callback);
        return null;
    }

    public Unit runGetBabySignNote(int id, BaseActivity activity, ResultCallback callback) {
        getBabySignNote(id, activity, callback);
        return null;
    }

    public Unit runSearchStudyBooks(int id, String key, int page, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        searchStudyBooks(id, key, page, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetGiftActivityProduct(String orderNo, BaseActivity activity, ResultCallback callback) {
        getGiftActivityProduct(orderNo, activity, callback);
        return null;
    }

    public Unit runGetMallTypes(BaseActivity activity, ResultCallback callback) {
        getMallTypes(activity, callback);
        return null;
    }

    public Unit runLoadPopups(BaseActivity activity, String keyword, ListCallback callback) {
        loadPopups(activity, keyword, callback);
        return null;
    }

    public Unit runLoadSeriesDetail(String code, int id, String keyword, int page, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadSeriesDetail(code, id, keyword, page, activity, callback, errorCallback);
        return null;
    }

    public void fetchAssistanceList(BaseActivity activity, ListCallback<MyAssistanceListBean> callback) {
        AppExtKt.runSafely(new FetchAssistanceListCall(this, activity, callback));
    }

    public void deleteItems(BaseActivity activity, List<String> isbns, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new DeleteItemsCall(this, isbns, activity, callback, errorCallback));
    }

    public void setFlagCallback(BaseActivity activity, boolean disable, IntCallback callback) {
        AppExtKt.runSafely(new SetFlagCallbackCall(this, activity, disable, callback));
    }

    public void fetchFriendBackList(BaseActivity activity, int id, ListCallback<FriendBackListBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchFriendBackListCall(this, id, activity, callback, errorCallback));
    }

    public void fetchSignInDetails(BaseActivity activity, int day, int isAssistance, String userId, ListCallback<SignInDetailsBean> callback, ErrorCallback errorCallback) {
        // isAssistance precedes day in the constructor, reversed from this signature. Both are
        // ints.
        AppExtKt.runSafely(new FetchSignInDetailsCall(this, isAssistance, day, userId, activity, callback, errorCallback));
    }

    public Unit runAddBookToBatch(BaseActivity activity, String isbn, int quantity, DoneCallback callback, ErrorCallback errorCallback) {
        addBookToBatch(activity, isbn, quantity, callback, errorCallback);
        return null;
    }

    public Unit runFetchSuccessNum(BaseActivity activity, String isbn, int quantity, IntCallback callback, ErrorCallback errorCallback) {
        fetchSuccessNum(activity, isbn, quantity, callback, errorCallback);
        return null;
    }

    public void submitBookOrder(BaseActivity activity, String id, String subType, int sourceType, ArrayList<StudyBookBean> books, ListCallback<OrderAddBooksBean.BookOrderListBean> callback, ErrorCallback errorCallback) {
        // books must be an ArrayList, not just any List. The data arguments precede activity in
        // the constructor.
        AppExtKt.runSafely(new SubmitBookOrderCall(this, id, subType, sourceType, activity, books, callback, errorCallback));
    }

    public void triggerStringAction(BaseActivity activity, String isbn, DoneCallback callback) {
        AppExtKt.runSafely(new DeleteByKeyTask(this, isbn, activity, callback));
    }

    public void fetchBookCartTypes(BaseActivity activity, boolean loadMore, ResultCallback<BookCartTypeBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchBookCartTypesCall(this, activity, loadMore, callback, errorCallback));
    }

    public void fetchGiftActivity(BaseActivity activity, int orderType, boolean isCart, ResultCallback<GiftActivityMode> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchGiftActivityCall(this, orderType, isCart, activity, callback, errorCallback));
    }

    public void fetchSignInList(BaseActivity activity, int id, String userId, ListCallback<SignInDetailsBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchSignInListCall(this, id, userId, activity, callback, errorCallback));
    }

    public Unit runNamedAction(BaseActivity activity, String isbn, DoneCallback callback, ErrorCallback errorCallback) {
        addBookToShelf(activity, isbn, callback, errorCallback);
        return null;
    }

    public Unit runLoadBookReviewTop(String name, String value, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadBookReviewTop(name, value, activity, callback, errorCallback);
        return null;
    }

    public Unit runWithId(int id, BaseActivity activity, DoneCallback callback) {
        hideUserFromFeed(id, activity, callback);
        return null;
    }

    public Unit runLoadBanners(String type, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadBanners(type, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadRecommendShareImage(int id, BaseActivity activity, ResultCallback callback) {
        loadRecommendShareImage(id, activity, callback);
        return null;
    }

    public Unit runLoadCoursePlans(String key, int id, BaseActivity activity, ListCallback callback) {
        loadCoursePlans(key, id, activity, callback);
        return null;
    }

    public Unit runLoadFreightMaxNum(String name, BaseActivity activity, IntCallback callback) {
        loadFreightMaxNum(name, activity, callback);
        return null;
    }

    public Unit runLoadPraiseList(int id, BaseActivity activity, ListCallback callback) {
        loadPraiseList(id, activity, callback);
        return null;
    }

    public Unit runLoadShareImageForUser(int id, int quantity, BaseActivity activity, ResultCallback callback) {
        loadShareImageForUser(id, quantity, activity, callback);
        return null;
    }

    public void sendNamedRequest(BaseActivity activity, String isbn, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new RunStringActionCall(this, isbn, activity, callback, errorCallback));
    }

    public void payCourse(BaseActivity activity, CoursePayParams params, ResultCallback<WechatPayBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new PayCourseCall(this, params, activity, callback, errorCallback));
    }

    public void fetchBookComments(BaseActivity activity, String author, int id, String bookName, ResultCallback<BookDetailCommentsBean> callback) {
        AppExtKt.runSafely(new FetchBookCommentsCall(this, author, id, bookName, activity, callback));
    }

    public void fetchActivityProduct(BaseActivity activity, String activityName, ResultCallback<ActivityProduct> callback) {
        AppExtKt.runSafely(new FetchActivityProductCall(this, activityName, activity, callback));
    }

    public void fetchSignInDetailsByPeriod(BaseActivity activity, int status, String userId, String date, int month, ListCallback<SignInDetailsBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchSignInDetailsByPeriodCall(this, status, userId, date, month, activity, callback, errorCallback));
    }

    public Unit runAddBooksToBatch(BaseActivity activity, int id, List items, DoneCallback callback, ErrorCallback errorCallback) {
        addBooksToBatch(activity, id, items, callback, errorCallback);
        return null;
    }

    public Unit runClearUserNotice(BaseActivity activity) {
        // Only the activity is forwarded to clearUserNotice. With no callback, the caller receives
        // no result.
        clearUserNotice(activity);
        return null;
    }

    public void sendQuadRequest(BaseActivity activity, int id, String phone, String name) {
        // The constructor order is name, id, phone. With no callback of either kind, the caller
        // learns nothing of the outcome.
        AppExtKt.runSafely(new SendQuadRequestCall(this, name, id, phone, activity));
    }

    /**
     * This is the only method that takes ObjectCallback, so the result arrives untyped and the
     * receiver must cast it. payCourse takes the same CoursePayParams type but delivers a typed
     * WechatPayBean.
     */
    public void requestCoursePay(BaseActivity activity, CoursePayParams payParams, ObjectCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new RequestCoursePayCall(this, payParams, activity, callback, errorCallback));
    }

    public void fetchDefaultAddress(BaseActivity activity, ResultCallback<BookDefAdrEntity> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchDefaultAddressCall(this, activity, callback, errorCallback));
    }

    public void fetchBooksByIds(BaseActivity activity, int page, int size, String author, ArrayList<Integer> categoryIds, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        // The constructor order is author, size, page, categoryIds. For page=2 and size=20 the
        // call receives 20 first and then 2. Positional edits must follow the constructor, not
        // this signature.
        AppExtKt.runSafely(new FetchBooksByIdsCall(this, author, size, page, categoryIds, activity, callback, errorCallback));
    }

    public void fetchReadingRecord(BaseActivity activity, int id, ResultCallback<ReadingRecordBean> callback) {
        AppExtKt.runSafely(new FetchReadingRecordCall(this, id, activity, callback));
    }

    public Unit runAddProductToCart(String cartId, String quantity, BaseActivity activity, DoneCallback callback) {
        addProductToCart(cartId, quantity, activity, callback);
        return null;
    }

    public Unit runLoadBirdEgg(int id, String status, BaseActivity activity, ResultCallback callback) {
        loadBirdEgg(id, status, activity, callback);
        return null;
    }

    public Unit runIdAction(int id, BaseActivity activity, DoneCallback callback) {
        likeRecommendBooklist(id, activity, callback);
        return null;
    }

    public Unit runLoadBargainDetail(int id, BaseActivity activity, ResultCallback callback) {
        loadBargainDetail(id, activity, callback);
        return null;
    }

    public Unit runLoadBookPackageItems(String isbn, int id, int quantity, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadBookPackageItems(isbn, id, quantity, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadTestShareImage(BaseActivity activity, ResultCallback callback) {
        loadTestShareImage(activity, callback);
        return null;
    }

    public Unit runLoadCardPlan(BaseActivity activity, ListCallback callback) {
        loadCardPlan(activity, callback);
        return null;
    }

    public Unit runLoadProductIcons(BaseActivity activity, ListCallback callback) {
        loadProductIcons(activity, callback);
        return null;
    }

    public Unit runLoadShopBooks(BaseActivity activity, ResultCallback callback) {
        loadShopBooks(activity, callback);
        return null;
    }

    public void submitFourStrings(BaseActivity activity, String mac, String isbn, String userId, String packageName, DoneCallback callback) {
        // The four Strings reach the constructor in the order declared here. All are Strings, so
        // any reordering would compile without warning.
        AppExtKt.runSafely(new SubmitFourStringsCall(this, mac, isbn, userId, packageName, activity, callback));
    }

    public void createBargain(BaseActivity activity, int profitId, int type, ResultCallback<CreateBargainBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new CreateBargainCall(this, profitId, type, activity, callback, errorCallback));
    }

    public void fetchBookInfo(BaseActivity activity, String isbn, int msg, ResultCallback<BookInfoBean> callback) {
        AppExtKt.runSafely(new FetchBookInfoCall(this, isbn, msg, activity, callback));
    }

    public void fetchHideList(BaseActivity activity, int id, ListCallback<ShieldingManageBean.HideListBean> callback) {
        AppExtKt.runSafely(new FetchHideListCall(this, id, activity, callback));
    }

    public void fetchReadingSignInList(BaseActivity activity, int id, String contactName, ListCallback<ReadingSignInListBean> callback) {
        // contactName precedes id in the constructor.
        AppExtKt.runSafely(new FetchReadingSignInListCall(this, contactName, id, activity, callback));
    }

    public Unit runFollowUser(int categoryId, BaseActivity activity, ResultCallback callback) {
        followUser(categoryId, activity, callback);
        return null;
    }

    public Unit runGetBirdEggInfo(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getBirdEggInfo(activity, callback, errorCallback);
        return null;
    }

    public void sendNameAction(BaseActivity activity, String name, DoneCallback callback) {
        AppExtKt.runSafely(new SendNameActionCall(this, name, activity, callback));
    }

    public void createBargainById(BaseActivity activity, int profitId, ResultCallback<CreateBargainBean> callback) {
        AppExtKt.runSafely(new CreateBargainByIdCall(this, profitId, activity, callback));
    }

    public void fetchBookList(BaseActivity activity, int bookId, ListCallback<BookBean> callback) {
        AppExtKt.runSafely(new FetchBookListCall(this, bookId, activity, callback));
    }

    public void fetchHolidays(BaseActivity activity, ResultCallback<HolidayListBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchHolidaysCall(this, activity, callback, errorCallback));
    }

    public void fetchReadingStatistics(BaseActivity activity, int command, int size, String openId, String unionId, String nickName, ResultCallback<ReadingStatisticalBean> callback, ErrorCallback errorCallback) {
        // The constructor receives command, size, nickName, openId, unionId, so nickName moves
        // ahead of the two ids. All three are Strings.
        AppExtKt.runSafely(new FetchReadingStatisticsCall(this, command, size, nickName, openId, unionId, activity, callback, errorCallback));
    }

    public Unit runAddReadPlan(int id, String status, List tags, BaseActivity activity, ResultCallback callback) {
        addReadPlan(id, status, tags, activity, callback);
        return null;
    }

    public Unit runStringIntString(String isbn, int visibility, String nickName, BaseActivity activity, DoneCallback callback) {
        addBookComment(isbn, visibility, nickName, activity, callback);
        return null;
    }

    public Unit runIntPair(BaseActivity activity, int status, int orderNo, DoneCallback callback) {
        addRecommendBooklistItem(activity, status, orderNo, callback);
        return null;
    }

    public Unit runGetBargainDetail(int bargainId, BaseActivity activity, ListCallback callback) {
        getBargainDetail(bargainId, activity, callback);
        return null;
    }

    public Unit runGetBookPrice(ArrayList isbns, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getBookPrice(isbns, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetDepositRecords(int id, String performanceId, BaseActivity activity, ResultCallback callback) {
        getDepositRecords(id, performanceId, activity, callback);
        return null;
    }

    public Unit callGetMerchantAddress(int merchantId, double lat, double lng, BaseActivity activity, ResultCallback callback) {
        // lat and lng are doubles passed in that order. runGetMerchantList places them before the id,
        // while this method places them after merchantId.
        getMerchantAddress(merchantId, lat, lng, activity, callback);
        return null;
    }

    public Unit runGetCardPromoCode(String amount, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getCardPromoCode(amount, activity, callback, errorCallback);
        return null;
    }

    public Unit callGetSignInDetails(int id, BaseActivity activity, ResultCallback callback) {
        getSignInDetails(id, activity, callback);
        return null;
    }

    public void createBookWithTime(BaseActivity activity, String bookId, String ageGroupNames, String categoryNames, long subscribe, ResultCallback<CreateBookBean> callback) {
        // subscribe is a long and is passed through unchanged after the three Strings.
        AppExtKt.runSafely(new CreateBookWithTimeCall(this, bookId, ageGroupNames, categoryNames, subscribe, activity, callback));
    }

    public void createBargainWithError(BaseActivity activity, int knowledgeStatus, int msg, ResultCallback<CreateBargainBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new CreateBargainWithErrorCall(this, knowledgeStatus, msg, activity, callback, errorCallback));
    }

    public void fetchRecommendBooks(BaseActivity activity, int event, String promocode, int success, ListCallback<BookIndexRecommendBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new FetchRecommendBooksCall(this, event, promocode, success, activity, callback, errorCallback));
    }

    public void fetchHotSearch(BaseActivity activity, int topN, int eventTypeId, ListCallback<HotSearchKeywordBean> callback) {
        // eventTypeId is passed before topN, the reverse of the parameter order. Both are ints.
        AppExtKt.runSafely(new FetchHotSearchCall(this, eventTypeId, topN, activity, callback));
    }

    public void sendFourStringsInt(BaseActivity activity, String mac, String sessionKey, String sessionCredential, String userName, int loginTypeId) {
        // The constructor order is mac, userName, loginTypeId, sessionKey, sessionCredential.
        // There is no callback, so the caller gets no result or error through this method.
        AppExtKt.runSafely(new SendFourStringsIntCall(this, mac, userName, loginTypeId, sessionKey, sessionCredential, activity));
    }

    public Unit runLogin(String type, String pageNo, BaseActivity activity, ResultCallback callback) {
        login(type, pageNo, activity, callback);
        return null;
    }

    public Unit runWithIdCallback(int id, BaseActivity activity, DoneCallback callback) {
        drawLottery(id, activity, callback);
        return null;
    }

    public void fetchReturnOrderDetail(BaseActivity activity, String key, ResultCallback<ReclaimReturnOrderDetailBean.ReturnOrderBean> callback) {
        AppExtKt.runSafely(new FetchReturnOrderDetailCall(this, key, activity, callback));
    }

    public void createBookList(BaseActivity activity, String userId, String activityKeyword, ArrayList<AgeBean> related, ArrayList<CategoryChildBean> contractRole, ResultCallback<CreateBookListBean> callback) {
        // The two lists go to the constructor first, followed by userId and activityKeyword.
        AppExtKt.runSafely(new CreateBookListCall(this, related, contractRole, userId, activityKeyword, activity, callback));
    }

    public void fetchBookTypes(BaseActivity activity, ListCallback<BookIndexTypeBean.BookTypeListBean> callback) {
        AppExtKt.runSafely(new FetchBookTypesCall(this, activity, callback));
    }

    public void fetchBooksByFlag(BaseActivity activity, int page, String bookId, boolean flag, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        // Here activity comes before flag in the constructor, while most calls in this class place
        // activity after their data arguments.
        AppExtKt.runSafely(new FetchBooksByFlagCall(this, page, bookId, activity, flag, callback, errorCallback));
    }

    public void fetchReadingStatisticsRecord(BaseActivity activity, int categoryId, int mode, int size, String name, String openId, String unionId, ResultCallback<ReadingStatisticalRecordBean> callback, ErrorCallback errorCallback) {
        // The constructor order is categoryId, mode, unionId, name, openId, size. size moves from
        // third to last, and unionId moves ahead of name and openId.
        AppExtKt.runSafely(new FetchReadingStatisticsRecordCall(this, categoryId, mode, unionId, name, openId, size, activity, callback, errorCallback));
    }

    public Unit runListAction(int status, List items, BaseActivity activity, DoneCallback callback) {
        addBooksToCate(status, items, activity, callback);
        return null;
    }

    public Unit callSearchBooks(String pushState, int page, int size, List filters, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        // filters is forwarded after page and size, unchecked and uncopied here.
        searchBooks(pushState, page, size, filters, activity, callback, errorCallback);
        return null;
    }

    public Unit runIdOnly(int id, BaseActivity activity) {
        // Only id and activity are forwarded. No callback is taken, so completion is not reported
        // to the caller.
        quitSignInPlan(id, activity);
        return null;
    }

    public Unit runGetBargainIndexList(String key, int id, BaseActivity activity, ListCallback callback) {
        getBargainIndexList(key, id, activity, callback);
        return null;
    }

    public Unit callGetBookList(int status, int tabCount, int tabId, String tabName, int page, int size, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        // Six values pass through positionally. status, tabCount, tabId, page and size are all
        // ints, so the order must match getBookList exactly.
        getBookList(status, tabCount, tabId, tabName, page, size, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetExpInfo(String id, String categoryId, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        getExpInfo(id, categoryId, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetMerchantList(double lat, double lng, int id, BaseActivity activity, ListCallback callback) {
        getMerchantList(lat, lng, id, activity, callback);
        return null;
    }

    public Unit fetchWithStringError(String pageSize, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        requestWechatPay2(pageSize, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetSignInRecords(int status, int id, BaseActivity activity, ListCallback callback) {
        getSignInRecords(status, id, activity, callback);
        return null;
    }

    public void fetchReclaimInit(BaseActivity activity, String key, ResultCallback<ReclaimReturnOrderInitBean> callback) {
        AppExtKt.runSafely(new FetchReclaimInitCall(this, key, activity, callback));
    }

    public void createBookOrder(BaseActivity activity, CreateBookOrderParams payParams, ResultCallback<CreateBookBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new CreateBookOrderCall(this, payParams, activity, callback, errorCallback));
    }

    public void fetchIndexTypeChild(BaseActivity activity, int typeId, int commandId, int subType, ResultCallback<BookIndexTypeChildBean> callback) {
        AppExtKt.runSafely(new FetchIndexTypeChildCall(this, typeId, commandId, subType, activity, callback));
    }

    public void requestPageText(BaseActivity activity, String id, int type,
                                IntCallback intSuccess, ErrorCallback errorCallback) {
        // Arguments reach FetchSuccessNumTask in the order they are declared here.
        AppExtKt.runSafely(new FetchSuccessNumTask(this, activity, id, type,
                intSuccess, errorCallback));
    }

    public void requestBatchIds(BaseActivity activity, List<Integer> ids, int type,
                                DoneCallback success) {
        // The task takes type before ids, the reverse of this method's parameters. The types
        // differ, so a mix-up here fails to compile.
        AppExtKt.runSafely(new BatchIdsTask(this, type, ids, activity, success));
    }

    public void requestStatus(BaseActivity activity, int status) {
        // No callback is taken, so the caller is never told when or whether this request finishes.
        AppExtKt.runSafely(new StatusTask(this,status,activity));
    }

    public void requestBookList(BaseActivity activity, int id, int f, int p, String key,
                                int g, int r, ListCallback<BookBean> successList, ErrorCallback errorCallback) {
        // Arguments keep their declared order. id, f, p, g and r are all int, so a swap among them
        // compiles.
        AppExtKt.runSafely(new BookListTask(this, id, f, p, key,
                g, r, activity, successList, errorCallback));
    }

    public void requestCardPlans(BaseActivity activity, ListCallback<CardPlanBean.CardBean> success) {
        AppExtKt.runSafely(new CardPlanTask(this, activity, success));
    }

    public void requestShopBooks(BaseActivity activity, ResultCallback<ShopBookCom> successBook) {
        AppExtKt.runSafely(new ShopBookTask(this, activity, successBook));
    }

    public Unit invokeRequestProfileSync(BaseActivity a, DoneCallback b) {
        this.runPostUserAction(a, b);
        // The declared Unit result is always null, here and in every other Unit-returning wrapper
        // in this class. Callers should discard it rather than compare it with Unit.INSTANCE.
        return null;
    }

    public Unit invokeRemoveById(String id, BaseActivity activity, DoneCallback updateCallback, ErrorCallback errorCallback) {
        this.runRemoveById(id, activity, updateCallback, errorCallback);
        return null;
    }

    /**
     * The callback is a raw ResultCallback, so the compiler does not check the type of the result
     * handed to it. Many wrappers below take raw ResultCallback or ListCallback the same way.
     */
    public Unit invokeGetCourseDetail(int coursePlanId, BaseActivity baseActivity, ResultCallback resultCallback) {
        this.callGetCourseDetail(coursePlanId, baseActivity, resultCallback);
        return null;
    }

    public Unit invokeLoadBookCartNum(int merchantId, BaseActivity activity, boolean showLoading, IntCallback intCallback) {
        this.runLoadBookCartNum(merchantId, activity, showLoading, intCallback);
        return null;
    }

    public Unit invokeGetCardInfo(String a, BaseActivity b, ResultCallback s, ErrorCallback e) {
        this.callGetCardInfo(a, b, s, e);
        return null;
    }

    public Unit invokeLoadFriendBackList(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        this.runLoadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit invokeLoadAssistanceInfo(int wechatSceneId, BaseActivity activity, ResultCallback resultCallback) {
        this.runLoadAssistanceInfo(wechatSceneId, activity, resultCallback);
        return null;
    }

    public Unit invokeGetRecommendedBooks(int page, String type, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        this.runGetRecommendedBooks(page, type, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeLoadSpellGroupIndex(Group tipLayout, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        this.runLoadSpellGroupIndex(tipLayout, activity, listCallback, errorCallback);
        return null;
    }

    public void requestDefaultSettings(BaseActivity a) {
        // No callback is taken; completion is not reported to the caller.
        AppExtKt.runSafely(new DefaultSettingsTask(this, a));
    }

    public void requestBirdEgg(BaseActivity a, String i, int s, ResultCallback<BirdEggBean> b) {
        AppExtKt.runSafely(new BirdEggTask(this, i, s, a, b));
    }

    public void submitFeedback(BaseActivity b, String a, String s, String i, List<String> e,
                               DoneCallback suc) {
        // Here b is the activity and a, s, i are strings, forwarded as a, s, i, then the list e.
        // All three strings share a type, so their order is not checked.
        AppExtKt.runSafely(new FeedbackTask(this, a, s, i, e, b, suc));
    }

    public void requestShareImage(BaseActivity a, String b, ResultCallback<ShareImageBean> s) {
        AppExtKt.runSafely(new ShareImageTask(this, b, a, s));
    }

    public void requestNearbyMerchants(BaseActivity a, int b, double l, double lo, ResultCallback<MerchantListBean> s) {
        // Arguments go to the task as b, l, lo. l and lo are both double, so swapping them
        // compiles without warning.
        AppExtKt.runSafely(new NearbyMerchantsTask(this, b, l, lo, a, s));
    }

    public void requestSignInDetail(BaseActivity a, int s, ResultCallback<SignInDetailsBean> i) {
        AppExtKt.runSafely(new SignInDetailTask(this, s, a, i));
    }

    /**
     * Forwards to runSubmitFeedback and returns null.
     */
    public Unit submitReport(String image, int planId, String desc, BaseActivity activity) {
        this.runSubmitFeedback(image, planId, desc, activity);
        return null;
    }

    public Unit runSubmitSignIn(List a, BaseActivity b1, int b, String b2, String b3, int b4, String bl, DoneCallback s) {
        // Forwards to submitSignIn with arguments in the same order. b1 is the activity and b the
        // int.
        this.submitSignIn(a, b1, b, b2, b3, b4, bl, s);
        return null;
    }


    public  void requestAddresses(BaseActivity activity, ResultCallback<AddressInfoEntity> failed, ErrorCallback error) {
        // The ResultCallback typed for AddressInfoEntity is the parameter named failed. It is
        // passed ahead of the ErrorCallback.
        AppExtKt.runSafely(new AddressesTask(this, activity, failed, error));
    }

    public void uploadStudyBooks(BaseActivity a, List<StudyBookBean> b, int s, ResultCallback<BirdEggBean> c) {
        AppExtKt.runSafely(new StudyBooksUploadTask(this, b, s, a, c));
    }

    public void requestCountdown(BaseActivity a, int b, int c, DoneCallback s) {
        // b and c are both int and pass to CountdownTask in that order. Keep the order when
        // editing, since a swap would not fail to compile.
        AppExtKt.runSafely(new CountdownTask(this, b, c, a, s));
    }

    public void requestCartBooks(BaseActivity a, boolean outOfStock, int page, String key, String selectedIds, int pageSize, int type, ListCallback<BookCartBean> success, ErrorCallback failed) {
        // CartBooksTask receives page, pageSize, key, selectedIds, type, then the activity and
        // outOfStock, an order unlike this method's. page, pageSize and type are all int, so a
        // swapped pair still compiles.
        AppExtKt.runSafely(new CartBooksTask(this, page, pageSize, key, selectedIds, type, a, outOfStock, success, failed));
    }

    public void requestMerchantsNearby(BaseActivity a, double lat, double lng, int type, ListCallback<MerchantListBean> s) {
        // Here lat and lng come before type, the reverse of requestNearbyMerchants. This variant
        // delivers a list where that one delivers a single MerchantListBean.
        AppExtKt.runSafely(new MerchantsNearbyTask(this, lat, lng, type, a, s));
    }

    public void requestSignInReviews(BaseActivity a, int pageIndex, int pageSize, ListCallback<SignInDetailsReviewBean> c) {
        // pageIndex precedes pageSize in the task constructor. Both are int, so the order is not
        // checked by the compiler.
        AppExtKt.runSafely(new SignInReviewsTask(this, pageIndex, pageSize, a, c));
    }

    public Unit invokeUploadDeviceInfo(BaseActivity activity) {
        this.runUploadDeviceInfo(activity);
        return null;
    }

    public Unit invokeCheckChannelBooks(List bookIds, BaseActivity activity, DoneCallback addCallback, ErrorCallback errorCallback) {
        this.runCheckChannelBooks(bookIds, activity, addCallback, errorCallback);
        return null;
    }

    public Unit invokeGetScoreTasks(BaseActivity baseActivity, ListCallback listCallback) {
        this.callGetScoreTasks(baseActivity, listCallback);
        return null;
    }

    public Unit invokeGetBookshelfTypes(BaseActivity activity, boolean loading, ResultCallback resultCallback, ErrorCallback errorCallback) {
        this.runGetBookshelfTypes(activity, loading, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeLoadCardPaySucceedList(String printCode, int merchantId, BaseActivity activity, ListCallback listCallback) {
        this.runLoadCardPaySucceedList(printCode, merchantId, activity, listCallback);
        return null;
    }

    public Unit invokeLoadGiftActivity(int payPrice, boolean isHandling, BaseActivity activity, ResultCallback resultCallback,
                             ErrorCallback errorCallback) {
        this.runLoadGiftActivity(payPrice, isHandling, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeLoadMyBargainList(BaseActivity activity, ListCallback listCallback) {
        this.runLoadMyBargainList(activity, listCallback);
        return null;
    }

    public Unit invokeGetFollowMan(int page, String followMan, String content, int last_id, BaseActivity activity,
                             ListCallback resultCallback, ErrorCallback errorCallback) {
        this.runGetFollowMan(page, followMan, content, last_id, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeLoadCompensationBreak(String orderId, BaseActivity mContext, ResultCallback callBack) {
        this.runLoadCompensationBreak(orderId, mContext, callBack);
        return null;
    }

    public void requestConfirmAction(BaseActivity a, int s, DoneCallback b) {
        AppExtKt.runSafely(new ConfirmActionTask(this, s, a, b));
    }


    public void requestBirdEggsBatch(BaseActivity s, List<Integer> startDate, int endDate, ResultCallback<BirdEggBean> a) {
        // startDate is a List<Integer> and endDate a single int. Both are forwarded unchanged.
        AppExtKt.runSafely(new BirdEggsBatchTask(this, startDate, endDate, s, a));
    }

    public void requestSubmitCode(BaseActivity a, int s, String i, DoneCallback b) {
        AppExtKt.runSafely(new SubmitCodeTask(this, s, i, a, b));
    }

    public void requestExpressTrack(BaseActivity a, String orderNo, ResultCallback<CardExpressListBean> s) {
        AppExtKt.runSafely(new ExpressTrackTask(this, orderNo, a, s));
    }

    public void requestMerchantDetail(BaseActivity a, int s, ResultCallback<MerchantListBean> i) {
        AppExtKt.runSafely(new MerchantDetailTask(this, s, a, i));
    }

    public void requestSignInInfo(BaseActivity a, ResultCallback<SignInInfoBean> f) {
        AppExtKt.runSafely(new SignInInfoTask(this, a, f));
    }

    public Unit invokeUpdateExpressInfo(String orderId, String type, String expressNo, String addressId, BaseActivity baseActivity, DoneCallback doneCallback) {
        this.callUpdateExpressInfo(orderId, type, expressNo, addressId, baseActivity, doneCallback);
        return null;
    }

    public Unit invokeCancelArrivalNotify(int notifyType, String bookId, BaseActivity activity, DoneCallback callback) {
        this.runCancelArrivalNotify(notifyType, bookId, activity, callback);
        return null;
    }

    public void uploadSignInfo(BaseActivity a, int s, List<SignInfoBean> i, String b, String c, String d, ResultCallback<BirdEggBean> f) {
        // The list i goes first to SignInfoUploadTask, then the activity, s, and the strings b, c,
        // d in order.
        AppExtKt.runSafely(new SignInfoUploadTask(this, i, a, s, b, c, d, f));
    }

    public void requestLogout(BaseActivity a, String s, DoneCallback b) {
        AppExtKt.runSafely(new LogoutTask(this, s, a, b));
    }


    public void requestVerifyCode(BaseActivity a, String s, DoneCallback b) {
        // Takes the book out of the baby's book house (user_study_book_delete).
        AppExtKt.runSafely(() -> runUpdateBookStatus(s, a, b));
    }

    public void requestCardInfo(BaseActivity a, String number, ResultCallback<CardInfoBean> card, ErrorCallback er) {
        AppExtKt.runSafely(new CardInfoTask(this, number, a, card, er));
    }

    public void requestCircleMessages(BaseActivity a, int id, ListCallback<ReadingCircleMessageBean> s) {
        AppExtKt.runSafely(new CircleMessagesTask(this, id, a, s));
    }

    public void requestSignInList(BaseActivity a, String k, int num, int mode, int sex, ListCallback<SignInListBean> s) {
        // SignInListTask takes num before k, then mode and sex. num, mode and sex are all int.
        AppExtKt.runSafely(new SignInListTask(this, num, k, mode, sex, a, s));
    }


    /**
     * A typed-less ResultCallback and an ObjectCallback are both forwarded; which fires is decided
     * inside runClientGetUserInfo.
     */
    public Unit invokeClientGetUserInfo(String type, BaseActivity activity, ResultCallback resultCallback, ObjectCallback objectCallback) {
        this.runClientGetUserInfo(type, activity, resultCallback, objectCallback);
        return null;
    }

    public Unit invokeConfirmReclaimReturn(String orderId, BaseActivity context, DoneCallback callback) {
        this.runConfirmReclaimReturn(orderId, context, callback);
        return null;
    }

    public Unit invokeGetExpressReduction(BaseActivity activity, ResultCallback callback) {
        this.callGetExpressReduction(activity, callback);
        return null;
    }

    public Unit invokeLoadBookCartNumForUser(BaseActivity activity, boolean isClick, ResultCallback resultCallback, ErrorCallback errorCallback) {
        this.runLoadBookCartNumForUser(activity, isClick, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeGetCardPlan(BaseActivity activity, ResultCallback resultCallback) {
        this.runGetCardPlan(activity, resultCallback);
        return null;
    }

    public Unit invokeLoadOrderByCard(String orderId, BaseActivity activity, ResultCallback callback) {
        this.callLoadOrderByCard(orderId, activity, callback);
        return null;
    }

    public Unit invokeSearchSignInRecords(int curPage, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        this.runSearchSignInRecords(curPage, keycode, activity, listCallback, resultCallback);
        return null;
    }

    public Unit invokeGetBirdEgg(int userPlanId, BaseActivity activity, ResultCallback onResultCallback) {
        this.callGetBirdEgg(userPlanId, activity, onResultCallback);
        return null;
    }

    public Unit invokeGetVipCardNum(BaseActivity activity, ResultCallback callback) {
        this.runGetVipCardNum(activity, callback);
        return null;
    }

    public void uploadVideoInfo(BaseActivity activity, int id, VideoBean bean, String code, String token,
                                String pass, ResultCallback<BirdEggBean> temp) {
        // The bean is passed first. The strings code, token and pass keep their relative order.
        AppExtKt.runSafely(new VideoInfoUploadTask(this, bean, activity, id, code, token, pass, temp));
    }

    public void requestBookPage(BaseActivity baseActivity, int type, ListCallback<BookBean> resultListener) {
        AppExtKt.runSafely(new BookPageTask(this, type, baseActivity, resultListener));
    }

    public void requestBatchSubmit(BaseActivity baseActivity, List<Integer> ids,
                                   int type, DoneCallback anyUnitListener) {
        // Same argument shape and order as requestBatchIds, but it builds a BatchSubmitTask.
        AppExtKt.runSafely(new BatchSubmitTask(this, type, ids, baseActivity, anyUnitListener));
    }

    public void requestTimeSlot(BaseActivity a, String orderNo, int type, int userId, ErrorCallback listener) {
        // Only an ErrorCallback is taken, so no success callback exists for this request.
        AppExtKt.runSafely(new TimeSlotTask(this, orderNo, type, userId, a, listener));
    }

    public void requestCheckVersion(BaseActivity baseActivity, ObjectCallback anyUnitListener) {
        // The result arrives as a plain Object through ObjectCallback, so the receiver must cast
        // it.
        AppExtKt.runSafely(new CheckVersionTask(this, baseActivity, anyUnitListener));
    }

    public void requestSignInRecords(BaseActivity baseActivity, int activityId, int page, ResultCallback<SignInRecordBean> resultListener) {
        // activityId (the lottery activity) and page are both int and keep their order in the task.
        AppExtKt.runSafely(new SignInRecordsTask(this, activityId, page, baseActivity, resultListener));
    }

    public Unit invokeRequestActionByKey(String code, BaseActivity activity, DoneCallback callback) {
        this.requestActionByKey(code, activity, callback);
        return null;
    }

    public Unit invokeSubmitVideoSignIn(VideoBean bean, BaseActivity a, int b, String b2, String b3, int b4, String bl, DoneCallback s) {
        // Same argument layout as runSubmitSignIn, with a VideoBean in place of the list.
        this.submitVideoSignIn(bean, a, b, b2, b3, b4, bl, s);
        return null;
    }

    public void requestCardOrder(BaseActivity a, String orderNo, ResultCallback<CardOrderBean> s, ErrorCallback e) {
        AppExtKt.runSafely(new CardOrderTask(this, orderNo, a, s, e));
    }

    public void requestAction(BaseActivity a, DoneCallback s) {
        AppExtKt.runSafely(new ActionTask(this, a, s));
    }

    public void requestAssistanceInfo(BaseActivity a, int id, ResultCallback<AssistanceInfoBean> s) {
        AppExtKt.runSafely(new AssistanceInfoTask(this, id, a, s));
    }

    public void requestCardPauseRecord(BaseActivity a, String k, ResultCallback<CardPauseRecordBean> s, ErrorCallback e) {
        AppExtKt.runSafely(new CardPauseRecordTask(this, k, a, s, e));
    }

    public void requestMinMaxDays(BaseActivity a, int id, ResultCallback<MinMaxDaysBean> s, ErrorCallback e) {
        AppExtKt.runSafely(new MinMaxDaysTask(this, id, a, s, e));
    }

    public void requestShareImageById(BaseActivity a, int id, ResultCallback<ShareImageBean> s) {
        AppExtKt.runSafely(new ShareImageByIdTask(this, id, a, s));
    }


    public Unit invokeLoginWithPlatform(int type, String phoneToken, String auth, BaseActivity activity, ResultCallback resultCallback) {
        this.loginWithPlatform(type, phoneToken, auth, activity, resultCallback);
        return null;
    }

    public Unit invokePayCourse(CoursePayParams params, BaseActivity a, ResultCallback cb, ErrorCallback er) {
        this.payCourse(params, a, cb, er);
        return null;
    }

    public Unit invokeSaveAddress(String name, String mobile, String pCode, String cCode, String dCode, String addr, String tag, int isDefault, BaseActivity a, DoneCallback cb) {
        // The address strings are forwarded in declaration order. isDefault is an int, not a
        // boolean.
        this.saveAddress(name, mobile, pCode, cCode, dCode, addr, tag, isDefault, a, cb);
        return null;
    }

    public Unit invokeLoadBookComments(String bookId, int page, String likeType, BaseActivity activity, ResultCallback resultCallback) {
        this.loadBookComments(bookId, page, likeType, activity, resultCallback);
        return null;
    }

    public Unit invokeLoadCartCount(String type, BaseActivity activity, IntCallback callback) {
        this.loadCartCount(type, activity, callback);
        return null;
    }

    public Unit invokeSearchBooks(String k, int b, int arr, ArrayList ids, BaseActivity a, ListCallback cb, ErrorCallback er) {
        // ids is a raw ArrayList, so its element type is unchecked.
        this.searchBooks(k, b, arr, ids, a, cb, er);
        return null;
    }

    public Unit invokeGetMyCards(String showType, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        this.runGetMyCards(showType, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeRequestBookTags(String userId, int page, BaseActivity mContext, ListCallback commentList) {
        this.runRequestUserBookReview(userId, page, mContext, commentList);
        return null;
    }

    public Unit invokeLoadSearchBooksNext(int sD, int eN, int id, BaseActivity a, ResultCallback cb) {
        // sD, eN and id are all int and forwarded in this order.
        this.runLoadSearchBooksNext(sD, eN, id, a, cb);
        return null;
    }

    public void submitRegistrationOptions(BaseActivity a, String s, String t, int num, ArrayList<AgeBean> children, ArrayList<CategoryChildBean> labels, DoneCallback cb) {
        // children and labels go first, then s, t and num, then the activity.
        AppExtKt.runSafely(new RegistrationOptionsTask(this, children, labels, s, t, num, a, cb));
    }

    public void requestSessionCheck(BaseActivity a) {
        // The task is built only while AppPrefs.isAppActivateGather() returns false. Once it
        // returns true this method does nothing, and no callback exists to tell the caller that.
        if (!AppPrefs.isAppActivateGather()) {
            AppExtKt.runSafely(new SessionCheckTask(this, a));
        }
    }

    public void requestBargainList(BaseActivity a, ListCallback<DevelopBargainForOwnerBean> s) {
        AppExtKt.runSafely(new BargainListTask(this, a, s));
    }

    public void requestCardPayList(BaseActivity a, String startValue, int endValue, ListCallback<CardPaySucceedListBean> s) {
        // startValue is a String and endValue an int. Both go to the task in that order.
        AppExtKt.runSafely(new CardPayListTask(this, startValue, endValue, a, s));
    }

    public void requestMinMaxDaysByKey(BaseActivity a, String s, ResultCallback<MinMaxDaysBean> i, ErrorCallback e) {
        AppExtKt.runSafely(new MinMaxDaysByKeyTask(this, s, a, i, e));
    }

    public void requestSpellGroupDetail(BaseActivity a, int s, int b, ResultCallback<SpellGroupDetailBean> i) {
        // s and b are both int and reach SpellGroupDetailTask in that order.
        AppExtKt.runSafely(new SpellGroupDetailTask(this, s, b, a, i));
    }

    public Unit invokeCreateReclaimBook(String returnOrderId, String address_id, String remark, long postOutAmount, BaseActivity activity, ResultCallback callback) {
        this.callCreateReclaimBook(returnOrderId, address_id, remark, postOutAmount, activity, callback);
        return null;
    }

    public Unit invokeSubmitDetails(String sex, String nickname, String face, String province, String city, String district, BaseActivity activity, DoneCallback callback) {
        this.runUpdateUserProfile(sex, nickname, face, province, city, district, activity, callback);
        return null;
    }

    public void reportAction(BaseActivity a, int id) {
        // Fire-and-forget: no callback is taken.
        AppExtKt.runSafely(new ReportActionTask(this, id, a));
    }

    public void requestUserWrap(BaseActivity a, String k, ResultCallback<UserWrap> s, ObjectCallback o) {
        // Two callbacks reach the task: one typed for UserWrap and one untyped ObjectCallback.
        AppExtKt.runSafely(new UserWrapTask(this, k, a, s, o));
    }

    public void requestMyAssistanceList(BaseActivity a, ResultCallback<DevelopMyAssistanceListBean> s) {
        AppExtKt.runSafely(new MyAssistanceListTask(this, a, s));
    }

    public void requestCardPlanInfo(BaseActivity a, ResultCallback<CardPlanBean> s) {
        AppExtKt.runSafely(new CardPlanInfoTask(this, a, s));
    }

    public void requestBargainDetail(BaseActivity a, int id, ResultCallback<MyBargainDetailBean> s) {
        AppExtKt.runSafely(new BargainDetailTask(this, id, a, s));
    }

    public void requestSpellGroupIndex(BaseActivity a, Group group, ListCallback<SpellGroupIndexBean> s, ErrorCallback e) {
        // The ConstraintLayout Group view is handed to the task together with the activity.
        AppExtKt.runSafely(new SpellGroupIndexTask(this, group, a, s, e));
    }

    public Unit invokeUpdateBabySignShows(String show, int type, BaseActivity activity, DoneCallback callback) {
        this.runUpdateBabySignShows(show, type, activity, callback);
        return null;
    }

    public Unit invokeRequestBatchRemove(CoursePayParams p, BaseActivity a, ObjectCallback s, ErrorCallback e) {
        this.callPayCourse(p, a, s, e);
        return null;
    }

    public Unit invokeRequestUserPoints(List u, BaseActivity a, DoneCallback s) {
        this.requestUserPoints(u, a, s);
        return null;
    }

    public Unit invokeRequestCardList(BaseActivity a, ResultCallback s, ErrorCallback e) {
        this.requestCardList(a, s, e);
        return null;
    }

    public Unit invokeLoadBookOrders(int status, BaseActivity activity, ListCallback callback) {
        this.callLoadBookOrders(status, activity, callback);
        return null;
    }

    public Unit invokeRequestBookInfo(int e, BaseActivity b, ListCallback c) {
        this.requestBookInfo(e, b, c);
        return null;
    }

    public Unit invokeRequestSearchBooks(BaseActivity a, ResultCallback c) {
        this.callLoadShopBooks(a, c);
        return null;
    }

    public Unit invokeRequestCategoryBooks(int a, int s, String a1, String o, String s1, BaseActivity b, ResultCallback c, ErrorCallback e) {
        // a and s are int and a1, o, s1 are String. Each group keeps its order.
        this.requestCategoryBooks(a, s, a1, o, s1, b, c, e);
        return null;
    }

    public Unit invokeRequestFilteredList(int t, String p, BaseActivity a, ListCallback s, ErrorCallback e) {
        this.callSearchSignInRecords(t, p, a, s, e);
        return null;
    }

    public void submitSignItems(BaseActivity a, int num, int mode, List<ReadPlanDetailBean.SignItemBean> items, DoneCallback cb) {
        AppExtKt.runSafely(new SignItemsTask(this, items, a, num, mode, cb));
    }

    public void requestUserByPhone(BaseActivity a, int u, String s, String mobile, ResultCallback<User> st) {
        // u, s and mobile go before the activity. s and mobile are both String.
        AppExtKt.runSafely(new UserByPhoneTask(this, u, s, mobile, a, st));
    }


    public void submitReviewForm(BaseActivity a, String j, String type, String kind, String itemName, String mobile, String note, String audioPath, int score, DoneCallback p) {
        // The seven string arguments reach ReviewFormTask in declaration order. score and the
        // activity follow.
        AppExtKt.runSafely(new ReviewFormTask(this, j, type, kind, itemName, mobile, note, audioPath, score, a, p));
    }

    public void requestSyncStatus(BaseActivity activity, String userId, IntCallback syncStatusCall) {
        AppExtKt.runSafely(new SyncStatusTask(this,userId,activity,syncStatusCall));
    }

    public void requestMyBargains(BaseActivity activity, ListCallback<MyBargainListBean> listener) {
        AppExtKt.runSafely(new MyBargainsTask(this,activity,listener));
    }

    public void requestShareLink(BaseActivity a, String k, ResultCallback<ShareImageBean> s) {
        AppExtKt.runSafely(new ShareLinkTask(this, k, a, s));
    }

    public Unit invokeLoadReadReport(String userId, BaseActivity activity, ResultCallback callback) {
        this.callLoadReadReport(userId, activity, callback);
        return null;
    }


    public Unit invokeVerifyCode(String code, BaseActivity activity, DoneCallback callback) {
        this.callVerifyCode(code, activity, callback);
        return null;
    }

    public void submitSignInfoList(BaseActivity activity, int type, String key, String value, int count,
            List<SignInfoBean> list, String extra, DoneCallback callback) {
        // The task takes the list first, then the activity, then the remaining fields.
        // submitVideoInfo passes its VideoBean in the same leading position.
        AppExtKt.runSafely(new SubmitSignInfoListTask(this, list, activity, type, key, value, count, extra, callback));
    }

    public void postKeyAndType(BaseActivity activity, String key, int type, DoneCallback callback) {
        AppExtKt.runSafely(new PostKeyAndTypeTask(this, key, type, activity, callback));
    }

    public void saveBabyInfoList(BaseActivity activity, List<BabyInfoBean> list, DoneCallback callback) {
        AppExtKt.runSafely(new SaveBabyInfoListTask(this, list, activity, callback));
    }

    public void loadShopOrderInfoList(BaseActivity activity, int id, ListCallback<ShopOrderInfo> callback) {
        AppExtKt.runSafely(new LoadShopOrderInfoListTask(this, id, activity, callback));
    }

    public void loadRecommendBookList(BaseActivity activity, int id, String key,
            ListCallback<InteractiveBookListBean.RecommendBookListBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadRecommendBookListTask(this, id, key, activity, callback, errorCallback));
    }

    public void loadBabyStudyNum(BaseActivity activity, int id, int type, int count,
            ResultCallback<BabyStudyNumBean> callback) {
        AppExtKt.runSafely(new LoadBabyStudyNumTask(this, id, type, count, activity, callback));
    }

    /**
     * Each invoke* method forwards its arguments unchanged to the method of the same name without
     * the prefix, then returns null. It never returns Unit.INSTANCE, so callers must ignore the
     * returned value. Its callbacks are raw types, so nothing here checks what they receive.
     */
    public Unit invokeGetArrivalNotifyList(String key, int page, BaseActivity activity, boolean flag,
            ListCallback callback) {
        callGetArrivalNotifyList(key, page, activity, flag, callback);
        return null;
    }

    public Unit invokeRequestResultByIdPair(int id, int type, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        requestResultByIdPair(id, type, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByKey(String key, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        requestResultByKey(key, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeLoadInteractiveBooks(String key, int type, BaseActivity activity,
            ResultCallback callback) {
        callLoadInteractiveBooks(key, type, activity, callback);
        return null;
    }

    public Unit invokeRequestResultOrError(BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        requestResultOrError(activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestListById(int id, BaseActivity activity, ListCallback callback,
            ErrorCallback errorCallback) {
        requestListById(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeSendStatisticsEmail(String key, String value, int type, String extra, String note,
            BaseActivity activity) {
        callSendStatisticsEmail(key, value, type, extra, note, activity);
        return null;
    }

    public Unit invokeLoadBookReviewTop(String key, String value, BaseActivity activity,
            ResultCallback callback, ErrorCallback errorCallback) {
        callLoadBookReviewTop(key, value, activity, callback, errorCallback);
        return null;
    }

    public void postTypeAndKey(BaseActivity activity, int type, String key, DoneCallback callback) {
        AppExtKt.runSafely(new PostTypeAndKeyTask(this, type, key, activity, callback));
    }

    public void loadArrivalNotifyList(BaseActivity activity, String key, int page, boolean flag,
            ListCallback<ArrivalNotifyListBean.NotifyListBean> callback) {
        // The task gets page before activity and flag after it, an order that differs from this
        // method's parameters.
        AppExtKt.runSafely(new LoadArrivalNotifyListTask(this, key, page, activity, flag, callback));
    }

    public void loadBookSearchTip(BaseActivity activity, String key, ResultCallback<BookSearchTipBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadBookSearchTipTask(this, key, activity, callback, errorCallback));
    }

    public void loadCategory(BaseActivity activity, ResultCallback<CategoryBean> callback) {
        AppExtKt.runSafely(new LoadCategoryTask(this, activity, callback));
    }

    public void loadMyCardList(BaseActivity activity, String key, ListCallback<MyCardBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadMyCardListTask(this, key, activity, callback, errorCallback));
    }

    public void loadTotalBabyStudyNum(BaseActivity activity, ResultCallback<BabyStudyNumBean> callback) {
        AppExtKt.runSafely(new LoadTotalBabyStudyNumTask(this, activity, callback));
    }

    public Unit invokeQueryResultByKey(String key, BaseActivity activity, ResultCallback callback) {
        queryResultByKey(key, activity, callback);
        return null;
    }

    public Unit invokeUploadFileRequest(File file, BaseActivity activity, ResultCallback callback) {
        uploadFileRequest(file, activity, callback);
        return null;
    }

    public void submitVideoInfo(BaseActivity activity, int type, String key, String value, int count,
            VideoBean video, String extra, DoneCallback callback) {
        AppExtKt.runSafely(new SubmitVideoInfoTask(this, video, activity, type, key, value, count, extra, callback));
    }

    public void sendKeyAndType(BaseActivity activity, String key, int type, DoneCallback callback) {
        AppExtKt.runSafely(new SendKeyAndTypeTask(this, key, type, activity, callback));
    }

    public void loadActivityTask(BaseActivity activity, ResultCallback<ActivityTaskBean> callback) {
        AppExtKt.runSafely(new LoadActivityTaskTask(this, activity, callback));
    }

    /**
     * Reads the UMENG_CHANNEL entry from this app's manifest meta-data and replaces every
     * underscore with a vertical bar, so "store_a_b" comes back as "store|a|b". The result is the
     * empty string when the entry is missing or when any step of the lookup throws.
     */
    public String getChannelName() {
        String channelName = "";
        // The catch-all handles two cases. One is NameNotFoundException from the package lookup.
        // The other is the NullPointerException raised when the manifest declares no meta-data,
        // since metaData is then null. Both leave channelName as "".
        try {
            String umengChannel = ObreDexApplication.getInstance().getPackageManager()
                    .getApplicationInfo(ObreDexApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("UMENG_CHANNEL");
            // Bundle.getString returns null for a missing key. This guard covers that case, so a
            // missing entry does not depend on the catch.
            if (umengChannel != null) {
                channelName = umengChannel.replace("_", "|");
            }
        } catch (Exception ignored) {
        }
        return channelName;
    }

    public void loadVipCardNum(BaseActivity activity, ResultCallback<VipCardNum> callback) {
        AppExtKt.runSafely(new LoadVipCardNumTask(this, activity, callback));
    }

    public void searchStudyBooks(BaseActivity activity, int page, String key,
            ListCallback<StudySearchBookBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new SearchStudyBooksTask(this, page, key, activity, callback, errorCallback));
    }

    public Unit invokeSubmitKeyAndType(String key, int type, BaseActivity activity, DoneCallback callback) {
        callCancelArrivalNotify(key, type, activity, callback);
        return null;
    }

    public Unit invokeRequestResultById(int id, BaseActivity activity, ResultCallback callback) {
        requestResultById(id, activity, callback);
        return null;
    }

    public Unit invokeQueryResult(BaseActivity activity, ResultCallback callback) {
        queryResult(activity, callback);
        return null;
    }

    public Unit invokeQueryListById(int id, BaseActivity activity, ListCallback callback) {
        queryListById(id, activity, callback);
        return null;
    }

    public Unit invokeLoadChannelItems(int id, int type, String key, int page, BaseActivity activity,
            ListCallback listCallback, ResultCallback resultCallback, ErrorCallback errorCallback) {
        callLoadChannelItems(id, type, key, page, activity, listCallback, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeGetUserList(int id, int type, BaseActivity activity, ListCallback callback) {
        callGetUserList(id, type, activity, callback);
        return null;
    }

    public Unit invokeRequestFilteredList(int id, int type, Object filter, List items, BaseActivity activity,
            ListCallback callback, ErrorCallback errorCallback) {
        callLoadValidCards(id, type, filter, items, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByRange(int id, int type, String key, String start, String end, int page,
            BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        runLoadReadingStatistics(id, type, key, start, end, page, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestList(BaseActivity activity, ListCallback callback) {
        requestList(activity, callback);
        return null;
    }

    public void postKey(BaseActivity activity, String key, DoneCallback callback) {
        AppExtKt.runSafely(new PostKeyTask(this, key, activity, callback));
    }

    public void loadAssistanceDetails(BaseActivity activity, int id, ResultCallback<AssistanceDetailsBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadAssistanceDetailsTask(this, id, activity, callback, errorCallback));
    }

    public void loadAddressList(BaseActivity activity, int id, ListCallback<AddressBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadAddressListTask(this, id, activity, callback, errorCallback));
    }

    public void loadChannelBookList(BaseActivity activity, int id, int type, String key, int page,
            ListCallback<BookBean> listCallback, ResultCallback<ChannelListBean> resultCallback,
            ErrorCallback errorCallback) {
        // This method takes two success callbacks. listCallback receives BookBean elements and
        // resultCallback a ChannelListBean, and both are forwarded to the same task.
        AppExtKt.runSafely(new LoadChannelBookListTask(this, id, type, key, page, activity, listCallback,
                resultCallback, errorCallback));
    }

    public void loadMySpellGroupList(BaseActivity activity, int page, ListCallback<MySpellGroupInfoBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadMySpellGroupListTask(this, page, activity, callback, errorCallback));
    }

    public void loadTestPower(BaseActivity activity, String key, String value, ResultCallback<TestPowerBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadTestPowerTask(this, key, value, activity, callback, errorCallback));
    }

    public Unit invokeSubmitKey(String key, BaseActivity activity, DoneCallback callback) {
        submitKey(key, activity, callback);
        return null;
    }

    public Unit invokeSaveVideoRequest(VideoBean video, BaseActivity activity, ResultCallback callback) {
        saveVideoRequest(video, activity, callback);
        return null;
    }

    public void postFields(BaseActivity activity, String first, String second, String third, String fourth,
            String fifth, String sixth, DoneCallback callback) {
        AppExtKt.runSafely(new PostFieldsTask(this, first, second, third, fourth, fifth, sixth, activity, callback));
    }

    public void loadAssistanceProgress(BaseActivity activity, int id, ResultCallback<AssistanceProgressBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadAssistanceProgressTask(this, id, activity, callback, errorCallback));
    }

    public void loadAdultBookCategoryList(BaseActivity activity, int id,
            ListCallback<AdultBookCategoryListBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadAdultBookCategoryListTask(this, id, activity, callback, errorCallback));
    }

    public void loadFilteredBookList(BaseActivity activity, int id, int type, String key, int page, String orderBy,
            String orderType, String extra, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        // The task receives extra before orderType, which is the reverse of this method's own
        // parameter order. Both are Strings, so swapping them would still compile. Keep this order
        // in step with the task's constructor.
        AppExtKt.runSafely(new LoadFilteredBookListTask(this, id, type, key, page, orderBy, extra, orderType,
                activity, callback, errorCallback));
    }

    public void loadCardList(BaseActivity activity, int id, int type, Object filter, List<String> items,
            ListCallback<MyCardBean> callback, ErrorCallback errorCallback) {
        // filter is untyped and items is a list of strings. Both go to the task unchanged, along
        // with id and type.
        AppExtKt.runSafely(new LoadCardListTask(this, id, type, filter, items, activity, callback, errorCallback));
    }

    public void loadLevelBookList(BaseActivity activity, int id, String key, int page, int minLevel, int maxLevel,
            ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        // The arguments are reordered for the task: minLevel, maxLevel and page come before key,
        // unlike this method's parameter list. id, minLevel, maxLevel and page are all ints, so a
        // wrong order compiles without warning.
        AppExtKt.runSafely(new LoadLevelBookListTask(this, id, minLevel, maxLevel, page, key, activity, callback,
                errorCallback));
    }

    public Unit invokeLoadDataPage(int id, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        callLoadDataPage(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryResultByIdPair(int id, int type, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        queryResultByIdPair(id, type, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryListByIdOrError(int id, BaseActivity activity, ListCallback callback,
            ErrorCallback errorCallback) {
        callLoadFriendBackList(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeSearchStudyBooks(int id, String key, int type, BaseActivity activity,
            ListCallback callback, ErrorCallback errorCallback) {
        callSearchStudyBooks(id, key, type, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestSortedBookList(int id, int type, String key, int page, String orderBy, String orderType,
            String extra, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        runLoadChannelItemsByOrder(id, type, key, page, orderBy, orderType, extra, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestPagedListByIdAndKey(int id, String key, BaseActivity activity, boolean flag,
            ListCallback callback, ErrorCallback errorCallback) {
        requestPagedListByIdAndKey(id, key, activity, flag, callback, errorCallback);
        return null;
    }

    public Unit invokeFetchResult(BaseActivity activity, ResultCallback callback) {
        fetchResult(activity, callback);
        return null;
    }

    public Unit invokeLogin(String key, String value, BaseActivity activity,
            ResultCallback callback) {
        callLogin(key, value, activity, callback);
        return null;
    }

    public Unit invokeLoadChannelItemsByAge(int id, int minLevel, int maxLevel, int page, String key,
            BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        callLoadChannelItemsByAge(id, minLevel, maxLevel, page, key, activity, callback, errorCallback);
        return null;
    }

    public void uploadBookFile(BaseActivity activity, File file, ResultCallback<UploadBookBean> callback) {
        AppExtKt.runSafely(new UploadBookFileTask(this, file, activity, callback));
    }

    public void loadUserActivityList(BaseActivity activity, ResultCallback<UserAcListBean> callback) {
        AppExtKt.runSafely(new LoadUserActivityListTask(this, activity, callback));
    }

    /**
     * Only this method and invokeSearchBookListByKey take an explicit pageSize. Every other paged
     * method here passes only the page number.
     */
    public void searchBookList(BaseActivity activity, int minLevel, int maxLevel, int page, int pageSize, String key,
            ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        // The task takes key first, then page, pageSize, minLevel and maxLevel, while this method
        // lists the level bounds first. All five numbers are ints, so only their position keeps
        // them apart.
        AppExtKt.runSafely(new SearchBookListTask(this, key, page, pageSize, minLevel, maxLevel, activity, callback,
                errorCallback));
    }

    public void loadChildChannel(BaseActivity activity, int id, int type, boolean flag,
            ResultCallback<ChildChannelBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadChildChannelTask(this, id, type, activity, flag, callback, errorCallback));
    }

    public void loadBookCategory(BaseActivity activity, ResultCallback<CategoryBean> callback) {
        AppExtKt.runSafely(new LoadBookCategoryTask(this, activity, callback));
    }

    public void loadThemeBookList(BaseActivity activity, ListCallback<ThemeBookListBean.ChildListBean> callback) {
        AppExtKt.runSafely(new LoadThemeBookListTask(this, activity, callback));
    }

    public Unit invokeLoadRecommendComments(int id, String key, BaseActivity activity, ListCallback callback) {
        callLoadRecommendComments(id, key, activity, callback);
        return null;
    }

    public Unit invokeQueryResultById(int id, BaseActivity activity, ResultCallback callback) {
        queryResultById(id, activity, callback);
        return null;
    }

    public void saveVideo(BaseActivity activity, VideoBean video, ResultCallback<VideoBean> callback) {
        AppExtKt.runSafely(new SaveVideoTask(this, video, activity, callback));
    }

    public void loadCategoryBookList(BaseActivity activity, int id, String key, int page, int minLevel, int maxLevel,
            String extra, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadCategoryBookListTask(this, id, key, page, minLevel, maxLevel, extra, activity,
                callback, errorCallback));
    }

    public void loadCompensateBreak(BaseActivity activity, String key, ResultCallback<CompenSateBreakBean> callback) {
        AppExtKt.runSafely(new LoadCompensateBreakTask(this, key, activity, callback));
    }

    public void loadSpellGroupDetailList(BaseActivity activity, int id, ListCallback<SpellGroupDetailListBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadSpellGroupDetailListTask(this, id, activity, callback, errorCallback));
    }

    public void loadThemeChildChannel(BaseActivity activity, int id, String key,
            ResultCallback<ThemeChildChannelBean> callback) {
        AppExtKt.runSafely(new LoadThemeChildChannelTask(this, id, key, activity, callback));
    }

    public Unit invokeFetchResultByIdOrError(int id, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        fetchResultByIdOrError(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeSubmitLists(ArrayList list, ArrayList otherList, String key, String value,
            BaseActivity activity, ResultCallback callback) {
        submitLists(list, otherList, key, value, activity, callback);
        return null;
    }

    public Unit invokeFetchListByIdOrError(int id, BaseActivity activity, ListCallback callback,
            ErrorCallback errorCallback) {
        fetchListByIdOrError(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryList(BaseActivity activity, ListCallback callback) {
        queryList(activity, callback);
        return null;
    }

    public Unit invokeLoadChannel(int id, int type, BaseActivity activity, boolean flag,
            ResultCallback callback, ErrorCallback errorCallback) {
        callLoadChannel(id, type, activity, flag, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestListWithFlag(BaseActivity activity, boolean flag, ListCallback callback) {
        requestListWithFlag(activity, flag, callback);
        return null;
    }

    public Unit invokeLoadListByIdOrError(int id, BaseActivity activity, ListCallback callback,
            ErrorCallback errorCallback) {
        loadListByIdOrError(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryResultByKeyOrError(String key, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        queryResultByKeyOrError(key, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByIdAndKey(int id, String key, BaseActivity activity, ResultCallback callback) {
        requestResultByIdAndKey(id, key, activity, callback);
        return null;
    }

    public void loadShareImage(BaseActivity activity, int id, ResultCallback<ShareImageBean> callback) {
        AppExtKt.runSafely(new LoadShareImageTask(this, id, activity, callback));
    }

    public void requestUser(BaseActivity activity, String key, String value, String extra,
            ResultCallback<User> callback) {
        AppExtKt.runSafely(new RequestUserTask(this, key, value, extra, activity, callback));
    }

    public void loadSecondFloorList(BaseActivity activity, int id, int type, int page,
            ListCallback<SecondFloorBean> callback) {
        AppExtKt.runSafely(new LoadSecondFloorListTask(this, id, type, page, activity, callback));
    }

    public void loadBookOrderInfo(BaseActivity activity, String key, boolean flag,
            ResultCallback<BookOrderInfoBean> callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadBookOrderInfoTask(this, key, activity, flag, callback, errorCallback));
    }

    public void loadUserInfo(BaseActivity activity, int id, int type, ResultCallback<UserInfoBean> callback) {
        // type is passed ahead of id here, the opposite of this method's signature. Both are int,
        // so the compiler will not catch a swap.
        AppExtKt.runSafely(new LoadUserInfoTask(this, type, id, activity, callback));
    }

    public Unit invokeConfirmKey(String key, BaseActivity activity, DoneCallback callback) {
        callConfirmReclaimReturn(key, activity, callback);
        return null;
    }

    public Unit invokeFetchResultById(int id, BaseActivity activity, ResultCallback callback) {
        fetchResultById(id, activity, callback);
        return null;
    }

    public void loadOtherShareImage(BaseActivity activity, int id, ResultCallback<ShareImageBean> callback) {
        AppExtKt.runSafely(new LoadOtherShareImageTask(this, id, activity, callback));
    }

    /**
     * Takes no callback, so the caller gets no result and no completion signal. requestRefresh
     * behaves the same way.
     */
    public void requestSync(BaseActivity activity) {
        AppExtKt.runSafely(new RequestSyncTask(this, activity));
    }

    public void loadReadReport(BaseActivity activity, String key, ResultCallback<ReadReportBean> callback) {
        AppExtKt.runSafely(new LoadReadReportTask(this, key, activity, callback));
    }

    public void requestRefresh(BaseActivity activity) {
        AppExtKt.runSafely(new RequestRefreshTask(this, activity));
    }

    public void loadBookOrderList(BaseActivity activity, int page, ListCallback<BookOrderBean> callback) {
        AppExtKt.runSafely(new LoadBookOrderListTask(this, page, activity, callback));
    }

    public void loadUser(BaseActivity activity, ResultCallback<User> callback) {
        AppExtKt.runSafely(new LoadUserTask(this, activity, callback));
    }

    public Unit invokeLoadResult(BaseActivity activity, ResultCallback callback) {
        loadResult(activity, callback);
        return null;
    }

    public Unit invokeCreateBookOrder(CreateBookOrderParams params, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        createBookOrder(params, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeSearchBookListByKey(String key, int page, int pageSize, int minLevel, int maxLevel,
            BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        searchBookListByKey(key, page, pageSize, minLevel, maxLevel, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByThreeIds(int id, int type, int count, BaseActivity activity,
            ResultCallback callback) {
        requestResultByThreeIds(id, type, count, activity, callback);
        return null;
    }

    public Unit invokeFetchResultByKey(String key, BaseActivity activity, ResultCallback callback) {
        fetchResultByKey(key, activity, callback);
        return null;
    }

    public Unit invokeLoadInteractiveBook(int id, String first, String second, String third, String fourth,
            String fifth, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        runLoadInteractiveBook(id, first, second, third, fourth, fifth, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeLoadOrderInfo(String key, BaseActivity activity, boolean flag,
            ResultCallback callback, ErrorCallback errorCallback) {
        callLoadOrderInfo(key, activity, flag, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestRecommendFriends(int id, List items, BaseActivity activity, ListCallback callback) {
        callRequestRecommendFriends(id, items, activity, callback);
        return null;
    }

    public Unit invokeGetResult(BaseActivity activity, ResultCallback callback) {
        getResult(activity, callback);
        return null;
    }

    public void loadBookReviewComments(BaseActivity activity, String key, int page,
            ListCallback<UserBookReviewListBean.CommentListBean> callback) {
        AppExtKt.runSafely(new LoadBookReviewCommentsTask(this, key, page, activity, callback));
    }

    // Bridges that the deferred request classes call: each hands its arguments to the request
    // method that does the work and returns null, like the other Unit-returning forwarders.

    public Unit invokeLoadReadingStatistics(int babyId, int otherId, String type, String startDate, String endDate, int page, BaseActivity context, ResultCallback<ReadingStatisticalRecordBean> callback, ErrorCallback errorCallback) {
        loadReadingStatistics(babyId, otherId, type, startDate, endDate, page, context, callback, errorCallback);
        return null;
    }

    public Unit invokeLoadFilteredBooks(int page, String language, int ageMin, int ageMax, int merchantId, String classType, BaseActivity activity, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadFilteredBooks(page, language, ageMin, ageMax, merchantId, classType, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetBookCartList(int page, int storeId, String sortType, String sorting, int monthNum, BaseActivity activity, boolean showLoading, ListCallback onResult, ErrorCallback onError) {
        getBookCartList(page, storeId, sortType, sorting, monthNum, activity, showLoading, onResult, onError);
        return null;
    }

    public Unit runLoadChannelItems(int page, int pageSize, String ageType, int channelId, BaseActivity context, ListCallback bookListCallback, ResultCallback callback, ErrorCallback errorCallback) {
        loadChannelItems(page, pageSize, ageType, channelId, context, bookListCallback, callback, errorCallback);
        return null;
    }

    public Unit runLoadChannelItemsByAge(int page, int min_age, int max_age, int channelId, String ageType, BaseActivity context, ListCallback bookListCallback, ErrorCallback errorCallback) {
        loadChannelItemsByAge(page, min_age, max_age, channelId, ageType, context, bookListCallback, errorCallback);
        return null;
    }

    public Unit runLoadSearchBooks(String search, int merchantId, int order, int page, int classificationId, BaseActivity mContext, ListCallback callback, ErrorCallback errorCallback) {
        loadSearchBooks(search, merchantId, order, page, classificationId, mContext, callback, errorCallback);
        return null;
    }

    public Unit runGetOrderAddBooks(String type, String keyword, int pageNum, BaseActivity activity, ArrayList selectedBookList, ListCallback callback, ErrorCallback error) {
        getOrderAddBooks(type, keyword, pageNum, activity, selectedBookList, callback, error);
        return null;
    }

    public Unit runLoadChannel(int thirdChannelId, int merchantId, BaseActivity mContext, boolean isProgress, ResultCallback callback, ErrorCallback errorCallback) {
        loadChannel(thirdChannelId, merchantId, mContext, isProgress, callback, errorCallback);
        return null;
    }

    public Unit runLoadSearchBooksNext(int channelId, int page, int pageSize, BaseActivity mContext, ResultCallback callback) {
        loadSearchBooksNext(channelId, page, pageSize, mContext, callback);
        return null;
    }

    public Unit runLoadOrderInfo(String orderId, BaseActivity mContext, boolean dialogVisiable, ResultCallback callback, ErrorCallback errorCallback) {
        loadOrderInfo(orderId, mContext, dialogVisiable, callback, errorCallback);
        return null;
    }

    public Unit runLoadAdultBookCategory(int page, BaseActivity mContext, ListCallback listCallback, ErrorCallback errorCallback) {
        loadAdultBookCategory(page, mContext, listCallback, errorCallback);
        return null;
    }

    public Unit runThreeIntCallTask(int id, int bindYB, int anotherUserId, BaseActivity activity, ResultCallback resultCallback) {
        getYB(id, bindYB, anotherUserId, activity, resultCallback);
        return null;
    }

    public Unit invokeEditAddress(String id, String addressName, String mobile, String province, String city, String district, String address, int isSetDefault, BaseActivity activity, DoneCallback callback) {
        editAddress(id, addressName, mobile, province, city, district, address, isSetDefault, activity, callback);
        return null;
    }

    public Unit invokeLoadChannelItemsByOrder(int page, int pageSize, String ageType, int channelId, String orderMethod, String extension_property, String keyword, BaseActivity context, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadChannelItemsByOrder(page, pageSize, ageType, channelId, orderMethod, extension_property, keyword, context, callback, errorCallback);
        return null;
    }

    public Unit runLoadCardPauseRecords(String user_card_id, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        loadCardPauseRecords(user_card_id, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runLoadMinMaxDays(String address, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        loadMinMaxDays(address, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runGetBookSearchTips(String keyword, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        getBookSearchTips(keyword, activity, callback, errCallback);
        return null;
    }

    public Unit runLoadSpellGroupDetail(int type, int id, BaseActivity activity, ResultCallback callback) {
        loadSpellGroupDetail(type, id, activity, callback);
        return null;
    }

    public Unit runSearchThemeBooks(int channelId, String search, BaseActivity mContext, ResultCallback callback) {
        searchThemeBooks(channelId, search, mContext, callback);
        return null;
    }

    public Unit runGetBookshelfTypes(BaseActivity activity, boolean loading, ResultCallback resultCallback, ErrorCallback errorCallback) {
        getBookshelfTypes(activity, loading, resultCallback, errorCallback);
        return null;
    }

    public Unit runLoadHotSearchKeywords(int type, int merchantId, BaseActivity context, ListCallback callback) {
        loadHotSearchKeywords(type, merchantId, context, callback);
        return null;
    }

    public Unit runLoadSpellGroupDetails(int group, BaseActivity mContext, ListCallback callback, ErrorCallback errorCallBack) {
        loadSpellGroupDetails(group, 1, mContext, callback, errorCallBack);
        return null;
    }

    public Unit callUpdateExpressInfo(String orderId, String type, String expressNo, String addressId, BaseActivity baseActivity, DoneCallback doneCallback) {
        updateExpressInfo(orderId, type, expressNo, addressId, baseActivity, doneCallback);
        return null;
    }

    public Unit runUploadBookImage(File file, BaseActivity activity, ResultCallback callback) {
        uploadBookImage(file, activity, callback);
        return null;
    }

    public Unit runLoadAdultBook(BaseActivity mContext, boolean dialogShow, ListCallback callback) {
        loadAdultBook(mContext, dialogShow, callback);
        return null;
    }

    public Unit runBooleanListTask(int page, String type, BaseActivity context, boolean isLoadSelfBook, ListCallback callback, ErrorCallback errorCallback) {
        loadBooksByClassType(page, type, context, isLoadSelfBook, callback, errorCallback);
        return null;
    }

    public Unit runGetBabyStudyNum(BaseActivity activity, ResultCallback resultCallback) {
        getBabyStudyNum(activity, resultCallback);
        return null;
    }

    public Unit runGetVipCardNum(BaseActivity activity, ResultCallback callback) {
        getVipCardNum(activity, callback);
        return null;
    }

    public Unit callGetBookReviewDetail(String user_study_id, int user_book_comment_id, String bookId, BaseActivity baseActivity, ResultCallback bookReviewDetailBeanResultCallback) {
        getBookReviewDetail(user_study_id, user_book_comment_id, bookId, baseActivity, bookReviewDetailBeanResultCallback);
        return null;
    }

    public Unit runGetReadingStatistics(int joinBabyId, int followId, String type, String startDate, String endDate, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        getReadingStatistics(joinBabyId, followId, type, startDate, endDate, activity, callback, errCallback);
        return null;
    }

    public Unit runSearchCommunityBooks(int page, String keyword, BaseActivity activity, ListCallback callback, ErrorCallback errCallback) {
        searchCommunityBooks(keyword, page, activity, callback, errCallback);
        return null;
    }

    public Unit runSearchSignInDetails(int curPage, int user_baby_id, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        searchSignInDetails(curPage, user_baby_id, keycode, activity, listCallback, resultCallback);
        return null;
    }

    public Unit runGetFollowMan(int page, String followMan, String content, int last_id, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        getFollowMan(page, followMan, content, last_id, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit callGetCourseJudgeVip(BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        getCourseJudgeVip(activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runLoadValidCards(int page, int size, Object bookMerchantType, List merchantTypes, BaseActivity context, ListCallback callback, ErrorCallback errorCallback) {
        loadValidCards(page, size, bookMerchantType, merchantTypes, context, callback, errorCallback);
        return null;
    }

    public Unit runCreateReclaimBook(String returnOrderId, String address_id, String remark, long postOutAmount, BaseActivity activity, ResultCallback callback) {
        createReclaimBook(returnOrderId, address_id, remark, postOutAmount, activity, callback);
        return null;
    }

    public Unit runLoadSearchedBooks(int page, String keywords, int babyId, BaseActivity context, ListCallback callback, ErrorCallback errorCallback) {
        loadSearchedBooks(page, keywords, babyId, context, callback, errorCallback);
        return null;
    }

    public Unit runGetCardInfo(String cardId, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        getCardInfo(cardId, activity, callback, error);
        return null;
    }

    public Unit runGetArrivalNotifyList(String notifyStatus, int page, BaseActivity activity, boolean showLoading, ListCallback callback) {
        getArrivalNotifyList(notifyStatus, page, activity, showLoading, callback);
        return null;
    }

    public Unit runGetReadReport(String inDate, int num, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        getReadReport(inDate, num, activity, callback, error);
        return null;
    }

    public Unit runCreateBargainWithAddress(int bargainId, int addressId, BaseActivity context, ResultCallback callback, ErrorCallback errorCallback) {
        createBargainWithAddress(bargainId, addressId, context, callback, errorCallback);
        return null;
    }

    public Unit runGetReadPlans(String date, int babyId, int another_user_id, BaseActivity activity, ListCallback callback) {
        getReadPlans(date, babyId, another_user_id, activity, callback);
        return null;
    }

    public Unit runCheckTestPower(String androidImei, String udid, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        checkTestPower(androidImei, udid, activity, callback, errCallback);
        return null;
    }

    public Unit runGetOrderExpress(String orderId, int isDetail, String addressId, BaseActivity activity, ResultCallback onResult) {
        getOrderExpress(orderId, isDetail, addressId, activity, onResult);
        return null;
    }

    public Unit runLoadGiftActivity(int payPrice, boolean isHandling, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        loadGiftActivity(payPrice, isHandling, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runGetRecommendedBooks(int page, String type, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        getRecommendedBooks(page, type, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runConfirmReceiveCourse(String courseOrderId, BaseActivity mContext, DoneCallback callBack) {
        confirmReceiveCourse(courseOrderId, mContext, callBack);
        return null;
    }

    public Unit runClientGetUserInfo(String type, BaseActivity activity, ResultCallback resultCallback, ObjectCallback objectCallback) {
        clientGetUserInfo(type, activity, resultCallback, objectCallback);
        return null;
    }

    public Unit runAddBookList(List books, int bookListId, BaseActivity activity, ResultCallback callback) {
        addBookList(books, bookListId, activity, callback);
        return null;
    }

    public Unit runLoadFriendBackList(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runLoadBookCartNumForUser(BaseActivity activity, boolean isClick, ResultCallback resultCallback, ErrorCallback errorCallback) {
        loadBookCartNumForUser(activity, isClick, resultCallback, errorCallback);
        return null;
    }

    public Unit runGetReadingSignInList(String id, int type, BaseActivity activity, ListCallback resultCallback) {
        getReadingSignInList(id, type, activity, resultCallback);
        return null;
    }

    public Unit runGetMySpellGroups(int page, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        getMySpellGroups(page, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runFetchBookDetailData(String bookId, int obreDexMerchantId, BaseActivity activity, ResultCallback callback) {
        fetchBookDetailData(bookId, obreDexMerchantId, activity, callback);
        return null;
    }

    public Unit runAddBooksToList(String bookId, int isLotteryDrop, BaseActivity activity, ResultCallback onResultCallback) {
        addBooksToList(bookId, isLotteryDrop, activity, onResultCallback);
        return null;
    }

    public Unit runLoadCardPaySucceedList(String printCode, int merchantId, BaseActivity activity, ListCallback listCallback) {
        loadCardPaySucceedList(printCode, merchantId, activity, listCallback);
        return null;
    }

    public Unit callRequestPayInfo(String cardNo, int payType, boolean sandbox, BaseActivity baseActivity, ObjectCallback paySuccessCallback, ErrorCallback errorCallback) {
        requestPayInfo(cardNo, payType, sandbox, baseActivity, paySuccessCallback, errorCallback);
        return null;
    }

    public Unit runSubmitVideoSignIn(VideoBean video, BaseActivity activity, int userBabyId, String status, String date, String shareContent, ResultCallback onResultCallback) {
        submitVideoSignIn(video, activity, userBabyId, status, date, shareContent, onResultCallback);
        return null;
    }

    public Unit runLoadBookType(BaseActivity mContext, ListCallback callback) {
        loadBookType(mContext, callback);
        return null;
    }

    public Unit runGetPurchaseReduceMoney(String orderId, BaseActivity activity, ResultCallback onResult) {
        getPurchaseReduceMoney(orderId, activity, onResult);
        return null;
    }

    public Unit runGetBirdEgg(int userPlanId, BaseActivity activity, ResultCallback onResultCallback) {
        getBirdEgg(userPlanId, activity, onResultCallback);
        return null;
    }

    public Unit runGetExpressReduction(BaseActivity activity, ResultCallback callback) {
        getExpressReduction(activity, callback);
        return null;
    }

    public Unit fetchDefaultWithError(BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        fetchDefaultAddress2(activity, callback, errCallback);
        return null;
    }

    public Unit runGetBargainLink(int bargainId, BaseActivity activity, ResultCallback onResultCallback) {
        getBargainLink(bargainId, activity, onResultCallback);
        return null;
    }

    public Unit runGetProductCart(int page, BaseActivity activity, ListCallback callback) {
        getProductCart(page, activity, callback);
        return null;
    }

    public Unit runLoadAssistanceInfo(int wechatSceneId, BaseActivity activity, ResultCallback resultCallback) {
        loadAssistanceInfo(wechatSceneId, activity, resultCallback);
        return null;
    }

    public Unit runGetShareImageById(int id, BaseActivity activity, ResultCallback onResultCallback) {
        getShareImageById(id, activity, onResultCallback);
        return null;
    }

    public Unit runGetReadingRecord(int babyId, BaseActivity activity, ResultCallback resultCallback) {
        getReadingRecord(babyId, activity, resultCallback);
        return null;
    }

    public Unit runInitReclaimReturnOrder(String returnOrderId, BaseActivity activity, ResultCallback callback) {
        initReclaimReturnOrder(returnOrderId, activity, callback);
        return null;
    }

    public Unit runGetShareImage(int i, BaseActivity activity, ResultCallback callback) {
        getShareImage(i, activity, callback);
        return null;
    }

    public Unit runLoadMyBargainDetail(int user_bargain_id, BaseActivity activity, ResultCallback resultCallback) {
        loadMyBargainDetail(user_bargain_id, activity, resultCallback);
        return null;
    }

    public Unit runGetBookShareImage(String bookId, BaseActivity activity, ResultCallback onResultCallback) {
        getBookShareImage(bookId, activity, onResultCallback);
        return null;
    }

    public Unit runLoadBookTaoFaDetail(int id, BaseActivity mContext, ResultCallback callBack) {
        loadBookTaoFaDetail(id, mContext, callBack);
        return null;
    }

    public Unit callRequestWechatPay(String orderSn, int habitList, boolean sandbox, BaseActivity baseActivity, ResultCallback wechatPayBeanResultCallback, ErrorCallback errorCallback) {
        requestWechatPay(orderSn, habitList, sandbox, baseActivity, wechatPayBeanResultCallback, errorCallback);
        return null;
    }

    public Unit runAddSignInVideo(VideoBean videoBean, BaseActivity activity, int date, String book_id, String mood, int study_time, String title, DoneCallback callback) {
        addSignInVideo(videoBean, activity, date, book_id, mood, study_time, title, callback);
        return null;
    }

    public Unit invokeUpdateUserProfile(String sex, String nickname, String face, String province, String city, String district, BaseActivity activity, DoneCallback callback) {
        updateUserProfile(sex, nickname, face, province, city, district, activity, callback);
        return null;
    }

    public Unit runGetSignInInfo(BaseActivity activity, ResultCallback onResult) {
        getSignInInfo(activity, onResult);
        return null;
    }

    public Unit runLoadThemeBookLists(BaseActivity context, ListCallback callback) {
        loadThemeBookLists(context, callback);
        return null;
    }

    public Unit runGetCardPlan(BaseActivity activity, ResultCallback resultCallback) {
        getCardPlan(activity, resultCallback);
        return null;
    }

    public Unit payCourseAsync(CoursePayParams params, BaseActivity activity, ObjectCallback callback, ErrorCallback errCallback) {
        payCourse(params, activity, callback, errCallback);
        return null;
    }

    public Unit runRequestUserBookReview(String userId, int page, BaseActivity mContext, ListCallback commentList) {
        requestUserBookReview(userId, page, mContext, commentList);
        return null;
    }

    public Unit runGetBookComments(String bookId, int page, String likeType, BaseActivity activity, ResultCallback resultCallback) {
        getBookComments(bookId, page, likeType, activity, resultCallback);
        return null;
    }

    public Unit runCreateBookList(ArrayList ageList, ArrayList cate, String bookListName, String readWhy, BaseActivity mContext, ResultCallback callback) {
        createBookList(ageList, cate, bookListName, readWhy, mContext, callback);
        return null;
    }

    public Unit runCreateBargain(int productId, int selectedAddressId, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        createBargain(productId, selectedAddressId, activity, callback, errCallback);
        return null;
    }

    public Unit callLoadSecondFloor(int page, int pageSize, int commentId, BaseActivity activity, ListCallback callback) {
        loadSecondFloor(page, pageSize, commentId, activity, callback);
        return null;
    }

    public Unit runCancelArrivalNotify(int notifyType, String bookId, BaseActivity activity, DoneCallback callback) {
        cancelArrivalNotify(bookId, notifyType, activity, callback);
        return null;
    }

    public Unit runCreateBookOrder(CreateBookOrderParams params, BaseActivity mContext, ResultCallback callback, ErrorCallback errorCallback) {
        createBookOrder(params, mContext, callback, errorCallback);
        return null;
    }

    public Unit callDeleteAddress(String addressId, BaseActivity baseActivity, DoneCallback doneCallback) {
        deleteAddress(addressId, baseActivity, doneCallback);
        return null;
    }

    public Unit fetchByTwoIds(int mode, int userId, BaseActivity baseActivity, ListCallback listCallback) {
        getUserList(mode, userId, baseActivity, listCallback);
        return null;
    }

    public Unit runLoadAssistanceDetails(int assistanceId, BaseActivity context, ResultCallback callback, ErrorCallback errorCallback) {
        loadAssistanceDetails(assistanceId, context, callback, errorCallback);
        return null;
    }

    public Unit callGetCouponPage(int useType, int page, BaseActivity baseActivity, ListCallback listCallback) {
        getCouponPage(useType, page, baseActivity, listCallback);
        return null;
    }

    public Unit runReclaimWxExpressOrder(String type, String order_nos, String name, String phone, BaseActivity activity, DoneCallback callback) {
        reclaimWxExpressOrder(type, order_nos, name, phone, activity, callback);
        return null;
    }

    public Unit runSendStatisticsEmail(String mImageBase64, String type, int joinBabyId, String startDate, String endDate, BaseActivity activity) {
        sendStatisticsEmail(mImageBase64, type, joinBabyId, startDate, endDate, activity);
        return null;
    }

    public Unit requestUserPoints(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadMessages2(activity, callback, errorCallback);
        return null;
    }

    public Unit callLoadOrderByCard(String orderId, BaseActivity activity, ResultCallback callback) {
        loadOrderByCard(orderId, activity, callback);
        return null;
    }

    public Unit callClaimBirdEgg(BaseActivity baseActivity, int id, ResultCallback resultCallback) {
        claimBirdEgg(baseActivity, id, resultCallback);
        return null;
    }

    public Unit runGetSignInList(int userBabyId, String date, int page, int otherUserId, BaseActivity activity, ListCallback onResult) {
        getSignInList(userBabyId, date, page, otherUserId, activity, onResult);
        return null;
    }

    public Unit runSearchSignInRecords(int curPage, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        searchSignInRecords(curPage, keycode, activity, listCallback, resultCallback);
        return null;
    }

    public Unit invokeGetBookList(int page, int pageNum, int orderMethod, String keywords, int id, int merchantId, BaseActivity activity, ListCallback<BookBean> listCallback, ErrorCallback errorCallback) {
        getBookList(page, pageNum, orderMethod, keywords, id, merchantId, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runPhoneTokenLogin(int type, String phoneToken, String auth, BaseActivity activity, ResultCallback resultCallback) {
        phoneTokenLogin(type, phoneToken, auth, activity, resultCallback);
        return null;
    }

    public Unit runAddArrivalNotify(String bookId, int selectedStoreId, BaseActivity activity, DoneCallback callback) {
        addArrivalNotify(bookId, selectedStoreId, activity, callback);
        return null;
    }

    public Unit runChangePhone(String code, String newPhone, BaseActivity activity, DoneCallback callback) {
        changePhone(code, newPhone, activity, callback);
        return null;
    }

    public Unit runGetCardOrder(String userCardId, BaseActivity activity, ResultCallback onResult, ErrorCallback onError) {
        getCardOrder(userCardId, activity, onResult, onError);
        return null;
    }

    public Unit runCreateCategory(String cateName, BaseActivity activity, DoneCallback callback) {
        createCategory(cateName, activity, callback);
        return null;
    }

    public Unit runUpdateBookStatus(String bookId, BaseActivity activity, DoneCallback callback) {
        updateBookStatus(bookId, activity, callback);
        return null;
    }

    public Unit runGetMyCards(String showType, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        getMyCards(showType, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit runUpdateCategoryBooks(int cateId, List bookIds, BaseActivity activity, DoneCallback callback) {
        updateCategoryBooks(cateId, bookIds, activity, callback);
        return null;
    }

    public Unit runCreateCardOrder(String cardId, int merchantId, BaseActivity activity, ResultCallback callback) {
        createCardOrder(cardId, merchantId, activity, callback);
        return null;
    }

    public Unit runGetBookCartNum(BaseActivity activity, boolean z, IntCallback callback) {
        getBookCartNum(activity, z, callback);
        return null;
    }

    public Unit runDeleteByKey(String id, BaseActivity activity, DoneCallback callback) {
        deleteRecord(id, activity, callback);
        return null;
    }

    public Unit invokeSubmitCourseOrder(String courseOrderId, BaseActivity activity, DoneCallback onDone) {
        submitCourseOrder(courseOrderId, activity, onDone);
        return null;
    }

    public Unit callSubmitOrderScore(String orderId, String totalScore, String remark, List imageParts, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        submitOrderScore(orderId, totalScore, remark, imageParts, activity, callback, errorCallback);
        return null;
    }

    public Unit callLoadMerchantBooks(int merchantId, BaseActivity context, ListCallback callback) {
        loadMerchantBooks(merchantId, context, callback);
        return null;
    }

    public Unit runGetReclaimReturnOrderDetail(String bookReclaimId, BaseActivity activity, ResultCallback callback) {
        getReclaimReturnOrderDetail(bookReclaimId, activity, callback);
        return null;
    }

    public Unit runLoadCompensationBreak(String orderId, BaseActivity mContext, ResultCallback callBack) {
        loadCompensationBreak(orderId, mContext, callBack);
        return null;
    }

    public Unit runGetWeixinAccountInfo(BaseActivity activity, ObjectCallback callback) {
        getWeixinAccountInfo(activity, callback);
        return null;
    }

    public Unit runGetShieldingList(int page, BaseActivity activity, ListCallback callback) {
        getShieldingList(page, activity, callback);
        return null;
    }

    public Unit runIntCallTask3(int followUserId, BaseActivity activity, ResultCallback onResultCallback) {
        followUser2(followUserId, activity, onResultCallback);
        return null;
    }

    public Unit runUploadVideo(VideoBean videoBean, BaseActivity context, ResultCallback callback) {
        uploadVideo(videoBean, context, callback);
        return null;
    }

    public Unit runAddBookListToPlan(List bookIds, int isAddPlay, BaseActivity activity, ResultCallback onResult) {
        addBookListToPlan(bookIds, isAddPlay, activity, onResult);
        return null;
    }

    public Unit runPostUserAction(BaseActivity activity, DoneCallback doneCallback) {
        postUserAction(activity, doneCallback);
        return null;
    }

    public Unit runGetCardExpressList(String cardId, BaseActivity activity, ResultCallback callback) {
        getCardExpressList(cardId, activity, callback);
        return null;
    }

    public Unit runGetWxAcode(String type, BaseActivity activity, ResultCallback resultCallback) {
        getWxAcode(type, activity, resultCallback);
        return null;
    }

    public Unit runSubmitCardOrder(CardOrderParams params, BaseActivity activity, ResultCallback onResult) {
        submitCardOrder(params, activity, onResult);
        return null;
    }

    public Unit callGetUserCoupons(String firstFilter, String secondFilter, int filterValue, BaseActivity baseActivity, ListCallback listCallback, ErrorCallback errorCallback) {
        getUserCoupons(firstFilter, secondFilter, filterValue, baseActivity, listCallback, errorCallback);
        return null;
    }

    public Unit fetchList(BaseActivity activity, ListCallback onResult) {
        getMyAssistanceList(activity, onResult);
        return null;
    }

    public Unit runLoadDevelopBargainList(BaseActivity activity, ListCallback listCallback) {
        loadDevelopBargainList(activity, listCallback);
        return null;
    }

    public Unit runGetDevelopAssistanceList(BaseActivity activity, ResultCallback resultCallback) {
        getDevelopAssistanceList(activity, resultCallback);
        return null;
    }

    public Unit fetchDefault2(BaseActivity activity, ResultCallback callback) {
        fetchAndRespond(activity, callback);
        return null;
    }

    public Unit runLoadCategories(BaseActivity context, ResultCallback callback) {
        loadCategories(context, callback);
        return null;
    }

    public Unit runLoadActivityTasks(BaseActivity context, ResultCallback callback) {
        loadActivityTasks(context, callback);
        return null;
    }

    public Unit callLoadExpInfo(String date, String umbrella, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadExpInfo(date, umbrella, activity, callback, errorCallback);
        return null;
    }

    public Unit runUpdateBabySignShows(String show, int type, BaseActivity activity, DoneCallback callback) {
        updateBabySignShows(type, show, activity, callback);
        return null;
    }

    public Unit callGetBookListByParams(HashMap params, BaseActivity baseActivity, ListCallback listCallback, ErrorCallback errorCallback) {
        getBookListByParams(params, baseActivity, listCallback, errorCallback);
        return null;
    }

    public Unit runLoadAddressList(int page, BaseActivity context, ListCallback callback, ErrorCallback errorCallback) {
        loadAddressList(page, context, callback, errorCallback);
        return null;
    }

    public Unit callGetBargainList(String giveType, int mode, BaseActivity baseActivity, ListCallback listCallback) {
        getBargainList(giveType, mode, baseActivity, listCallback);
        return null;
    }

    public Unit createOrder2(CreateOrderParams params, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        createOrder(params, activity, callback, errorCallback);
        return null;
    }

    public Unit callVerifyCode(String code, BaseActivity activity, DoneCallback callback) {
        verifyCode(code, activity, callback);
        return null;
    }

    public Unit fetchCouponsByParams(UserCouponParams params, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadUserCoupons(params, activity, callback, errorCallback);
        return null;
    }

    public Unit registerUser(RegisterParams registerParams, BaseActivity mContext, ResultCallback callback, ErrorCallback errorCallback) {
        requestRegister(registerParams, mContext, callback, errorCallback);
        return null;
    }

    public Unit runActionById(int babyId, BaseActivity baseActivity, DoneCallback doneCallback) {
        deleteBabyInfo(babyId, baseActivity, doneCallback);
        return null;
    }

    public Unit callGetCourseDetail(int coursePlanId, BaseActivity baseActivity, ResultCallback resultCallback) {
        getCourseDetail(coursePlanId, baseActivity, resultCallback);
        return null;
    }

    public Unit runDeleteCartProducts(String storeId, String type, String status, List products, BaseActivity activity, DoneCallback onDone) {
        deleteCartProducts(storeId, type, status, products, activity, onDone);
        return null;
    }

    public Unit runSearchBooksByCategory(ArrayList categoryArr, BaseActivity activity, ListCallback callback) {
        searchBooksByCategory(categoryArr, activity, callback);
        return null;
    }

    public Unit callLoadBookOrders(int status, BaseActivity activity, ListCallback callback) {
        loadBookOrders(status, activity, callback);
        return null;
    }

    public Unit callCreateBargain(int id, BaseActivity context, ResultCallback callback) {
        createBargain(id, context, callback);
        return null;
    }

    public Unit runSubmitCoursePayment(int coursePlanId, String couponId, long score, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        submitCoursePayment(coursePlanId, couponId, score, activity, callback, errorCallback);
        return null;
    }

    public Unit deleteByThreeKeys(String phone, String code, String password, BaseActivity activity, DoneCallback callback) {
        resetPassword2(phone, code, password, activity, callback);
        return null;
    }

    public Unit runGetReadPlanDetail(String date, int userBabyId, int isOwn, BaseActivity activity, ResultCallback onResult, ErrorCallback onError) {
        getReadPlanDetail(date, userBabyId, isOwn, activity, onResult, onError);
        return null;
    }

    public Unit runJoinGroupOrBargain(String type, int groupId, int userBargainId, BaseActivity activity, ErrorCallback error) {
        joinGroupOrBargain(type, groupId, userBargainId, activity, error);
        return null;
    }

    public Unit callBindClientId(BaseActivity activity) {
        bindClientId(activity);
        return null;
    }

    public Unit runLoadBookCartNum(int merchantId, BaseActivity activity, boolean showLoading, IntCallback intCallback) {
        loadBookCartNum(merchantId, activity, showLoading, intCallback);
        return null;
    }

    public Unit runGetPlanDateRecord(int userPlanId, String date, BaseActivity activity, DoneCallback onDone) {
        getPlanDateRecord(userPlanId, date, activity, onDone);
        return null;
    }

    public Unit runUpdateOrderExpress(String orderId, BaseActivity activity, DoneCallback onDone, ErrorCallback onError) {
        updateOrderExpress(orderId, activity, onDone, onError);
        return null;
    }

    public Unit runLoginByCode(String phone, String authCode, BaseActivity activity, ResultCallback callback) {
        loginByCode(phone, authCode, activity, callback);
        return null;
    }

    public Unit runRemoveById(String id, BaseActivity activity, DoneCallback updateCallback, ErrorCallback errorCallback) {
        removeById(id, activity, updateCallback, errorCallback);
        return null;
    }

    public Unit runCheckAddress(String printCode, BaseActivity activity, DoneCallback doneCallback, ErrorCallback errorCallback) {
        checkAddress(printCode, activity, doneCallback, errorCallback);
        return null;
    }

    public Unit callGetShopBooks(int cate_id, int page, String order_method, String keyword, int brand_id, BaseActivity activity, ListCallback resultCallback) {
        getShopBooks(cate_id, page, order_method, keyword, brand_id, brand_id > 0 ? "mall" : "score", activity, resultCallback);
        return null;
    }

    public Unit runConvertCode(String code, BaseActivity baseActivity, DoneCallback doneCallback) {
        convertCode(code, baseActivity, doneCallback);
        return null;
    }

    public Unit runReturnBookReclaimOrder(String type, BaseActivity activity, DoneCallback callback) {
        returnBookReclaimOrder(type, activity, callback);
        return null;
    }

    public Unit runUpdateNickname(String nickname, BaseActivity activity, DoneCallback callback) {
        updateNickname(nickname, activity, callback);
        return null;
    }

    public Unit runConfirmReclaimReturn(String orderId, BaseActivity context, DoneCallback callback) {
        confirmReclaimReturn(orderId, context, callback);
        return null;
    }

    public Unit runLoadUserInfoPage(int page, int user_id, BaseActivity activity, ListCallback listCallback) {
        loadUserInfoPage(page, user_id, activity, listCallback);
        return null;
    }

    public Unit runRequestRecommendFriends(int babyId, List array, BaseActivity mContext, ListCallback listCallback) {
        requestRecommendFriends(babyId, array, mContext, listCallback);
        return null;
    }

    public Unit runCreateWechatPayOrder(String orderId, BaseActivity mContext, ResultCallback callback, ErrorCallback errorCallback) {
        createWechatPayOrder(orderId, mContext, callback, errorCallback);
        return null;
    }

    public Unit runLoadRecommendComments(int id, String bookId, BaseActivity context, ListCallback childCallback) {
        loadRecommendComments(id, bookId, context, childCallback);
        return null;
    }

    public Unit runCheckChannelBooks(List bookIds, BaseActivity activity, DoneCallback addCallback, ErrorCallback errorCallback) {
        checkChannelBooks(bookIds, activity, addCallback, errorCallback);
        return null;
    }

    public Unit runGetCartNum(String type, BaseActivity activity, IntCallback callback) {
        getCartNum(type, activity, callback);
        return null;
    }

    public Unit fetchByKeyList(String classType, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadBooksByClassType2(classType, activity, callback, errorCallback);
        return null;
    }

    public Unit runGetMinMaxDays(int i, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        getMinMaxDays(i, activity, callback, error);
        return null;
    }

    public Unit runLoadExpressInfo(String bookReclaimOrderId, String addressId, BaseActivity context, ResultCallback callback) {
        loadExpressInfo(bookReclaimOrderId, addressId, context, callback);
        return null;
    }

    public Unit callPostBirdEggReply(int userPlanId, int pid, int replyId, String contents, BaseActivity baseActivity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        postBirdEggReply(userPlanId, pid, replyId, contents, baseActivity, resultCallback, errorCallback);
        return null;
    }

    public Unit callGetMerchantBooks(int merchant_id, int page, String bookTitle, BaseActivity baseActivity, ListCallback bookListBeanListCallback, ErrorCallback errorCallback) {
        getMerchantBooks(merchant_id, page, bookTitle, baseActivity, bookListBeanListCallback, errorCallback);
        return null;
    }

    public Unit runGetCourseOrderDetail(String type, BaseActivity activity, ResultCallback resultCallback) {
        getCourseOrderDetail(type, activity, resultCallback);
        return null;
    }

    public Unit runGetHolidayList(BaseActivity activity, ResultCallback onResult, ErrorCallback onError) {
        getHolidayList(activity, onResult, onError);
        return null;
    }

    public Unit runGetMessageNum(BaseActivity activity, ObjectCallback callback) {
        getMessageNum(activity, callback);
        return null;
    }

    public Unit runGetAddressInfo(BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        getAddressInfo(activity, callback, errCallback);
        return null;
    }

    public Unit runMarkPopupShown(int i, BaseActivity activity) {
        markPopupShown(i, activity);
        return null;
    }

    public Unit fetchListById2(int page, BaseActivity activity, ListCallback onResult) {
        getReadingCircleMessages2(page, activity, onResult);
        return null;
    }

    public Unit callGetRecommendBookListDetail(int recommend_booklist_id, int page, int page_number, BaseActivity baseActivity, ListCallback bookBeanListCallback, ErrorCallback errorCallback) {
        getRecommendBookListDetail(recommend_booklist_id, page, page_number, baseActivity, bookBeanListCallback, errorCallback);
        return null;
    }

    public Unit runUploadDeviceInfo(BaseActivity activity) {
        uploadDeviceInfo(activity);
        return null;
    }

    public Unit runLoadMyBargainList(BaseActivity activity, ListCallback listCallback) {
        loadMyBargainList(activity, listCallback);
        return null;
    }

    public Unit callRecommendBookList(BaseActivity baseActivity, int bookId, DoneCallback doneCallback, ErrorCallback errorCallback) {
        recommendBookList(baseActivity, bookId, doneCallback, errorCallback);
        return null;
    }

    public Unit callLoginByPhone(String phone, String code, String token, BaseActivity activity, ResultCallback callback) {
        loginByPhone(phone, code, token, activity, callback);
        return null;
    }

    public Unit runActionWithFlag(String powerLimit, BaseActivity baseActivity, boolean showLoading, DoneCallback doneCallback) {
        updatePowerLimitOptional(powerLimit, baseActivity, showLoading, doneCallback);
        return null;
    }

    public Unit callLoadRestAssuredBorrow(String cardId, int stock, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadRestAssuredBorrow(cardId, stock, activity, callback, errorCallback);
        return null;
    }

    public Unit callGetSignInRecords(int activityId, int page, BaseActivity activity, ResultCallback callback) {
        getSignInRecords(activityId, page, activity, callback);
        return null;
    }

    public Unit runActionForKey(String powerLimit, BaseActivity baseActivity, DoneCallback doneCallback) {
        updatePowerLimit(powerLimit, baseActivity, doneCallback);
        return null;
    }

    public Unit callBindUserCard(String userCardId, BaseActivity baseActivity, DoneCallback doneCallback) {
        bindUserCard(userCardId, baseActivity, doneCallback);
        return null;
    }

    public Unit runActionByIdAlt(int hide_user_id, BaseActivity activity, DoneCallback doneCallback) {
        hideUser(hide_user_id, activity, doneCallback);
        return null;
    }

    public Unit runIntStringCallTask(int page, String recommendType, BaseActivity activity, ResultCallback callback) {
        loadInteractiveBooks(page, recommendType, activity, callback);
        return null;
    }

    public Unit fetchByParamMap(Map possibleParams, BaseActivity baseActivity, ListCallback listCallback, ErrorCallback errorCallback) {
        getBooks2(possibleParams, baseActivity, listCallback, errorCallback);
        return null;
    }

    public Unit callGetBookListDetail(int bookListId, BaseActivity baseActivity, ResultCallback resultCallback) {
        getBookListDetail(bookListId, baseActivity, resultCallback);
        return null;
    }

    public Unit callGetBabyList(BaseActivity baseActivity, boolean showLoading, ListCallback listCallback) {
        getBabyList(baseActivity, showLoading, listCallback);
        return null;
    }

    public Unit callLoadReadReport(String userId, BaseActivity activity, ResultCallback callback) {
        loadReadReport(userId, activity, callback);
        return null;
    }

    public Unit runCallTask2(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit runLoadUserInfo(BaseActivity mContext, ResultCallback callBack) {
        loadUserInfo(mContext, callBack);
        return null;
    }

    public Unit callGetScoreTasks(BaseActivity baseActivity, ListCallback listCallback) {
        getScoreTasks(baseActivity, listCallback);
        return null;
    }

    public Unit runListCallTask(BaseActivity activity, ListCallback listCallback) {
        getSearchTags(activity, listCallback);
        return null;
    }

    public Unit runPayCourse(CoursePayParams coursePayParams, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        payCourse(coursePayParams, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit callLoadSpellGroupDetail(int type, int id, BaseActivity activity, ResultCallback callback) {
        loadSpellGroupDetail(type, id, activity, callback);
        return null;
    }

    public Unit fetchByIdIndex(int followUserId, BaseActivity activity, ResultCallback onResultCallback) {
        followUser2(followUserId, activity, onResultCallback);
        return null;
    }

    public Unit fetchBookByMap(HashMap params, BaseActivity baseActivity, ListCallback listCallback, ErrorCallback errorCallback) {
        getBookListByParams(params, baseActivity, listCallback, errorCallback);
        return null;
    }

    public Unit callGetCardInfo(String cardId, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        getCardInfo(cardId, activity, callback, error);
        return null;
    }

    public Unit callConvertCode(String code, BaseActivity baseActivity, DoneCallback doneCallback) {
        convertCode(code, baseActivity, doneCallback);
        return null;
    }

    public Unit callLoadUserInfoPage(int page, int user_id, BaseActivity activity, ListCallback listCallback) {
        loadUserInfoPage(page, user_id, activity, listCallback);
        return null;
    }

    public Unit callGetExpressReduction(BaseActivity activity, ResultCallback callback) {
        getExpressReduction(activity, callback);
        return null;
    }

    public Unit fetchPageResult(BaseActivity activity, ResultCallback callback) {
        getExpressReduction(activity, callback);
        return null;
    }

    public Unit callGetBirdEgg(int userPlanId, BaseActivity activity, ResultCallback onResultCallback) {
        getBirdEgg(userPlanId, activity, onResultCallback);
        return null;
    }

    public Unit callGetBirdEggInfo(BaseActivity activity, ResultCallback onResult, ErrorCallback onError) {
        getBirdEggInfo(activity, onResult, onError);
        return null;
    }

    public Unit callCreateBookList(ArrayList ageSelectedIds, ArrayList tagList, String title, String desc, int listId, BaseActivity baseActivity, DoneCallback callback) {
        createBookList(ageSelectedIds, tagList, title, desc, listId, baseActivity, callback);
        return null;
    }

    public Unit runActionByKeyId(BaseActivity activity, String date, int userPlanId, DoneCallback onDone) {
        getPlanDateRecord(userPlanId, date, activity, onDone);
        return null;
    }

    public Unit callLoadBooksByClassType(String classType, BaseActivity activity, ListCallback callback) {
        loadBooksByClassType(classType, activity, callback);
        return null;
    }

    public Unit callAddBabyInfo(List babyList, BaseActivity activity, DoneCallback callback) {
        addBabyInfo(babyList, activity, callback);
        return null;
    }

    public Unit callSubmitSignIn(List imgList, BaseActivity activity, int id, String userPlanId, String userAddressId, String purchaseOrderId, ResultCallback callback) {
        submitSignIn(imgList, activity, id, userPlanId, userAddressId, purchaseOrderId, callback);
        return null;
    }

    public Unit requestFilteredList(String title, int orderMethod, int page, ArrayList categories, BaseActivity activity, ListCallback resultCallback, ErrorCallback errorCallback) {
        searchBooks(title, orderMethod, page, categories, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit fetchByFourIds(int merchantId, int orderMethod, int page, int categoryId, BaseActivity baseActivity, ListCallback listCallback, ErrorCallback errorCallback) {
        searchBooks(merchantId, orderMethod, page, categoryId, baseActivity, listCallback, errorCallback);
        return null;
    }

    public Unit callAddReadPlan(List studyList, BaseActivity activity, int study_cycle, int page, DoneCallback addCallback) {
        addReadPlan(studyList, activity, study_cycle, page, addCallback);
        return null;
    }

    public Unit requestResult(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit callSubmitCoursePayment(int coursePlanId, String couponId, long score, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        submitCoursePayment(coursePlanId, couponId, score, activity, callback, errorCallback);
        return null;
    }

    public Unit runLoadFilteredBooks(int page, String language, int ageMin, int ageMax, int merchantId, String classType, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadFilteredBooks(page, language, ageMin, ageMax, merchantId, classType, activity, callback, errorCallback);
        return null;
    }

    public Unit callSearchBooksByCategory(ArrayList categoryArr, BaseActivity activity, ListCallback callback) {
        searchBooksByCategory(categoryArr, activity, callback);
        return null;
    }

    public Unit resetPassword(String phone, String code, String password, BaseActivity activity, DoneCallback callback) {
        resetPassword2(phone, code, password, activity, callback);
        return null;
    }

    public Unit loadBooksByClassTypeWithError(String classType, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadBooksByClassType2(classType, activity, callback, errorCallback);
        return null;
    }

    public Unit redeemConvertCode(String code, BaseActivity baseActivity, DoneCallback doneCallback) {
        convertCode(code, baseActivity, doneCallback);
        return null;
    }

    public Unit requestWechatPayByKey(String orderSn, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        requestWechatPay(orderSn, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit callPayCourse(CoursePayParams params, BaseActivity activity, ObjectCallback callback, ErrorCallback errCallback) {
        payCourse(params, activity, callback, errCallback);
        return null;
    }

    public Unit requestBookInfo(int categoryId, BaseActivity mActivity, ListCallback callback) {
        searchBooksByCategory(categoryId, mActivity, callback);
        return null;
    }

    public Unit callLoadShopBooks(BaseActivity activity, ResultCallback callback) {
        loadShopBooks(activity, callback);
        return null;
    }

    public Unit requestCategoryBooks(int joinBabyId, int followId, String type, String startDate, String endDate, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        getReadingStatistics(joinBabyId, followId, type, startDate, endDate, activity, callback, errCallback);
        return null;
    }

    public Unit callSearchSignInRecords(int curPage, String keycode, BaseActivity activity, ListCallback listCallback, ErrorCallback resultCallback) {
        searchSignInRecords(curPage, keycode, activity, listCallback, resultCallback);
        return null;
    }

    public Unit callGetArrivalNotifyList(String notifyStatus, int page, BaseActivity activity, boolean showLoading, ListCallback callback) {
        getArrivalNotifyList(notifyStatus, page, activity, showLoading, callback);
        return null;
    }

    public Unit requestResultByIdPair(int productId, int selectedAddressId, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        createBargain(productId, selectedAddressId, activity, callback, errCallback);
        return null;
    }

    public Unit requestResultByKey(String orderSn, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        requestWechatPay(orderSn, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit callLoadInteractiveBooks(String recommendType, int page, BaseActivity activity, ResultCallback callback) {
        loadInteractiveBooks(page, recommendType, activity, callback);
        return null;
    }

    public Unit requestResultOrError(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadMessages2(activity, callback, errorCallback);
        return null;
    }

    public Unit requestListById(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit callSendStatisticsEmail(String mImageBase64, String type, int joinBabyId, String startDate, String endDate, BaseActivity activity) {
        sendStatisticsEmail(mImageBase64, type, joinBabyId, startDate, endDate, activity);
        return null;
    }

    public Unit callLoadBookReviewTop(String userStudyId, String bookId, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadBookReviewTop(userStudyId, bookId, activity, callback, errorCallback);
        return null;
    }

    public Unit queryResultByKey(String orderId, BaseActivity activity, ResultCallback callback) {
        loadOrderByCard(orderId, activity, callback);
        return null;
    }

    public Unit uploadFileRequest(File file, BaseActivity activity, ResultCallback callback) {
        uploadBookImage(file, activity, callback);
        return null;
    }

    public Unit callCancelArrivalNotify(String bookId, int notifyType, BaseActivity activity, DoneCallback callback) {
        cancelArrivalNotify(bookId, notifyType, activity, callback);
        return null;
    }

    public Unit requestResultById(int bookListId, BaseActivity baseActivity, ResultCallback resultCallback) {
        getBookListDetail(bookListId, baseActivity, resultCallback);
        return null;
    }

    public Unit queryResult(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit queryListById(int categoryId, BaseActivity mActivity, ListCallback callback) {
        searchBooksByCategory(categoryId, mActivity, callback);
        return null;
    }

    public Unit callLoadChannelItems(int page, int pageSize, String ageType, int channelId, BaseActivity context, ListCallback bookListCallback, ResultCallback callback, ErrorCallback errorCallback) {
        loadChannelItems(page, pageSize, ageType, channelId, context, bookListCallback, callback, errorCallback);
        return null;
    }

    public Unit callGetUserList(int mode, int userId, BaseActivity baseActivity, ListCallback listCallback) {
        getUserList(mode, userId, baseActivity, listCallback);
        return null;
    }

    public Unit runLoadReadingStatistics(int babyId, int otherId, String type, String startDate, String endDate, int page, BaseActivity context, ResultCallback callback, ErrorCallback errorCallback) {
        loadReadingStatistics(babyId, otherId, type, startDate, endDate, page, context, callback, errorCallback);
        return null;
    }

    public Unit requestList(BaseActivity baseActivity, ListCallback listCallback) {
        getScoreTasks(baseActivity, listCallback);
        return null;
    }

    public Unit submitKey(String courseOrderId, BaseActivity activity, DoneCallback onDone) {
        submitCourseOrder(courseOrderId, activity, onDone);
        return null;
    }

    public Unit callLoadDataPage(int page, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadDataPage(page, activity, callback, errorCallback);
        return null;
    }

    public Unit queryResultByIdPair(int productId, int selectedAddressId, BaseActivity activity, ResultCallback callback, ErrorCallback errCallback) {
        createBargain(productId, selectedAddressId, activity, callback, errCallback);
        return null;
    }

    public Unit callLoadFriendBackList(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit callSearchStudyBooks(int page, String keyword, int recommend_booklist_id, BaseActivity baseActivity, ListCallback studySearchBookBeanCallback, ErrorCallback errorCallback) {
        searchStudyBooks(page, keyword, recommend_booklist_id, baseActivity, studySearchBookBeanCallback, errorCallback);
        return null;
    }

    public Unit runLoadChannelItemsByOrder(int page, int pageSize, String ageType, int channelId, String orderMethod, String extension_property, String keyword, BaseActivity context, ListCallback callback, ErrorCallback errorCallback) {
        loadChannelItemsByOrder(page, pageSize, ageType, channelId, orderMethod, extension_property, keyword, context, callback, errorCallback);
        return null;
    }

    public Unit requestPagedListByIdAndKey(int page, String type, BaseActivity context, boolean isLoadSelfBook, ListCallback callback, ErrorCallback errorCallback) {
        loadBooksByClassType(page, type, context, isLoadSelfBook, callback, errorCallback);
        return null;
    }

    public Unit fetchResult(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit callLogin(String phone, String password, BaseActivity activity, ResultCallback callback) {
        login(phone, password, activity, callback);
        return null;
    }

    public Unit callLoadChannelItemsByAge(int page, int min_age, int max_age, int channelId, String ageType, BaseActivity context, ListCallback bookListCallback, ErrorCallback errorCallback) {
        loadChannelItemsByAge(page, min_age, max_age, channelId, ageType, context, bookListCallback, errorCallback);
        return null;
    }

    public Unit callLoadRecommendComments(int id, String bookId, BaseActivity context, ListCallback childCallback) {
        loadRecommendComments(id, bookId, context, childCallback);
        return null;
    }

    public Unit queryResultById(int bookListId, BaseActivity baseActivity, ResultCallback resultCallback) {
        getBookListDetail(bookListId, baseActivity, resultCallback);
        return null;
    }

    public Unit fetchResultByIdOrError(int page, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadDataPage(page, activity, callback, errorCallback);
        return null;
    }

    public Unit submitLists(ArrayList ageList, ArrayList cate, String bookListName, String readWhy, BaseActivity mContext, ResultCallback callback) {
        createBookList(ageList, cate, bookListName, readWhy, mContext, callback);
        return null;
    }

    public Unit fetchListByIdOrError(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit queryList(BaseActivity baseActivity, ListCallback listCallback) {
        getScoreTasks(baseActivity, listCallback);
        return null;
    }

    public Unit callLoadChannel(int thirdChannelId, int merchantId, BaseActivity mContext, boolean isProgress, ResultCallback callback, ErrorCallback errorCallback) {
        loadChannel(thirdChannelId, merchantId, mContext, isProgress, callback, errorCallback);
        return null;
    }

    public Unit requestListWithFlag(BaseActivity baseActivity, boolean showLoading, ListCallback listCallback) {
        getBabyList(baseActivity, showLoading, listCallback);
        return null;
    }

    public Unit loadListByIdOrError(int activity_id, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadFriendBackList(activity_id, activity, listCallback, errorCallback);
        return null;
    }

    public Unit queryResultByKeyOrError(String orderSn, BaseActivity activity, ResultCallback resultCallback, ErrorCallback errorCallback) {
        requestWechatPay(orderSn, activity, resultCallback, errorCallback);
        return null;
    }

    public Unit requestResultByIdAndKey(int page, String recommendType, BaseActivity activity, ResultCallback callback) {
        loadInteractiveBooks(page, recommendType, activity, callback);
        return null;
    }

    public Unit callConfirmReclaimReturn(String orderId, BaseActivity context, DoneCallback callback) {
        confirmReclaimReturn(orderId, context, callback);
        return null;
    }

    public Unit fetchResultById(int bookListId, BaseActivity baseActivity, ResultCallback resultCallback) {
        getBookListDetail(bookListId, baseActivity, resultCallback);
        return null;
    }

    public Unit loadResult(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit searchBookListByKey(String search, int merchantId, int order, int page, int classificationId, BaseActivity mContext, ListCallback callback, ErrorCallback errorCallback) {
        loadSearchBooks(search, merchantId, order, page, classificationId, mContext, callback, errorCallback);
        return null;
    }

    public Unit requestResultByThreeIds(int id, int bindYB, int anotherUserId, BaseActivity activity, ResultCallback resultCallback) {
        getYB(id, bindYB, anotherUserId, activity, resultCallback);
        return null;
    }

    public Unit fetchResultByKey(String orderId, BaseActivity activity, ResultCallback callback) {
        loadOrderByCard(orderId, activity, callback);
        return null;
    }

    public Unit runLoadInteractiveBook(int page, String startAge, String endAge, String sort, String keyword, String matchValue, BaseActivity mContext, ListCallback callback, ErrorCallback errorCallback) {
        loadInteractiveBook(page, startAge, endAge, sort, keyword, matchValue, mContext, callback, errorCallback);
        return null;
    }

    public Unit callLoadOrderInfo(String orderId, BaseActivity mContext, boolean dialogVisiable, ResultCallback callback, ErrorCallback errorCallback) {
        loadOrderInfo(orderId, mContext, dialogVisiable, callback, errorCallback);
        return null;
    }

    public Unit callRequestRecommendFriends(int babyId, List array, BaseActivity mContext, ListCallback listCallback) {
        requestRecommendFriends(babyId, array, mContext, listCallback);
        return null;
    }

    public Unit getResult(BaseActivity activity, ResultCallback callback) {
        loadOverdueScore2(activity, callback);
        return null;
    }

    public Unit callUploadDeviceInfo(BaseActivity activity) {
        uploadDeviceInfo(activity);
        return null;
    }

    public Unit runDeleteComment(int userPlanId, int commentId, BaseActivity activity, DoneCallback onDone) {
        deleteComment(userPlanId, commentId, activity, onDone);
        return null;
    }

    public Unit fetchByKey(String userId, BaseActivity activity, ResultCallback callback) {
        loadReadReport(userId, activity, callback);
        return null;
    }

    public Unit runLoadSpellGroupIndex(Group tipLayout, BaseActivity activity, ListCallback listCallback, ErrorCallback errorCallback) {
        loadSpellGroupIndex(tipLayout, activity, listCallback, errorCallback);
        return null;
    }

    public Unit runLoadMerchantBooks(int merchantId, BaseActivity context, ListCallback callback) {
        loadMerchantBooks(merchantId, context, callback);
        return null;
    }

    public Unit callGetMinMaxDays(int i, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        getMinMaxDays(i, activity, callback, error);
        return null;
    }

    public Unit runLoadAssistanceProgress(int assistanceId, BaseActivity context, ResultCallback callback, ErrorCallback errorCallback) {
        loadAssistanceProgress(assistanceId, context, callback, errorCallback);
        return null;
    }

    public Unit runSubmitFeedback(String image, int planId, String desc, BaseActivity activity) {
        submitFeedback(image, planId, desc, activity);
        return null;
    }

    public Unit requestActionByKey(String code, BaseActivity activity, DoneCallback callback) {
        verifyCode(code, activity, callback);
        return null;
    }

    public Unit loginWithPlatform(int type, String phoneToken, String auth, BaseActivity activity, ResultCallback resultCallback) {
        phoneTokenLogin(type, phoneToken, auth, activity, resultCallback);
        return null;
    }

    public Unit saveAddress(String id, String addressName, String mobile, String province, String city, String district, String address, int isSetDefault, BaseActivity activity, DoneCallback callback) {
        editAddress(id, addressName, mobile, province, city, district, address, isSetDefault, activity, callback);
        return null;
    }

    public Unit loadBookComments(String bookId, int page, String likeType, BaseActivity activity, ResultCallback resultCallback) {
        getBookComments(bookId, page, likeType, activity, resultCallback);
        return null;
    }

    public Unit loadCartCount(String type, BaseActivity activity, IntCallback callback) {
        getCartNum(type, activity, callback);
        return null;
    }

    public Unit callCreateReclaimBook(String returnOrderId, String address_id, String remark, long postOutAmount, BaseActivity activity, ResultCallback callback) {
        createReclaimBook(returnOrderId, address_id, remark, postOutAmount, activity, callback);
        return null;
    }

    public Unit runUpdateUserProfile(String sex, String nickname, String face, String province, String city, String district, BaseActivity activity, DoneCallback callback) {
        updateUserProfile(sex, nickname, face, province, city, district, activity, callback);
        return null;
    }

    public Unit requestUserPoints(List babyList, BaseActivity activity, DoneCallback callback) {
        addBabyInfo(babyList, activity, callback);
        return null;
    }

    public Unit requestCardList(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadMessages2(activity, callback, errorCallback);
        return null;
    }

    public Unit callLoadValidCards(int page, int size, Object bookMerchantType, List merchantTypes, BaseActivity context, ListCallback callback, ErrorCallback errorCallback) {
        loadValidCards(page, size, bookMerchantType, merchantTypes, context, callback, errorCallback);
        return null;
    }

    // Entry points that the screens call under their own names, each handing over to the request
    // method that does the work.

    /**
     * Runs the getBookListByParams request for BookFragment: the map is sent as it is.
     */
    public void loadBookByHashMap(BaseActivity activity, HashMap<String, Object> params, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        getBookListByParams(params, activity, callback, errorCallback);
    }

    /**
     * Runs the loadSearchBooks request for BookFragment (adult books of one classification).
     */
    public void requestAdultBookList(BaseActivity activity, int page, int classificationId, int merchantId, int order, String search,
                                     ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadSearchBooks(search, merchantId, order, page, classificationId, activity, callback, errorCallback);
    }

    /**
     * Runs the getBookListByParams request for BookFragment and MagazineBookFragment with the
     * caller's parameters.
     */
    public void loadBookListByMap(BaseActivity activity, Map<String, Object> params, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        getBookListByParams(new HashMap<>(params), activity, callback, errorCallback);
    }

    /**
     * Runs the loadInteractiveBook request for BookFragment (book lists of an age range).
     */
    public void loadRecommendBookList(BaseActivity activity, int page, String startAge, String endAge, String sort, String keyword,
                                      String matchValue, ListCallback callback, ErrorCallback errorCallback) {
        loadInteractiveBook(page, startAge, endAge, sort, keyword, matchValue, activity, callback, errorCallback);
    }

    /**
     * Runs the loadChannelItemsByOrder request for BookFragment.
     */
    public void fetchBooksByChannel(BaseActivity activity, int page, int pageSize, String ageType, int channelId, String orderMethod,
                                    String keyword, String extensionProperty, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadChannelItemsByOrder(page, pageSize, ageType, channelId, orderMethod, extensionProperty, keyword, activity, callback, errorCallback);
    }

    /**
     * Runs the searchBooks request for BookFragment (books of one category).
     */
    public void loadBookByIds(BaseActivity activity, int page, int categoryId, int merchantId, int orderMethod,
                              ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        searchBooks(merchantId, orderMethod, page, categoryId, activity, callback, errorCallback);
    }

    /**
     * Runs the loadChannelItemsByAge request for BookFragment.
     */
    public void fetchBooksByParams(BaseActivity activity, int page, String ageType, int channelId, int minAge, int maxAge,
                                   ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadChannelItemsByAge(page, minAge, maxAge, channelId, ageType, activity, callback, errorCallback);
    }

    /**
     * Runs the loadFilteredBooks request for BookFragment.
     */
    public void fetchBooksByTitle(BaseActivity activity, int page, String language, int ageMin, int ageMax, int merchantId,
                                  String classType, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadFilteredBooks(page, language, ageMin, ageMax, merchantId, classType, activity, callback, errorCallback);
    }

    /**
     * Runs the loadBanners request for BookIndexDetailFragment.
     */
    public void fetchBanners(BaseActivity activity, String place, ListCallback<BannerListBean> callback, ErrorCallback errorCallback) {
        loadBanners(place, activity, callback, errorCallback);
    }

    /**
     * Runs the loadInteractiveBooks request for BookIndexDetailFragment.
     */
    public void fetchInteractiveBookList(BaseActivity activity, int page, String recommendType, ResultCallback<InteractiveBookListBean> callback) {
        loadInteractiveBooks(page, recommendType, activity, callback);
    }

    /**
     * Runs the loadThemeBookLists request for BookIndexDetailFragment; the list holds the theme
     * channels.
     */
    public void fetchThemeBookList(BaseActivity activity, ListCallback callback) {
        loadThemeBookLists(activity, callback);
    }

    /**
     * Runs the loadBooksByClassType request for BookIndexDetailFragment.
     */
    public void fetchNewBooks(BaseActivity activity, String classType, ListCallback<BookBean> callback) {
        loadBooksByClassType(classType, activity, callback);
    }

    /**
     * Runs the searchBooksByCategory request for BookIndexDetailFragment.
     */
    public void fetchCategoryBooks(BaseActivity activity, ArrayList<Integer> categoryIds, ListCallback<BookBean> callback) {
        searchBooksByCategory(categoryIds, activity, callback);
    }

    /**
     * 移出书架: takes one book off the user's shelf (BookIndexDetailFragment). Like adding, it
     * opens the login screen and sends nothing when nobody is signed in.
     */
    public void removeBookFromShelf(BaseActivity activity, String bookId, int addType, DoneCallback doneCallback) {
        List<String> ids = new ArrayList<>();
        ids.add(bookId);
        removeCartBooks(activity, ids, addType, doneCallback);
    }

    public void removeCartBooks(BaseActivity activity, List<String> ids, int addType, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        if (currentUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        BatchBookParams params = new BatchBookParams(currentUser.getUser_id(), currentUser.getToken(), addType, ids);
        apiService.deleteBookshelfBooks(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        activity.postToast(baseResponse.getMsg());
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
    }

    /**
     * Runs the loadBooksByClassType2 request for AdultBookFragment and MagazineBookFragment.
     */
    public void loadBookListByKey(BaseActivity activity, String classType, ListCallback<BookBean> callback, ErrorCallback errorCallback) {
        loadBooksByClassType2(classType, activity, callback, errorCallback);
    }

    /**
     * Runs the loadAdultBookCategoryList request for AdultBookFragment.
     */
    public void fetchAdultCategories(BaseActivity activity, int id, ListCallback<AdultBookCategoryListBean> callback, ErrorCallback errorCallback) {
        loadAdultBookCategoryList(activity, id, callback, errorCallback);
    }

    /**
     * Runs the loadAdultBook request for AdultBookFragment.
     */
    public void loadBookList(BaseActivity activity, boolean dialogShow, ListCallback<BookBean> callback) {
        loadAdultBook(activity, dialogShow, callback);
    }

    /**
     * Runs the addProductToCart request for MallListFragment and MallCartActivity.
     */
    public void requestByTwoStrings(BaseActivity activity, String productId, String skuId, DoneCallback done) {
        addProductToCart(productId, skuId, activity, done);
    }

    /**
     * Runs the getShopBooks request for MallListFragment.
     */
    public void loadShopBookList(BaseActivity activity, int cateId, int brandId, String keyword, String orderMethod, int page,
                                 String productType, ListCallback<ShopBookCom.Book> callback) {
        getShopBooks(cateId, page, orderMethod, keyword, brandId, productType, activity, callback);
    }

    /**
     * Runs the reportAction request for PopupUtils.
     */
    public void reportPopupClick(BaseActivity a, int id) {
        reportAction(a, id);
    }

    /**
     * Runs the fetchPayInfo request for PayUtils.
     */
    public void fetchFlaggedResult(BaseActivity activity, String key, int id, boolean flag, ObjectCallback callback, ErrorCallback errorCallback) {
        fetchPayInfo(activity, key, id, flag, callback, errorCallback);
    }

    /**
     * Runs the requestWechatPay request for PayUtils.
     */
    public void createWechatPay(BaseActivity baseActivity, String orderSn, int habitList, boolean sandbox, ResultCallback<WechatPayBean> wechatPayBeanResultCallback, ErrorCallback errorCallback) {
        requestWechatPay(orderSn, habitList, sandbox, baseActivity, wechatPayBeanResultCallback, errorCallback);
    }

    /**
     * The WeChat pay order of an order by its order_sn (pay/jsapi/cardPay), for PayUtils' SDK pay.
     */
    public void loadWechatPayByString(BaseActivity activity, String keyword, ResultCallback<WechatPayBean> callback, ErrorCallback errorCallback) {
        requestWechatPayByKey(keyword, activity, callback, errorCallback);
    }

    /**
     * The WeChat pay order of a reclaim-return order by its id (reclaim_return_order_pay), for PayUtils.
     */
    public void loadWechatPay(BaseActivity activity, String keyword, ResultCallback<WechatPayBean> callback, ErrorCallback errorCallback) {
        runCreateWechatPayOrder(keyword, activity, callback, errorCallback);
    }

    /**
     * Runs the fetchWechatPay request (a purchase order's pay, purchasepay) for PayUtils.
     */
    public void loadWechatDirectPay(BaseActivity activity, String keyword, ResultCallback<WechatPayBean> callback, ErrorCallback errorCallback) {
        fetchWechatPay(activity, keyword, callback, errorCallback);
    }

    /**
     * Runs the requestCoursePay request for PayUtils.
     */
    public void payCourseAlipay(BaseActivity activity, CoursePayParams payParams, ObjectCallback callback, ErrorCallback errorCallback) {
        requestCoursePay(activity, payParams, callback, errorCallback);
    }

    /**
     * Runs the updateNickname request for NicknameActivity.
     */
    public void fetchStringDone(BaseActivity activity, String nickname, DoneCallback callback) {
        updateNickname(nickname, activity, callback);
    }

    /**
     * Runs the getBabyList request for BabyListActivity, MyInformationActivity, ReadingMyActivity.
     */
    public void loadBabyInfos(BaseActivity baseActivity, boolean showLoading, ListCallback<BabyInfoBean> listCallback) {
        getBabyList(baseActivity, showLoading, listCallback);
    }

    /**
     * Runs the loadUser request for MyInformationActivity.
     */
    public void fetchUserCallback(BaseActivity activity, ResultCallback<User> callback) {
        loadUser(activity, callback);
    }

    /**
     * Runs the updateUserProfile request for MyInformationActivity.
     */
    public void fetchSixStringTask(BaseActivity activity, String sex, String nickname, String face, String province, String city, String district, DoneCallback callback) {
        updateUserProfile(sex, nickname, face, province, city, district, activity, callback);
    }

    /**
     * Runs the cancelArrivalNotify request for ArrivalNotifyFragment, BookDetailActivity.
     */
    public void fetchStringIntTask(BaseActivity activity, String bookId, int notifyType, DoneCallback callback) {
        cancelArrivalNotify(bookId, notifyType, activity, callback);
    }

    /**
     * Runs the submitItem request for ArrivalNotifyFragment, BookDetailActivity, BookDetailAudioActivity, BookDetailVideoActivity, BookListDetailActivity, BookListDetailCommentActivity, BookReviewDetailsActivity, BookReviewEditorActivity, BookReviewListActivity, BookSetMealListActivity, ChannelBookListDetailActivity, ChooseBookListActivity, HotClassificationActivity, PaySucceedActivity, RankingListActivity, SeriesListActivity, UserBookReviewListActivity.
     */
    public void fetchWithRetry(BaseActivity activity, String key, int id, DoneCallback callback, ErrorCallback errorCallback) {
        submitItem(activity, key, id, callback, errorCallback);
    }

    /**
     * Runs the runGetArrivalNotifyList request for ArrivalNotifyFragment.
     */
    public void fetchNotifyList(BaseActivity activity, String notifyStatus, int page, boolean showLoading, ListCallback<ArrivalNotifyListBean.NotifyListBean> callback) {
        runGetArrivalNotifyList(notifyStatus, page, activity, showLoading, callback);
    }

    /**
     * Runs the removeBookFromShelf request (book/user/delBookshelf) for ArrivalNotifyFragment, BookDetailActivity, BookDetailAudioActivity, BookDetailVideoActivity, BookListDetailActivity, BookListDetailCommentActivity, BookReviewDetailsActivity, BookReviewEditorActivity, BookReviewListActivity, BookSetMealListActivity, ChannelBookListDetailActivity, ChooseBookListActivity, DirectlyStoreBookCartActivity, HotClassificationActivity, PaySucceedActivity, RankingListActivity, SeriesListActivity, UserBookReviewListActivity.
     */
    public void requestByStringIndex(BaseActivity activity, String bookId, int selectedStoreId, DoneCallback callback) {
        removeBookFromShelf(activity, bookId, selectedStoreId, callback);
    }

    /**
     * Runs the deleteBabyInfo request for AddBabyActivity.
     */
    public void requestById(BaseActivity baseActivity, int babyId, DoneCallback doneCallback) {
        deleteBabyInfo(babyId, baseActivity, doneCallback);
    }

    /**
     * Runs the addBabyInfo request for AddBabyActivity, AddBabyInfoActivity.
     */
    public void loadBirdEggList(BaseActivity activity, List<BabyInfoBean> children_info, ResultCallback<BirdEggBean> resultCallback) {
        addBabyInfo(children_info, activity, resultCallback);
    }

    /**
     * Runs the addBabyInfo request for AddBabyActivity.
     */
    public void fetchBabyInfoList(BaseActivity activity, List<BabyInfoBean> babyList, DoneCallback callback) {
        addBabyInfo(babyList, activity, callback);
    }

    /**
     * Runs the submitCoursePayment request for CourseSubmitOrderActivity.
     */
    public void createCourseOrder(BaseActivity activity, int coursePlanId, String couponId, long score, ResultCallback<PayOrderInfo> callback, ErrorCallback errorCallback) {
        submitCoursePayment(coursePlanId, couponId, score, activity, callback, errorCallback);
    }

    /**
     * Runs the fetchCourseJudgeVip request for CourseSubmitOrderActivity.
     */
    public void judgeCourseVip(BaseActivity activity, ResultCallback<CourseJudgeVipBean> callback, ErrorCallback errorCallback) {
        fetchCourseJudgeVip(activity, callback, errorCallback);
    }

    /**
     * Lists the user's orders of one status (book/order/orderList) for CourseSubmitOrderActivity's
     * unpaid and compensation checks, which read only the list's size.
     */
    public void getOrderList(BaseActivity baseActivity, int type, ListCallback<BookBean> resultListener) {
        loadBookOrders(type, baseActivity, (ListCallback) resultListener);
    }

    /**
     * Runs the fetchAvailableCoupons request for CourseSubmitOrderActivity.
     */
    public void getUsableCoupons(BaseActivity activity, String key, int id, String name, ListCallback<CouponBean> callback, ErrorCallback errorCallback) {
        fetchAvailableCoupons(activity, key, id, name, callback, errorCallback);
    }

    /**
     * Runs the power-limit check (book/user/get_user_power_limit) for CourseSubmitOrderActivity;
     * onDone runs only when the user may order.
     */
    public void checkThenRun(BaseActivity activity, String powerLimit, DoneCallback onDone) {
        updatePowerLimit(powerLimit, activity, onDone);
    }

    /**
     * Runs the createOrder request for BookCartOrderActivity, SubmitOrderActivity.
     */
    public void createOrder(BaseActivity activity, CreateOrderParams params, ResultCallback<CreateBookBean> callback, ErrorCallback errorCallback) {
        createOrder(params, activity, callback, errorCallback);
    }

    /**
     * Runs the getBookPrice request for SubmitOrderActivity.
     */
    public void loadBookPrices(BaseActivity activity, ArrayList<BookCartBean> bookInfo, ResultCallback<BookPriceBean> resultCallback, ErrorCallback errorCallback) {
        getBookPrice(bookInfo, activity, resultCallback, errorCallback);
    }


    /**
     * Runs the loadBookOrders request for BookCartOrderActivity, SubmitOrderActivity.
     */
    public void fetchBookOrders(BaseActivity activity, int status, ListCallback<BookOrderBean> callback) {
        loadBookOrders(status, activity, callback);
    }

    /**
     * Runs the loadRestAssuredBorrow request for BookCartOrderActivity, CardPayActivity, SubmitOrderActivity.
     */
    public void loadRentBorrow(BaseActivity activity, String cardId, int stock, ResultCallback<RestAssuredBorrowBean> callback, ErrorCallback errorCallback) {
        loadRestAssuredBorrow(cardId, stock, activity, callback, errorCallback);
    }

    /**
     * Runs the createCardOrder request for MembershipCardActivity.
     */
    public void fetchCardOrderByKey(BaseActivity activity, String str, int merchantId, ResultCallback<CardOrderBean> callback) {
        createCardOrder(str, merchantId, activity, callback);
    }

    /**
     * Takes the chosen books off the store's shelf (removeCartBooks, delBookshelf) for DirectlyStoreBookCartActivity.
     */
    public void requestByListIndex(BaseActivity baseActivity, List<String> booksList, int addType, DoneCallback doneCallback) {
        removeCartBooks(baseActivity, booksList, addType, doneCallback);
    }

    /**
     * Runs the confirmCourseOrder request for CouponExchangeActivity.
     */
    public void completeCourseOrder(BaseActivity mContext, String orderId, DoneCallback doneCallback) {
        confirmCourseOrder(mContext, orderId, doneCallback);
    }

    /**
     * Runs the sendVerifyCode request for BindingPhoneActivity, RegisterActivity, ReplacePhoneNewActivity, ReplacePhoneOldActivity, ResetPwdActivity.
     */
    public void requestWithTwoStringsError(BaseActivity activity, String captcha, String sms_type, DoneCallback doneCallback, ErrorCallback errorCallback) {
        sendVerifyCode(captcha, sms_type, activity, doneCallback, errorCallback);
    }

    /**
     * Runs the verifyCode request for ReplacePhoneOldActivity.
     */
    public void requestByNameAction(BaseActivity activity, String code, DoneCallback callback) {
        verifyCode(code, activity, callback);
    }

    /**
     * Runs the deleteAddress request for AddressListActivity.
     */
    public void requestByString(BaseActivity baseActivity, String addressId, DoneCallback doneCallback) {
        deleteAddress(addressId, baseActivity, doneCallback);
    }

    /**
     * Runs the loadAddressList request for AddressListActivity.
     */
    public void fetchAddresses(BaseActivity activity, int id, ListCallback<AddressBean> callback, ErrorCallback errorCallback) {
        loadAddressList(activity, id, callback, errorCallback);
    }

    /**
     * Runs the addAddress request for AddAddressActivity.
     */
    public void submitAddress(BaseActivity activity, String address_name, String mobile, String province, String city, String district, String address, int is_set_default, ResultCallback<AddressBean> resultCallback) {
        addAddress(address_name, mobile, province, city, district, address, is_set_default, activity, resultCallback);
    }

    /**
     * Runs the requestSignInDetail request for AddSignInActivity.
     */
    public void getSignInDetails(BaseActivity a, int s, ResultCallback<SignInDetailsBean> i) {
        requestSignInDetail(a, s, i);
    }

    /**
     * Runs the getPlanDateRecord request for AddSignInActivity.
     */
    public void deleteSignIn(BaseActivity activity, int userPlanId, String date, DoneCallback onDone) {
        getPlanDateRecord(userPlanId, date, activity, onDone);
    }

    /**
     * Runs the runActionWithFlag request for AddSignInActivity.
     */
    public void checkAction(BaseActivity baseActivity, String powerLimit, boolean showLoading, DoneCallback doneCallback) {
        runActionWithFlag(powerLimit, baseActivity, showLoading, doneCallback);
    }

    /**
     * Runs the uploadVideo request for AddSignInActivity.
     */
    public void uploadVideo(BaseActivity context, VideoBean videoBean, ResultCallback<VideoBean> callback) {
        uploadVideo(videoBean, context, callback);
    }

    /**
     * Runs the submitSignIn request for AddSignInActivity.
     */
    public void addImageSignIn(BaseActivity activity, int id, List<SignInfoBean> imgList, String userPlanId, String userAddressId, String purchaseOrderId, ResultCallback<BirdEggBean> callback) {
        submitSignIn(imgList, activity, id, userPlanId, userAddressId, purchaseOrderId, callback);
    }

    /**
     * Runs the submitVideoSignIn request for AddSignInActivity.
     */
    public void addVideoSignIn(BaseActivity activity, int userBabyId, VideoBean video, String status, String date, String shareContent, ResultCallback<BirdEggBean> onResultCallback) {
        submitVideoSignIn(video, activity, userBabyId, status, date, shareContent, onResultCallback);
    }

    /**
     * Runs the addSignInVideo request for AddSignInActivity.
     */
    public void editVideoSignIn(BaseActivity activity, int date, String book_id, String mood, int study_time, VideoBean videoBean, String title, DoneCallback callback) {
        addSignInVideo(videoBean, activity, date, book_id, mood, study_time, title, callback);
    }

    /**
     * Runs the submitSignIn request for AddSignInActivity.
     */
    public void editImageSignIn(BaseActivity activity, int user_baby_id, String book_id, String content, int is_published, List<SignInfoBean> userStudyList, String img, DoneCallback doneCallback) {
        submitSignIn(userStudyList, activity, user_baby_id, book_id, content, is_published, img, doneCallback);
    }

    /**
     * Runs the fetchBabySignNote request for AddSignInActivity.
     */
    public void getBabySignNote(BaseActivity activity, int memberId, ResultCallback<BabySignNoteBean> callback) {
        fetchBabySignNote(activity, memberId, callback);
    }


    /**
     * Runs the follow-list request (fetchByTwoIds) for UserListActivity; fetchUserInfoList gives the fans.
     */
    public void loadUserInfo(BaseActivity activity, int type, int mode, ListCallback<UserInfoBean> callback) {
        fetchByTwoIds(mode, type, activity, callback);
    }

    /**
     * Runs the updateBabySignShows request for ReadingCircleListFragment.
     */
    public void fetchIntStringTask(BaseActivity activity, int type, String show, DoneCallback callback) {
        updateBabySignShows(type, show, activity, callback);
    }

    /**
     * Runs the followUser request for ReadingCircleListFragment.
     */
    public void followUser(BaseActivity activity, int followId, ResultCallback<LikeUserBean> callback) {
        followUser(followId, activity, callback);
    }

    /**
     * Runs the loadBabyUserInfo request for PersonalHomepageActivity.
     */
    public void fetchUserInfoById(BaseActivity activity, int otherUserId, int babyId, ResultCallback<UserInfoBean> callback) {
        loadBabyUserInfo(babyId, otherUserId, activity, callback);
    }

    /**
     * Runs the unblock request (hideUserFromFeed, hide_user_plan_delete) for ShieldingManageActivity.
     */
    public void requestByIdAction(BaseActivity a, int s, DoneCallback b) {
        runWithId(s, a, b);
    }

    /**
     * Runs the sendStatisticsEmail request for ReadingStatisticalExportActivity.
     */
    public void exportReadBooks(BaseActivity activity, String mImageBase64, String startDate, String endDate, String type, int joinBabyId) {
        sendStatisticsEmail(mImageBase64, type, joinBabyId, startDate, endDate, activity);
    }

    /**
     * Runs the loadSecondFloor request for AllReviewActivity.
     */
    public void fetchSecondFloor(BaseActivity activity, int page, int pageSize, int commentId, ListCallback<SecondFloorBean> callback) {
        loadSecondFloor(page, pageSize, commentId, activity, callback);
    }

    /**
     * Runs the postBirdEggReply request for AllReviewActivity, ReadingMessageCommentsListFragment, SignInDetailsActivity.
     */
    public void loadBirdEgg(BaseActivity baseActivity, int userPlanId, int pid, int replyId, String contents, ResultCallback<BirdEggBean> resultCallback, ErrorCallback errorCallback) {
        postBirdEggReply(userPlanId, pid, replyId, contents, baseActivity, resultCallback, errorCallback);
    }

    /**
     * Runs the addReadPlan request for BabyStudyActivity.
     */
    public void loadBirdEggByList(BaseActivity activity, List<Integer> bookIds, String modeId, int mode, ResultCallback<BirdEggBean> callback) {
        addReadPlan(mode, modeId, bookIds, activity, callback);
    }

    /**
     * Runs the getYB request for BabyStudyActivity.
     */
    public void fetchBabyStudyNum(BaseActivity activity, int id, int bindYB, int anotherUserId, ResultCallback<BabyStudyNumBean> resultCallback) {
        getYB(id, bindYB, anotherUserId, activity, resultCallback);
    }

    /**
     * Runs the loadReadReport request for AnnualReportActivity.
     */
    public void fetchReadReport(BaseActivity activity, String key, ResultCallback<ReadReportBean> callback) {
        loadReadReport(activity, key, callback);
    }

    /**
     * Runs the loadShareImage request for FreeDetailsActivity.
     */
    public void fetchShareImage(BaseActivity context, int id, ResultCallback<ShareImageBean> callback) {
        loadShareImage(id, context, callback);
    }

    /**
     * Runs the searchStudyBooks request for StudySearchResultActivity.
     */
    public void loadStudySearchBook(BaseActivity baseActivity, int page, String keyword, int recommend_booklist_id, ListCallback<StudySearchBookBean> studySearchBookBeanCallback, ErrorCallback errorCallback) {
        searchStudyBooks(page, keyword, recommend_booklist_id, baseActivity, studySearchBookBeanCallback, errorCallback);
    }

    /**
     * Runs the searchStudyBooks request for StudySearchResultActivity.
     */
    public void fetchStudySearchBooks(BaseActivity activity, int page, String key, ListCallback<StudySearchBookBean> callback, ErrorCallback errorCallback) {
        searchStudyBooks(activity, page, key, callback, errorCallback);
    }

    /**
     * Runs the addBookToShelf request for BookDetailActivity, StudySearchResultActivity.
     */
    public void requestWithError(BaseActivity activity, String bookId, DoneCallback done, ErrorCallback errorCallback) {
        addBookToShelf(activity, bookId, done, errorCallback);
    }

    /**
     * Runs the requestUserBookReview request for UserBookReviewListActivity.
     */
    public void fetchCommentList(BaseActivity mContext, String userId, int page, ListCallback commentList) {
        requestUserBookReview(userId, page, mContext, commentList);
    }

    /**
     * Runs the loadBirdEgg request for BookReviewListActivity.
     */
    public void praiseBookReview(BaseActivity activity, int userBookCommentId, String bookId, ResultCallback<BirdEggBean> callback) {
        loadBirdEgg(userBookCommentId, bookId, activity, callback);
    }

    /**
     * Runs the saveBook request for AddBookActivity.
     */
    public void saveBook(BaseActivity baseActivity, String author, String series, String pubDate, String publisher, int bookType, String title, String img, ResultCallback<SaveBookBean> resultCallback) {
        saveBook(author, series, pubDate, publisher, bookType, title, img, baseActivity, resultCallback);
    }

    /**
     * The comments I sent, one page of 10 (the "我发出的" tab of ReadingMessageCommentsListFragment).
     */
    public void loadReadingCircleMessages(BaseActivity a, int id, ListCallback<ReadingCircleMessageBean> s) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("page", id);
        map.put("pagesize", 10);
        apiService.getMySentCommentMessages(map)
                .compose(withLoadingIndicator(a, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(a)))
                .subscribe(new HttpDataObserver<List<ReadingCircleMessageBean>>() {
                    @Override
                    public void onSuccess(List<ReadingCircleMessageBean> list) {
                        s.onListLoaded(list);
                    }
                });
    }

    /**
     * Runs the loadTotalBabyStudyNum request for ReadingMyActivity.
     */
    public void fetchBabyStudyNumSimple(BaseActivity activity, ResultCallback<BabyStudyNumBean> callback) {
        loadTotalBabyStudyNum(activity, callback);
    }


    /**
     * Runs the requestRecommendFriends request for ReadingMyActivity.
     */
    public void loadRecommendFriends(BaseActivity mContext, List<Integer> array, int babyId, ListCallback<RecommendFriendsBean> listCallback) {
        requestRecommendFriends(babyId, array, mContext, listCallback);
    }

    /**
     * Runs the runUpdateBabySignShows request for ReadingMyActivity.
     */
    public void requestByIdAction2(BaseActivity activity, int type, String show, DoneCallback callback) {
        runUpdateBabySignShows(show, type, activity, callback);
    }

    /**
     * Runs the requestConfirmAction request for MyBookListFragment.
     */
    public void requestByIdAction2(BaseActivity a, int s, DoneCallback b) {
        requestConfirmAction(a, s, b);
    }

    /**
     * Runs the recommended-reviews request (recommend_book_comment) for BookReviewDetailsActivity.
     */
    public void loadCommentList(BaseActivity activity, int page, String key, ListCallback<RecommendBookCommentBean.CommentListBean> callback) {
        runLoadRecommendComments(page, key, activity, callback);
    }

    /**
     * Runs the fetchWithAction request for BookListDetailActivity.
     */
    public void performAction(BaseActivity baseActivity, int bookId, DoneCallback doneCallback, ErrorCallback errorCallback) {
        callRecommendBookList(baseActivity, bookId, doneCallback, errorCallback);
    }

    /**
     * Removes one book from a book list (book/recommendbook/recommend_book_del) for BookListDetailActivity.
     */
    public void requestByTwoIdsAction(BaseActivity activity, int bookListId, int itemId, DoneCallback onDone) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("recommend_booklist_id", bookListId);
        params.put("id", itemId);
        apiService.deleteRecommendBook(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        onDone.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
    }

    /**
     * Runs the getBookListDetail request for BookListDetailActivity, CreateBookListActivity.
     */
    public void loadBookListDetail(BaseActivity baseActivity, int bookListId, ResultCallback<BookListDetailBean> resultCallback) {
        getBookListDetail(bookListId, baseActivity, resultCallback);
    }

    /**
     * Runs the runGetRecommendBookListDetail request for BookListDetailActivity.
     */
    public void loadBookListDetailList(BaseActivity activity, int id, int page, int size, ListCallback<BookListDetailListBean> listCallback, ErrorCallback errorCallback) {
        runGetRecommendBookListDetail(id, page, size, activity, listCallback, errorCallback);
    }

    /**
     * Runs the loadChannel request for NoviceChooseActivity, ThemeBookListActivity, WeekRecommendActivity.
     */
    public void fetchChildChannels(BaseActivity mContext, int thirdChannelId, int merchantId, boolean isProgress, ResultCallback<ChildChannelBean> callback, ErrorCallback errorCallback) {
        loadChannel(thirdChannelId, merchantId, mContext, isProgress, callback, errorCallback);
    }

    /**
     * Runs the searchThemeBooks request for ThemeBookListActivity.
     */
    public void fetchThemeChannels(BaseActivity mContext, int channelId, String search, ResultCallback<ThemeChildChannelBean> callback) {
        searchThemeBooks(channelId, search, mContext, callback);
    }

    /**
     * Runs the loadBookCategory request for BookListActivity, ChooseTypeActivity.
     */
    public void fetchCategories(BaseActivity activity, ResultCallback<CategoryBean> callback) {
        loadBookCategory(activity, callback);
    }

    /**
     * Runs the getRecommendedBooks request for MyBookListFragment.
     */
    public void fetchRecommendBookList(BaseActivity activity, int page, String type, ListCallback<InteractiveBookListBean.RecommendBookListBean> resultCallback, ErrorCallback errorCallback) {
        getRecommendedBooks(page, type, activity, resultCallback, errorCallback);
    }

    /**
     * Runs the loadCardPauseRecords request for CardPauseRecordActivity.
     */
    public void requestPauseRecords(BaseActivity activity, String user_card_id, ResultCallback<CardPauseRecordBean> resultCallback, ErrorCallback errorCallback) {
        loadCardPauseRecords(user_card_id, activity, resultCallback, errorCallback);
    }

    /**
     * Runs the requestCardPlanInfo request for CardPlanActivity.
     */
    public void requestCardPlan(BaseActivity a, ResultCallback<CardPlanBean> s) {
        requestCardPlanInfo(a, s);
    }

    /**
     * Runs the loadVipCardNum request for MyCardPlanActivity.
     */
    public void fetchVipCards(BaseActivity activity, ResultCallback<VipCardNum> callback) {
        loadVipCardNum(activity, callback);
    }

    /**
     * Runs the getMyCards request for MyCardPlanFragment.
     */
    public void fetchMyCards(BaseActivity activity, String showType, ListCallback<MyCardBean> resultCallback, ErrorCallback errorCallback) {
        getMyCards(showType, activity, resultCallback, errorCallback);
    }

    /**
     * Runs the card activation (bindUserCard) for MyCardPlanFragment.
     */
    public void requestByStringAction2(BaseActivity activity, String action, DoneCallback doneCallback) {
        AppExtKt.runSafely(new BindUserCardTask(this, action, activity, doneCallback));
    }

    /**
     * Creates the upgrade order (requestCardOrder: up_card_order) for UpgradeCardActivity.
     */
    public void requestOrderDetail(BaseActivity activity, String orderSn, ResultCallback<CardOrderBean> resultCallback, ErrorCallback errorCallback) {
        requestCardOrder(activity, orderSn, resultCallback, errorCallback);
    }

    /**
     * Runs the fetchBookCartTypes request for BookCartFragment.
     */
    public void getBookCartType(BaseActivity activity, boolean loadMore, ResultCallback<BookCartTypeBean> callback, ErrorCallback errorCallback) {
        fetchBookCartTypes(activity, loadMore, callback, errorCallback);
    }

    /**
     * Runs the fetchBookCartCount request for BookCartFragment.
     */
    public void getBookCartNum(BaseActivity activity, boolean loadMore, ResultCallback<BookCartNumBean> callback, ErrorCallback errorCallback) {
        fetchBookCartCount(activity, loadMore, callback, errorCallback);
    }

    /**
     * Runs the power-limit check (runActionForKey) for BookCartOrderActivity.
     */
    public void checkAndRun(BaseActivity activity, String code, DoneCallback callback) {
        AppExtKt.runSafely(new UpdatePowerLimitTask(this, code, activity, callback));
    }

    /**
     * Runs the getBookPrice request for BookCartOrderActivity.
     */
    public void fetchBookPrice(BaseActivity activity, ArrayList<BookCartBean> bookInfo, ResultCallback<BookPriceBean> resultCallback, ErrorCallback errorCallback) {
        getBookPrice(bookInfo, activity, resultCallback, errorCallback);
    }

    /**
     * Runs the getBookSearchTips request for BookSearchActivity.
     */
    public void fetchBookSearchTips(BaseActivity activity, String keyword, ResultCallback<BookSearchTipBean> callback, ErrorCallback errCallback) {
        getBookSearchTips(keyword, activity, callback, errCallback);
    }

    /**
     * Runs the getSearchTags request for ChooseBookActivity.
     */
    public void loadSearchTags(BaseActivity activity, ListCallback<SearchTagBean> listCallback) {
        getSearchTags(activity, listCallback);
    }

    /**
     * Runs the callGetMerchantBooks request for SeriesListActivity.
     */
    public void loadBookByStringIds(BaseActivity baseActivity, String bookTitle, int page, int merchant_id, ListCallback bookListBeanListCallback, ErrorCallback errorCallback) {
        callGetMerchantBooks(merchant_id, page, bookTitle, baseActivity, bookListBeanListCallback, errorCallback);
    }

    /**
     * Runs the loadSeriesDetail request for SeriesListActivity.
     */
    public void loadSeriesListDetail(BaseActivity activity, String seriesId, int page, int merchantId, String classType, ResultCallback<SeriesListDetailBean> callback, ErrorCallback errorCallback) {
        loadSeriesDetail(seriesId, page, classType, merchantId, activity, callback, errorCallback);
    }

    /**
     * Runs the addBooksToBatch request for SeriesListActivity.
     */
    public void submitIdList(BaseActivity activity, List<String> bookIds, int cateId, DoneCallback done, ErrorCallback errorCallback) {
        addBooksToBatch(activity, cateId, bookIds, done, errorCallback);
    }

    /**
     * Runs the addBookToBatch request for CelebrityBookListActivity.
     */
    public void addBookShelf(BaseActivity activity, String bookId, int cateId, DoneCallback done, ErrorCallback errorCallback) {
        addBookToBatch(activity, bookId, cateId, done, errorCallback);
    }

    /**
     * Takes the book off the shelf (removeBookFromShelf) for CelebrityBookListActivity.
     */
    public void deleteBookShelf(BaseActivity activity, String bookId, int addType, DoneCallback doneCallback) {
        removeBookFromShelf(activity, bookId, addType, doneCallback);
    }

    /**
     * Runs the loadChannelItems request for CelebrityBookListActivity.
     */
    public void getChannelBookList(BaseActivity context, int page, int pageSize, String ageType, int channelId, ListCallback<BookBean> bookListCallback, ResultCallback<ChannelListBean> callback, ErrorCallback errorCallback) {
        loadChannelItems(page, pageSize, ageType, channelId, context, bookListCallback, callback, errorCallback);
    }

    /**
     * Runs the loadChildChannel request for CelebrityBookListActivity, ChannelBookListActivity.
     */
    public void getChildChannelList(BaseActivity activity, int id, int type, boolean flag, ResultCallback<ChildChannelBean> callback, ErrorCallback errorCallback) {
        loadChildChannel(activity, id, type, flag, callback, errorCallback);
    }

    /**
     * Runs the loadBookPackageItems request for BookDetailActivity, BookSetMealListActivity.
     */
    public void loadBookPackageItems(BaseActivity activity, String bookId, int page, int pageSize, ResultCallback<BookPackageItemListBean> callback, ErrorCallback errorCallback) {
        loadBookPackageItems(bookId, page, pageSize, activity, callback, errorCallback);
    }

    /**
     * Runs the loadBookCategory request for NewUpBookActivity.
     */
    public void fetchCategoriesSimple(BaseActivity activity, ResultCallback<CategoryBean> callback) {
        loadBookCategory(activity, callback);
    }

    /**
     * Runs the addArrivalNotify request for BookDetailActivity.
     */
    public void fetchStringIntDone(BaseActivity activity, String bookId, int selectedStoreId, DoneCallback callback) {
        addArrivalNotify(bookId, selectedStoreId, activity, callback);
    }

    /**
     * Runs the loadChannelItems request for ChannelBookListDetailActivity.
     */
    public void fetchBookChannels(BaseActivity context, int page, int pageSize, String ageType, int channelId, ListCallback<BookBean> bookListCallback, ResultCallback<ChannelListBean> callback, ErrorCallback errorCallback) {
        loadChannelItems(page, pageSize, ageType, channelId, context, bookListCallback, callback, errorCallback);
    }

    /**
     * Runs the cancelArrivalNotify request (book/index/arrival_notify_cancel); no screen calls it.
     */
    public void cancelArrivalNotify(BaseActivity activity, String bookId, int notifyType, DoneCallback callback) {
        cancelArrivalNotify(bookId, notifyType, activity, callback);
    }


    /**
     * Runs the getMallTypes request for MallActivity.
     */
    public void loadMallTypes(BaseActivity activity, ResultCallback<MallTypeListBean> resultCallback) {
        getMallTypes(activity, resultCallback);
    }

    /**
     * Runs the loadFreightMaxNum request for MallCartActivity.
     */
    public void fetchByStringIndexCallback2(BaseActivity activity, String productId, IntCallback callback) {
        loadFreightMaxNum(productId, activity, callback);
    }

    /**
     * Runs the getProductCart request (the mall cart's page) for MallCartActivity.
     */
    public void fetchShopOrders(BaseActivity activity, int page, ListCallback<ShopOrderInfo> callback) {
        getProductCart(page, activity, callback);
    }

    /**
     * Runs the loadSpellGroupDetails request, first page, for MySpellGroupDetailActivity and SpellGroupDetailActivity.
     */
    public void fetchSpellGroupList(BaseActivity mContext, int group, ListCallback<SpellGroupDetailListBean> callback, ErrorCallback errorCallBack) {
        loadSpellGroupDetails(group, 1, mContext, callback, errorCallBack);
    }

    /**
     * The same request for one page of the list, for SpellGroupDetailListActivity.
     */
    public void fetchSpellGroupList(BaseActivity mContext, int group, int page, ListCallback<SpellGroupDetailListBean> callback, ErrorCallback errorCallBack) {
        loadSpellGroupDetails(group, page, mContext, callback, errorCallBack);
    }

    /**
     * Runs the getMySpellGroups request for MySpellGroupActivity.
     */
    public void fetchSpellGroupInfo(BaseActivity activity, int page, ListCallback<MySpellGroupInfoBean> listCallback, ErrorCallback errorCallback) {
        getMySpellGroups(page, activity, listCallback, errorCallback);
    }

    /**
     * Runs the loadBookOrderInfo request for StoresReturnActivity.
     */
    public void fetchBookOrderInfo(BaseActivity activity, String key, boolean flag, ResultCallback<BookOrderInfoBean> callback, ErrorCallback errorCallback) {
        loadBookOrderInfo(activity, key, flag, callback, errorCallback);
    }

    /**
     * Runs the loadConfiguration request for ReservationExpressActivity.
     */
    public void fetchConfiguration(BaseActivity activity, ResultCallback<ConfigurationBean> callback, ErrorCallback errorCallback) {
        loadConfiguration(activity, callback, errorCallback);
    }

    /**
     * Runs the loadExpressInfo request for ReservationExpressActivity.
     */
    public void loadExpressAddress(BaseActivity context, String bookReclaimOrderId, String addressId, ResultCallback<AddressExpressBean> callback) {
        loadExpressInfo(bookReclaimOrderId, addressId, context, callback);
    }

    /**
     * Runs the submitCourseOrder request for CourseOrderDetailActivity.
     */
    public void requestActionForKey(BaseActivity activity, String courseOrderId, DoneCallback onDone) {
        submitCourseOrder(courseOrderId, activity, onDone);
    }

    /**
     * Runs the refundCourseOrder request (取消预约) for CourseOrderDetailActivity.
     */
    public void requestByName(BaseActivity activity, String courseOrderId, DoneCallback onDone) {
        refundCourseOrder(courseOrderId, activity, onDone);
    }

    /**
     * Runs the return route request (backRoute) for ExpressInfoActivity's returning parcels.
     */
    public void loadExpInfo(BaseActivity activity, String sendAddress, String recAddress, ListCallback listCallback, ErrorCallback errorCallback) {
        runLoadExpInfo(sendAddress, recAddress, activity, listCallback, errorCallback);
    }

    /**
     * Runs the submitOrderScore request for CompensateForBreakActivity.
     */
    public void submitOrder(BaseActivity activity, String orderId, String totalScore, String remark, List<String> imageParts, ResultCallback<OrderResultBean> callback, ErrorCallback errorCallback) {
        submitOrderScore(orderId, totalScore, remark, imageParts, activity, callback, errorCallback);
    }

    /**
     * Runs the requestDefaultSettings request for RevertManualActivity.
     */
    public void fetchWithListener(BaseActivity a) {
        requestDefaultSettings(a);
    }

    /**
     * 快递公司列表 for RevertManualActivity: the carriers reach the callback as a Map (code -> name),
     * as fetchRawData hands them on.
     */
    public void fetchWithListener(BaseActivity a, ObjectCallback callback) {
        fetchRawData(a, callback);
    }

    /**
     * Runs the book order's waybill request (wxExpressOrder) for RevertManualActivity.
     */
    public void submitFourFields(BaseActivity activity, String type, String order_nos, String name, String phone, DoneCallback callback) {
        runUpdateExpressInfo(type, order_nos, name, phone, activity, callback);
    }

    /**
     * Runs the requestBargainDetail request for MyBargainDetailActivity.
     */
    public void getMyBargainDetail(BaseActivity a, int id, ResultCallback<MyBargainDetailBean> s) {
        requestBargainDetail(a, id, s);
    }

    /**
     * Runs the postUserAction request for MessageActivity.
     */
    public void markAllMessagesRead(BaseActivity activity, DoneCallback doneCallback) {
        postUserAction(activity, doneCallback);
    }

    /**
     * Runs the loadMessageCount request for MessageActivity.
     */
    public void getMessageSummary(BaseActivity mContext, ResultCallback<MessageBean> callBack, ErrorCallback errorCallback) {
        loadMessageCount(mContext, callBack, errorCallback);
    }

    /**
     * Runs the clientGetUserInfo request for RegisterActivity.
     */
    public void requestUserInfo(BaseActivity activity, String type, ResultCallback<UserWrap> resultCallback, ObjectCallback objectCallback) {
        clientGetUserInfo(type, activity, resultCallback, objectCallback);
    }

    /**
     * Runs the requestRegister request for RegisterActivity.
     */
    public void registerUser(BaseActivity mContext, RegisterParams registerParams, ResultCallback<User> callback, ErrorCallback errorCallback) {
        requestRegister(registerParams, mContext, callback, errorCallback);
    }

    /**
     * Runs the resetPassword2 request for ResetPwdActivity.
     */
    public void requestByThreeStrings(BaseActivity activity, String phone, String code, String password, DoneCallback callback) {
        resetPassword2(phone, code, password, activity, callback);
    }

    /**
     * Runs the loginByPhone request for BindingPhoneActivity.
     */
    public void fetchUserInfo(BaseActivity activity, String phone, String code, String token, ResultCallback<User> callback) {
        loginByPhone(phone, code, token, activity, callback);
    }

    /**
     * Runs the getBargainList request for AssistanceActivity, FreeIndexListFragment.
     */
    public void loadBargainIndexList(BaseActivity baseActivity, int mode, String giveType, ListCallback<BargainIndexListBean> listCallback) {
        getBargainList(giveType, mode, baseActivity, listCallback);
    }

    /**
     * Runs the getShareImageById request for FreeDetailsActivity.
     */
    public void fetchShareImageAlt(BaseActivity activity, int id, ResultCallback<ShareImageBean> onResultCallback) {
        getShareImageById(id, activity, onResultCallback);
    }

    /**
     * Runs the loadAssistanceDetails request for AssistanceDetailsActivity, MyAssistanceListActivity.
     */
    public void fetchAssistanceDetails(BaseActivity activity, int id, ResultCallback<AssistanceDetailsBean> callback, ErrorCallback errorCallback) {
        loadAssistanceDetails(activity, id, callback, errorCallback);
    }

    /**
     * Runs the requestMyAssistanceList request for FreeIndexListFragment.
     */
    public void requestAssistanceList(BaseActivity a, ResultCallback<DevelopMyAssistanceListBean> s) {
        requestMyAssistanceList(a, s);
    }

    /**
     * Runs the assistance winners' list request (book/assistance/assistance_user_ac_list) for FreeIndexListFragment.
     */
    public void fetchUserAcList(BaseActivity activity, ResultCallback<UserAcListBean> resultCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser != null ? currentUser.getUser_id() : "");
        apiService.getAssistanceUserAcList(params)
                .compose(withLoadingIndicator(activity, false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new HttpDataObserver<UserAcListBean>() {
                    @Override
                    public void onSuccess(UserAcListBean data) {
                        resultCallback.onResult(data);
                    }
                });
    }

    /**
     * Runs the loadUserAcList request for FreeIndexListFragment.
     */
    public void fetchUserAcListAlt(BaseActivity activity, ResultCallback<UserAcListBean> callback) {
        loadUserAcList(activity, callback);
    }

    /**
     * Runs the loadAssistanceProgress request for AssistanceDetailsActivity, AssistanceProgressActivity.
     */
    public void fetchAssistanceProgress(BaseActivity activity, int id, ResultCallback<AssistanceProgressBean> callback, ErrorCallback errorCallback) {
        loadAssistanceProgress(activity, id, callback, errorCallback);
    }

    /**
     * Runs the loadShareImageForUser request (the reading record's share picture) for ReadingShareDialog.
     */
    public void loadShareImages(BaseActivity activity, int id, int type, ResultCallback<ShareImageBean> callback) {
        loadShareImageForUser(id, type, activity, callback);
    }

    /**
     * Runs the loadCompensationBreak request for CompensateForBreakActivity.
     */
    public void fetchCompensateBreak(BaseActivity activity, String orderId, ResultCallback<CompenSateBreakBean> callback) {
        loadCompensationBreak(orderId, activity, callback);
    }

    /**
     * Runs the loadValidCards request for BookCartOrderActivity: the cards usable for the chosen
     * books.
     */
    public void fetchMyCards(BaseActivity activity, int page, int size, int bookMerchantType, ArrayList<String> merchantTypes,
                             ListCallback<MyCardBean> callback, ErrorCallback errorCallback) {
        loadValidCards(page, size, bookMerchantType, merchantTypes, activity, callback, errorCallback);
    }

    /**
     * Runs the loadCardList request for SubmitOrderActivity and MyCardPlanFragment: the cards that
     * fit the order's books.
     */
    public void fetchMyCardsByObject(BaseActivity activity, int id, int type, Object filter, List<String> items,
                                     ListCallback<MyCardBean> callback, ErrorCallback errorCallback) {
        loadCardList(activity, id, type, filter, items, callback, errorCallback);
    }

    /**
     * Runs the loadDataPage request for InvoiceManagementFragment.
     */
    public void loadDataColver(BaseActivity activity, int page, ResultCallback<DataColver> callback, ErrorCallback errorCallback) {
        loadDataPage(page, activity, callback, errorCallback);
    }

    /**
     * Runs the loadConfiguration request for ReclaimBookActivity.
     */
    public void getConfiguration(BaseActivity activity, ResultCallback<ConfigurationBean> callback, ErrorCallback errorCallback) {
        loadConfiguration(activity, callback, errorCallback);
    }

    /**
     * 申请退款: asks a refund for a book order. doneCallback fires on success; a failure shows its
     * message as a toast.
     */
    public void applyRefund(BaseActivity activity, String orderId, DoneCallback doneCallback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        params.put("order_id", orderId);
        apiService.applyOrderRefund(params)
                .compose(withLoadingIndicator(activity, true))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity)))
                .subscribe(new BaseResponseObserver() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        doneCallback.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.postToast(e.getMessage());
                    }
                });
    }

    public Unit loginWithBindPhone(BaseActivity activity, int type, String phoneToken, String auth, ResultCallback<User> resultCallback) {
        phoneTokenLogin(type, phoneToken, auth, activity, resultCallback);
        return null;
    }

    public Unit submitVideoSignIn(VideoBean videoBean, BaseActivity activity, int date, String book_id, String mood, int study_time, String title, DoneCallback callback) {
        addSignInVideo(videoBean, activity, date, book_id, mood, study_time, title, callback);
        return null;
    }

    public Unit saveVideoRequest(VideoBean video, BaseActivity activity, ResultCallback callback) {
        uploadVideo(video, activity, callback);
        return null;
    }

    /**
     * 读书圈消息列表, page by page (ReadingCircleMessageActivity).
     */
    public void getReadingCircleMessageList(BaseActivity activity, int page, ListCallback<ReadingCircleMessageBean> callback) {
        getReadingCircleMessages(page, activity, callback);
    }

    /**
     * 回复读书圈评论 (ReadingCircleMessageActivity); the result carries the bird eggs earned.
     */
    public void addPlanComment(BaseActivity activity, int userPlanId, int pid, int replyId, String content,
                               ResultCallback<BirdEggBean> callback, ErrorCallback errorCallback) {
        postBirdEggReply(userPlanId, pid, replyId, content, activity, callback, errorCallback);
    }

    /**
     * 评论消息全部已读 (ReadingCircleMessageActivity, comment_message_user_read); nothing is reported back.
     */
    public void markMessagesRead(BaseActivity activity) {
        clearUserNotice(activity);
    }

    /**
     * 取消归还订单 (ReclaimReturnOrderDetailActivity).
     */
    public void cancelReclaimReturnOrder(BaseActivity activity, String returnOrderId, DoneCallback callback) {
        returnBookReclaimOrder(returnOrderId, activity, callback);
    }

    /**
     * The power-limit check (get_user_power_limit) for an action, e.g. "plan_comment", as the other
     * comment boxes ask it; doneCallback fires only when the user may.
     */
    public void checkAction(BaseActivity activity, String action, DoneCallback doneCallback) {
        updatePowerLimit(action, activity, doneCallback);
    }

    /**
     * 预约归还 from the order detail (DialogActionHandler): the same check as the order list's
     * (book/user/expressInitial, fetchActionWithError); code 301 goes to errorCallback.
     */
    public void reserveReturn(BaseActivity activity, String orderId, DoneCallback doneCallback, ErrorCallback errorCallback) {
        fetchActionWithError(activity, orderId, doneCallback, errorCallback);
    }
}
