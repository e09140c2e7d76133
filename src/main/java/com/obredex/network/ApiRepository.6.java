package com.obredex.network;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BargainLinkBean;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.entity.local.SignInListBean;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.DeleteProductCartParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.PurchaseReduceMoneyBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.entity.remote.response.StoreAddressBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * 统一的API数据仓库
 */
public class ApiRepository {

    /**
     * Declared volatile so the double-checked lock in getInstance publishes a fully built object.
     * Without it, another thread could see a non-null reference before the constructor has
     * finished.
     */
    private static volatile ApiRepository instance;
    /**
     * Captured once, when the singleton is first built. Every method here sends its request
     * through this same service object.
     */
    private BookApi apiService = RetrofitClient.getApiService();
    /**
     * Shared by every call on the singleton and overwritten at the start of almost every method.
     * It holds whichever user the most recent call read, not a per-request value.
     */
    private User currentUser;
    private List<String> bookIds;

    // 回调接口
    public interface ResultCallback<T> {
        /**
         * Called only from the observer's onSuccess. A failed request never reaches this callback.
         */
        void onResult(T result);
    }

    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    /**
     * getBirdEggInfo and getReadPlanDetail accept null here. getBookCartList, getCardOrder and
     * updateOrderExpress call it without a check, so those callers must pass a non-null instance.
     */
    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface DoneCallback {
        void onDone();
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
    private Unit getBirdEggInfo(BaseActivity activity,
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
     * 关注用户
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
        // user's id. The stored user_id must parse as an int, or parseInt throws
        // NumberFormatException.
        if (Integer.parseInt(currentUser.getUser_id()) != otherUserId && otherUserId > 0) {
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
        // another_user_id=35. user_id must parse as an int here too.
        if (isOwn != 0 && isOwn != Integer.parseInt(currentUser.getUser_id())) {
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
}
