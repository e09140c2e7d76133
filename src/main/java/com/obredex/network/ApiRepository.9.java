package com.obredex.network;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityProduct;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.entity.local.OrderInfo;
import com.obredex.entity.local.UserWrap;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.request.EditAddressParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartTypeBean;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.ReadingRecordBean;
import com.obredex.entity.remote.response.ReadingSignInListBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method reads the stored user from AppPrefs and sends empty strings for token and user id
 * when nobody is stored. It then calls BookApi and, in most methods, binds the subscription to the
 * activity's lifecycle with AutoDispose. Every method returns null, so results only arrive through
 * the callbacks.
 */
public class ApiRepository {
    /**
     * The API service is fetched once when the repository is created and reused for every call.
     */
    private BookApi apiService = RetrofitClient.getApiService();
    /**
     * Most methods overwrite this field from AppPrefs on every call, so it reflects the last
     * method that reloaded it, not a fixed session.
     */
    private User currentUser;

    private List<String> bookIds;

    public interface ListCallback<T> {
        void onResult(List<T> list);
    }

    public interface ObjectCallback {
        void onResult(Object data);
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }

    public interface IntCallback {
        void onResult(int value);
    }

    public interface DoneCallback {
        void onDone();
    }

    public interface ErrorCallback {
        void onError(Throwable e);
    }

    private kotlin.l getFollowMan(int page, String followMan, String content, int last_id,BaseActivity activity, ListCallback<SignInDetailsBean> resultCallback, ErrorCallback errorCallback) {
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
    private kotlin.l getWxAcode(String type,BaseActivity activity, ResultCallback<ShareImageBean> resultCallback) {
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
    private kotlin.l reclaimWxExpressOrder(String type,String order_nos,String name,String phone, BaseActivity activity, DoneCallback callback){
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

    private kotlin.l updateBabySignShows(int type,String show, BaseActivity activity, DoneCallback callback) {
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
    private kotlin.l clientGetUserInfo(String type, BaseActivity activity,  ResultCallback<UserWrap> resultCallback,ObjectCallback objectCallback) {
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


    private kotlin.l deleteRecord(String id, BaseActivity activity, DoneCallback callback) {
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


    private kotlin.l getDevelopAssistanceList(BaseActivity activity, ResultCallback<DevelopMyAssistanceListBean> resultCallback) {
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

    private kotlin.l getBookshelfTypes(BaseActivity activity, boolean loading,ResultCallback<BookCartTypeBean> resultCallback, ErrorCallback errorCallback) {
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

    private kotlin.l getCardPlan(BaseActivity activity, ResultCallback<CardPlanBean> resultCallback) {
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

    private kotlin.l getGiftActivityProduct(String type, BaseActivity activity, ResultCallback<ActivityProduct> resultCallback) {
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

    private kotlin.l getRecommendedBooks(int page, String type, BaseActivity activity, ListCallback<InteractiveBookListBean.RecommendBookListBean> resultCallback, ErrorCallback errorCallback) {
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
    private kotlin.l getReadingRecord(int babyId, BaseActivity activity, ResultCallback<ReadingRecordBean> resultCallback) {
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

    private kotlin.l getBabyStudyNum(BaseActivity activity, ResultCallback<BabyStudyNumBean> resultCallback) {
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

    private kotlin.l returnBookReclaimOrder(String type, BaseActivity activity, DoneCallback callback) {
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

    private kotlin.l addSignInVideo(VideoBean videoBean, BaseActivity activity, int date, String book_id, String mood, int study_time, String title, DoneCallback callback) {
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

    private kotlin.l phoneTokenLogin(int type, String phoneToken, String auth, BaseActivity activity, ResultCallback<User> resultCallback) {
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
                        resultCallback.onResult(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ResultError failures get a response here. Other errors, such as
                        // network failures, end without a toast or a callback.
                        if (e instanceof ResultError) {
                            ResultError error = (ResultError) e;
                            // 401: this phone token needs the fallback login flow
                            if (error.getCode() == 401) {
                                // The retry reuses the original type, token and auth, and hands
                                // the same resultCallback on, so the caller sees one result from
                                // either path.
                                ApiRepository.this.loginWithBindPhone(activity, type, phoneToken, auth, resultCallback);
                            } else {
                                activity.postToast(error.getErrorMsg());
                            }
                        }
                    }
                });
        return null;
    }

    private kotlin.l payCourse(CoursePayParams coursePayParams, BaseActivity activity, ResultCallback<WechatPayBean> resultCallback, ErrorCallback errorCallback) {
        apiService.createCoursePay(coursePayParams)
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

    private kotlin.l editAddress(String id, String addressName, String mobile, String province, String city, String district, String address, int isSetDefault, BaseActivity activity, DoneCallback callback) {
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
        apiService.editAddress(editAddressParams)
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

    private kotlin.l getBookComments(String bookId, int page, String likeType, BaseActivity activity, ResultCallback<BookDetailCommentsBean> resultCallback) {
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

    private kotlin.l getCartNum(String type, BaseActivity activity, IntCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", currentUser == null ? "" : currentUser.getToken());
        params.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        // The user id is sent twice, as user_id and userId.
        params.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        params.put("type", type);
        apiService.getOrderInfo(params)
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

    private kotlin.l searchBooks(String title, int orderMethod, int page, ArrayList categories, BaseActivity activity, ListCallback<BookBean> resultCallback, ErrorCallback errorCallback) {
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

    private kotlin.l getMyCards(String showType, BaseActivity activity, ListCallback<MyCardBean> resultCallback, ErrorCallback errorCallback) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        map.put("token", currentUser == null ? "" : currentUser.getToken());
        // showType is passed through unchanged as show_type.
        map.put("show_type", showType);
        apiService.getMyCardList(map)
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

    private kotlin.l getReadingSignInList(String id, int type,BaseActivity activity, ListCallback<ReadingSignInListBean> resultCallback) {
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

    private kotlin.l getYB(int id,int bindYB, int anotherUserId, BaseActivity activity, ResultCallback<BabyStudyNumBean> resultCallback) {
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

}
