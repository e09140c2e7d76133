package com.obredex.network;
import android.content.Intent;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BookReviewListTopBean;
import com.obredex.entity.local.CourseListBean;
import com.obredex.entity.local.Freight;
import com.obredex.entity.local.ProductIconListBean;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.BatchBookParams;
import com.obredex.entity.remote.request.PopupListParams;
import com.obredex.entity.remote.request.ScoreFreightParams;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BargainDetailBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookPackageItemListBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.PopupListBean;
import com.obredex.entity.remote.response.SeriesListDetailBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SuccessNumBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.ApiService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Wraps ApiService calls for one screen at a time. Each method reads the current user, builds the
 * request parameters, shows the loading indicator and delivers results only through the callbacks
 * passed in. Every method returns null, whether it sent a request or exited early.
 */
public class ApiRepository {

    /**
     * Every method reloads this from AppPrefs on entry, so a login or logout between calls takes
     * effect on the next request. It is never cached across calls.
     */
    private User currentUser;
    /**
     * Taken from RetrofitClient once, when this repository is constructed.
     */
    private ApiService apiService = RetrofitClient.getApiService();
    private List<String> bookIds;

    /**
     * Delivers one parsed response object on success.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * Delivers the list taken from a response on success.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }
    /**
     * Delivers a single int taken from a response.
     */
    public interface IntCallback {
        void onCode(int code);
    }
    /**
     * Signals success for requests whose response body is not passed on.
     */
    public interface DoneCallback {
        void onDone();
    }
    /**
     * Receives the Throwable from a failed request.
     */
    public interface ErrorCallback {
        void onError(Throwable e);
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

    // 7. 屏蔽用户动态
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
    private Unit loadBookPackageItems(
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
    private Unit followUser(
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
}
