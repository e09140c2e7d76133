package com.obredex.network;

import android.text.TextUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ArrivalNotifyListBean;
import com.obredex.entity.local.BookSearchTipBean;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.entity.local.ReclaimReturnOrderDetailBean;
import com.obredex.entity.local.ReclaimReturnOrderInitBean;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.entity.local.VipCardNum;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.request.AddBabyInfoParams;
import com.obredex.entity.remote.request.BookUserTokenParams;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.request.UpdateMyInfoParams;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.BaseResponseObserver;
import com.obredex.manager.HttpDataObserver;
import com.obredex.manager.RetrofitClient;
import com.obredex.network.api.BookApi;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Thin wrapper over BookApi. Each method builds one request, runs it bound to the given activity,
 * and hands the decoded result to a caller callback. No method returns a useful value: every one
 * returns null, and results arrive only through the callbacks.
 */
public class ApiRepository {
    /**
     * Overwritten from AppPrefs at the start of most requests. It holds whichever user the latest
     * call read, not state of this repository.
     */
    private User currentUser;
    private List<String> bookIds;

    /**
     * Obtained once when the repository is created and reused for every request.
     */
    private BookApi apiService = RetrofitClient.getApiService();

    /**
     * Sends show_way as 1 together with the caller's merchant id.
     */
    private kotlin.l fetchBookDetailData(String bookId,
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
    private kotlin.l fetchAndRespond(BaseActivity activity, ResultCallback<CategoryBean> callback) {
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

    /**
     * Receives a single decoded result. It is called only from onSuccess, on the observer's
     * thread.
     */
    public interface ResultCallback<T> {
        void onResult(T data);
    }

    private kotlin.l getHolidayList( BaseActivity activity,  ResultCallback<HolidayListBean> callback, ErrorCallback errCallback) {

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
    private kotlin.l getMySpellGroups(int page,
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
    private kotlin.l sendStatisticsEmail(String mImageBase64, String type, int joinBabyId, String startDate, String endDate, BaseActivity activity) {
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
    private kotlin.l checkTestPower(String androidImei, String udid, BaseActivity activity, ResultCallback<TestPowerBean> callback, ErrorCallback errCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("model", androidImei);
        params.put("identifier", udid);
        com.blankj.utilcode.util.h_2.k(androidImei);
        com.blankj.utilcode.util.h_2.k(udid);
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
    private kotlin.l initReclaimReturnOrder(String returnOrderId, BaseActivity activity, ResultCallback<ReclaimReturnOrderInitBean> callback) {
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

    private kotlin.l getBookSearchTips(String keyword, BaseActivity activity, ResultCallback<BookSearchTipBean> callback, ErrorCallback errCallback) {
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

    private kotlin.l uploadBookImage(File file, BaseActivity activity, ResultCallback<UploadBookBean> callback) {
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
        apiService.uploadCommunityImage(stringRequestBodyHashMap, parts)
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

    private kotlin.l createReclaimBook(String returnOrderId, String address_id, String remark, long postOutAmount, BaseActivity activity, ResultCallback<CreateBookBean> callback) {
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

    private kotlin.l getReclaimReturnOrderDetail(String bookReclaimId, BaseActivity activity, ResultCallback<ReclaimReturnOrderDetailBean.ReturnOrderBean> callback) {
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

    private kotlin.l searchCommunityBooks(String keyword, int page, BaseActivity activity, ListCallback<StudySearchBookBean> callback, ErrorCallback errCallback) {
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


    private kotlin.l getReadingStatistics(int joinBabyId, int followId, String type, String startDate, String endDate, BaseActivity activity, ResultCallback<ReadingStatisticalBean> callback,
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

    private kotlin.l getVipCardNum(BaseActivity activity, ResultCallback<VipCardNum>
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

    private kotlin.l getShieldingList(int page, BaseActivity activity, ListCallback<ShieldingManageBean.HideListBean> callback) {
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

    private kotlin.l getProductCart(int page, BaseActivity activity, ListCallback<ShopOrderInfo> callback) {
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

    private kotlin.l addBabyInfo(List babyList, BaseActivity activity, DoneCallback callback) {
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

    private kotlin.l fetchDefaultAddress2(BaseActivity activity, ResultCallback<BookDefAdrEntity> callback, ErrorCallback errCallback) {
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
    private kotlin.l payCourse(CoursePayParams params, BaseActivity activity, ObjectCallback callback, ErrorCallback errCallback) {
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

    private kotlin.l cancelArrivalNotify(String bookId, int notifyType, BaseActivity activity, DoneCallback callback) {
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

    private kotlin.l updateUserProfile(String sex, String nickname, String face, String province, String city, String district, BaseActivity activity, DoneCallback callback) {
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

    private kotlin.l createBargain(int productId, int selectedAddressId, BaseActivity activity, ResultCallback<CreateBargainBean> callback, ErrorCallback errCallback) {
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

    private kotlin.l getArrivalNotifyList(String notifyStatus, int page, BaseActivity activity, boolean showLoading, ListCallback<ArrivalNotifyListBean.NotifyListBean> callback) {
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


    private kotlin.l addArrivalNotify(String bookId, int selectedStoreId, BaseActivity activity, DoneCallback callback) {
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

    private kotlin.l updateNickname(String nickname, BaseActivity activity, DoneCallback callback) {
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

    /**
     * Receives one page of results as delivered. It may be null when the response field is
     * missing.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> list);
    }
    /**
     * Receives the raw failure. Only payCourse wraps it, as ResultError with code 300.
     */
    public interface ErrorCallback {
        void onError(Throwable error);
    }
    /**
     * Untyped result, used by payCourse for its String response.
     */
    public interface ObjectCallback {
        void onResult(Object data);
    }


    /**
     * Signals success for requests whose response body is not used.
     */
    public interface DoneCallback {
        void onDone();
    }
}
