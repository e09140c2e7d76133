package com.obredex.network;
import android.content.Intent;
import android.text.TextUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.login.LoginActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.entity.local.BookReviewListBottomBean;
import com.obredex.entity.local.CourseJudgeVipBean;
import com.obredex.entity.local.CourseOrderDetailBean;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.local.StoreSearchBookBean;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddAddressParams;
import com.obredex.entity.remote.request.AddBabyInfoParams;
import com.obredex.entity.remote.request.BatchBookParams;
import com.obredex.entity.remote.request.CondationParams;
import com.obredex.entity.remote.request.SendCodeParams;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.entity.remote.response.IsbnSearchBookListBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.entity.remote.response.SearchTagBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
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
import kotlin.Unit;

/**
 * Thin wrapper over BookApi calls. Most methods reload the signed-in user from AppPrefs, put its
 * token and id into the request (empty strings when nobody is signed in), pass the stream through
 * withLoadingIndicator, and bind it to the activity's lifecycle with AutoDispose so it is disposed
 * with that activity. Each method returns null typed as Unit, so callers get results only through
 * the callbacks.
 */
public class ApiRepository {
    /**
     * Fetched once, when the repository is constructed.
     */
    private BookApi apiService = RetrofitClient.getApiService();

    /**
     * Shared by every method and overwritten at the start of most calls, so it reflects whoever
     * was signed in when the last call began.
     */
    private User currentUser;
    /**
     * Reused by addBookToShelf, which clears it first, so after each call it holds exactly the one
     * id being added.
     */
    private List<String> bookIds;


    /**
     * Receives a list result. Some methods use it raw, so the element type there is not checked at
     * compile time.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    /**
     * Receives a single result. Some methods use it raw and deliver a nested field instead of the
     * whole response.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }


    /**
     * Signals success for calls whose response carries no data.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Receives request failures, including ResultError built from a non-success server code.
     */
    public interface ErrorCallback {
        void onError(Throwable throwable);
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
        apiService.p1(coDationMap)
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
        // This line needs a signed-in user with a numeric user id, or it throws. other_user_id is
        // sent only when it differs from the signed-in id, so asking for one's own entries leaves
        // the key out.
        if (other_user_id != Integer.parseInt(currentUser.getUser_id())) {
            map.put("other_user_id", other_user_id);
        }
        apiService.z4(map)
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
        apiService.F1(params)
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
        apiService.Q1(coDationMap)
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
        apiService.B(coDationMap)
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
        apiService.Y3(params)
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

        apiService.t(map)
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
        apiService.L1(params)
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
        apiService.Y1(map)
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

        apiService.R2(coDationMap)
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
        apiService.C(map)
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
     * Page size is fixed at 10. keyword is sent only when non-empty.
     */
    private Unit getShopBooks(int cate_id, int page, String order_method, String keyword, int brand_id, BaseActivity activity, ListCallback resultCallback) {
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
        // brand_id decides the product_type. For example, brand_id 5 sends brand_id=5 and "mall",
        // while brand_id 0 leaves brand_id out and sends "score".
        if (brand_id > 0) {
            map.put("brand_id", brand_id);
        }
        map.put("product_type", brand_id > 0 ? "mall" : "score");
        apiService.T2(map)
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
        Map coDationMap = new HashMap<>();
        coDationMap.put("channel_id", channelId);
        coDationMap.put("keyword", keyword);
        coDationMap.put("page", page);
        coDationMap.put("pagesize", number);
        apiService.r3(coDationMap)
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
        apiService.l4(map)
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

        apiService.d1(map)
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
        apiService.v1(params)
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
        apiService.u4(params)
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
        apiService.X1(map)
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
        apiService.L1(params)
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

        apiService.g1(map)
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
        apiService.F2(coDationMap)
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
        apiService.A4(map)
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
        apiService.q1(map)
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


}
