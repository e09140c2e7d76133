package com.obredex.network;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.ExpressReductionBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.CardsBean;
import com.obredex.entity.remote.request.CreateBookListParams;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.CardBean;
import com.obredex.entity.remote.response.CardExpressListBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.MessageNumBean;
import com.obredex.entity.remote.response.ReadPlanBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import okhttp3.ResponseBody;

import static com.uber.autodispose.AutoDispose.autoDisposable;

/**
 * Wraps the backend calls. Most methods read the stored user first, add token and user id to the
 * request, show a loading indicator and report through the callback interfaces declared here.
 */
public class ApiRepository {

    private ApiInterfaces.BookApi apiService = RetrofitClient.getApiService();
    /**
     * Overwritten at the start of most calls, so it holds whatever AppPrefs returned last.
     */
    private User currentUser;

    public interface ResultCallback<T> {
        void onResult(T result);
    }

    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }

    public interface DoneCallback {
        void onDone();
    }

    public interface ErrorCallback {
        void onError(Throwable throwable);
    }

    public interface IntCallback {
        void onCode(int code);
    }

    public interface ObjectCallback {
        void onResult(Object result);
    }

    private List<String> bookIds;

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
        apiService.getCardExpressList(hashMap)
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
     * str is sent as the date and babyId as user_baby_id. Failures are shown as a toast.
     */
    private Unit getReadPlans(String str, int babyId, int another_user_id, BaseActivity activity, ListCallback<ReadPlanBean> callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("date", str);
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
    private Unit getSignInRecords(int activityId, int str, BaseActivity activity, ResultCallback<SignInRecordBean> callback) {
        currentUser = AppPrefs.getUser();
        // With no logged-in user this returns before any request, so the callback is never called.
        if (currentUser == null) return null;
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUser.getUser_id());
        params.put("token", currentUser.getToken());
        params.put("lottery_activity_id", activityId);
        // str is the page number, and pages are a fixed 20 records.
        params.put("page", str);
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
    private Unit createBookList(ArrayList<Integer> ageSelectedIds, ArrayList<CategoryChildBean> tagList,
                                String title, String desc, int listId, BaseActivity baseActivity, DoneCallback callback) {

        currentUser = AppPrefs.getUser();
        CreateBookListParams createBookListParams = new CreateBookListParams();
        createBookListParams.setAge_arr(ageSelectedIds);

        // With an empty tagList category_ids stays unset rather than becoming an empty list.
        // tagList itself must not be null.
        if (tagList.size() > 0) {
            List<Integer> categoryIds = new ArrayList<>();
            for (CategoryChildBean item : tagList) {
                categoryIds.add(item.getId());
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
    private Unit createCategory(String str, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("cate_name", str);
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
     * Builds an order for exactly one card, str, with quantity 1, an empty message, buy_insure "0"
     * and platform "shop".
     */
    private Unit createCardOrder(String str, int merchantId, BaseActivity activity, ResultCallback<CardOrderBean> callback) {
        currentUser = AppPrefs.getUser();

        CardOrderParams cardOrderParams = new CardOrderParams();
        cardOrderParams.setUser_id(currentUser == null ? "" : currentUser.getUser_id());
        cardOrderParams.setToken(currentUser == null ? "" : currentUser.getToken());
        cardOrderParams.setMessage("");

        ArrayList<CardsBean> cardsBeans = new ArrayList<>();
        cardsBeans.add(new CardsBean(str, "", 1, 0L));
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
    private Unit getBookComments(String str, BaseActivity activity, ResultCallback<BookDetailCommentsBean> callback) {


        Map<String, Object> params = new HashMap<>();
        params.put("book_id", str);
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
    private Unit getCardInfo(String str, BaseActivity activity, ResultCallback callback, ErrorCallback error) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("card_id", str);

        apiService.payPurchase(hashMap)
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
    private Unit getReadReport(String str, int num, BaseActivity activity, ResultCallback<ReadReportBean> callback, ErrorCallback error) {
        currentUser = AppPrefs.getUser();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        stringObjectMap.put("token", currentUser == null ? "" : currentUser.getToken());
        stringObjectMap.put("in_date", str);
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
    private Unit getOrderAddBooks(String str, String str2, int pageNum, BaseActivity activity, ArrayList<StudyBookBean> selectedBookList, ListCallback<OrderAddBooksBean.BookOrderListBean> callback, ErrorCallback error) {
        this.currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("type", str);
        if (!TextUtils.isEmpty(str2)) {
            hashMap.put("keyword", str2);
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
     * str is sent as the verification code and str2 as the new phone number.
     */
    private Unit changePhone(String str, String str2, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("code", str);
        hashMap.put("new_phone", str2);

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
    private Unit updateBookStatus(String str, BaseActivity activity, DoneCallback callback) {
        currentUser = AppPrefs.getUser();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("book_id", str);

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
    private Unit joinGroupOrBargain(String str, int i, int i2, BaseActivity activity, ErrorCallback error) {
        // 获取当前用户信息
        currentUser = AppPrefs.getUser();

        // 构建请求参数
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("token", currentUser == null ? "" : currentUser.getToken());
        hashMap.put("user_id", currentUser == null ? "" : currentUser.getUser_id());
        hashMap.put("userId", currentUser == null ? "" : currentUser.getUser_id());
        // group_id is sent only for "card_spell" or "card" with a positive i. user_bargain_id is
        // sent only for "card_bargain" with a positive i2. Any other combination sends just the
        // user fields.
        if (("card_spell".equals(str) || "card".equals(str)) && i > 0) {
            hashMap.put("group_id", i);
        } else if ("card_bargain".equals(str) && i2 > 0) {
            hashMap.put("user_bargain_id", i2);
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




}
