package com.obredex.network;

import android.content.pm.PackageManager;

import com.obredex.application.ObreDexApplication;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityTaskBean;
import com.obredex.entity.local.ArrivalNotifyListBean;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.entity.local.BookSearchTipBean;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.entity.local.ThemeBookListBean;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.local.VipCardNum;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AdultBookCategoryListBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookOrderBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.ChannelListBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.CompenSateBreakBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.util.AppExtKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Front end for the app's server requests. Each typed public method builds one task object bound
 * to this repository, the calling activity and the given callbacks, then hands it to
 * AppExtKt.runSafely. None of these methods return data; results reach the caller only through the
 * callbacks.
 */
public class ApiRepository {

    /**
     * Generic over the element type. The invoke* forwarders use it as a raw type, so their data is
     * not tied to T at compile time.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> data);
    }

    /**
     * Untyped counterpart of ResultCallback. The receiver has to cast data itself.
     */
    public interface ObjectCallback {
        void onResult(Object data);
    }

    public interface ResultCallback<T> {
        void onResult(T data);
    }

    /**
     * Delivers a bare int code rather than a parsed body.
     */
    public interface IntCallback {
        void onCode(int code);
    }

    /**
     * Signals completion with no payload. The post*, send* and submit* methods use it, and so does
     * saveBabyInfoList.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Passed as a separate argument next to the success callback. A method that takes no
     * ErrorCallback gives its caller no way to be told about a failure.
     */
    public interface ErrorCallback {
        void onError(Throwable error);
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
    public Unit invokeRequestPagedListByKey(String key, int page, BaseActivity activity, boolean flag,
            ListCallback callback) {
        requestPagedListByKey(key, page, activity, flag, callback);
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

    public Unit invokeRequestResultByKeyAndType(String key, int type, BaseActivity activity,
            ResultCallback callback) {
        requestResultByKeyAndType(key, type, activity, callback);
        return null;
    }

    public Unit invokeRequestResult(BaseActivity activity, ResultCallback callback) {
        requestResult(activity, callback);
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

    public Unit invokeSubmitFields(String key, String value, int type, String extra, String note,
            BaseActivity activity) {
        submitFields(key, value, type, extra, note, activity);
        return null;
    }

    public Unit invokeRequestResultByKeyPair(String key, String value, BaseActivity activity,
            ResultCallback callback, ErrorCallback errorCallback) {
        requestResultByKeyPair(key, value, activity, callback, errorCallback);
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
        submitKeyAndType(key, type, activity, callback);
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

    public Unit invokeRequestChannelBookList(int id, int type, String key, int page, BaseActivity activity,
            ListCallback listCallback, ResultCallback resultCallback, ErrorCallback errorCallback) {
        requestChannelBookList(id, type, key, page, activity, listCallback, resultCallback, errorCallback);
        return null;
    }

    public Unit invokeRequestListByIdPair(int id, int type, BaseActivity activity, ListCallback callback) {
        requestListByIdPair(id, type, activity, callback);
        return null;
    }

    public Unit invokeRequestFilteredList(int id, int type, Object filter, List items, BaseActivity activity,
            ListCallback callback, ErrorCallback errorCallback) {
        requestFilteredList(id, type, filter, items, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByRange(int id, int type, String key, String start, String end, int page,
            BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        requestResultByRange(id, type, key, start, end, page, activity, callback, errorCallback);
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

    public Unit invokeQueryResultByIdOrError(int id, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        queryResultByIdOrError(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryResultByIdPair(int id, int type, BaseActivity activity, ResultCallback callback,
            ErrorCallback errorCallback) {
        queryResultByIdPair(id, type, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeQueryListByIdOrError(int id, BaseActivity activity, ListCallback callback,
            ErrorCallback errorCallback) {
        queryListByIdOrError(id, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestListByIdKeyAndType(int id, String key, int type, BaseActivity activity,
            ListCallback callback, ErrorCallback errorCallback) {
        requestListByIdKeyAndType(id, key, type, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestSortedBookList(int id, int type, String key, int page, String orderBy, String orderType,
            String extra, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        requestSortedBookList(id, type, key, page, orderBy, orderType, extra, activity, callback, errorCallback);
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

    public Unit invokeFetchResultByKeyPair(String key, String value, BaseActivity activity,
            ResultCallback callback) {
        fetchResultByKeyPair(key, value, activity, callback);
        return null;
    }

    public Unit invokeRequestLevelBookList(int id, int minLevel, int maxLevel, int page, String key,
            BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        requestLevelBookList(id, minLevel, maxLevel, page, key, activity, callback, errorCallback);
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

    public Unit invokeRequestListByIdAndKey(int id, String key, BaseActivity activity, ListCallback callback) {
        requestListByIdAndKey(id, key, activity, callback);
        return null;
    }

    public Unit invokeQueryResultById(int id, BaseActivity activity, ResultCallback callback) {
        queryResultById(id, activity, callback);
        return null;
    }

    public void saveVideo(BaseActivity activity, VideoBean video, ResultCallback<VideoBean> callback) {
        AppExtKt.runSafely(new SaveVideoTask(this, video, activity, callback));
    }

    public void loadUserAcList(BaseActivity activity, ResultCallback<UserAcListBean> callback) {
        AppExtKt.runSafely(new LoadUserAcListTask(this, activity, callback));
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

    public Unit invokeRequestResultByIdPairWithFlag(int id, int type, BaseActivity activity, boolean flag,
            ResultCallback callback, ErrorCallback errorCallback) {
        requestResultByIdPairWithFlag(id, type, activity, flag, callback, errorCallback);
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

    public void loadConfiguration(BaseActivity activity, ResultCallback<ConfigurationBean> callback,
            ErrorCallback errorCallback) {
        AppExtKt.runSafely(new LoadConfigurationTask(this, activity, callback, errorCallback));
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
        confirmKey(key, activity, callback);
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

    public Unit invokeRequestListByFields(int id, String first, String second, String third, String fourth,
            String fifth, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        requestListByFields(id, first, second, third, fourth, fifth, activity, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestResultByKeyWithFlag(String key, BaseActivity activity, boolean flag,
            ResultCallback callback, ErrorCallback errorCallback) {
        requestResultByKeyWithFlag(key, activity, flag, callback, errorCallback);
        return null;
    }

    public Unit invokeRequestListByIdAndItems(int id, List items, BaseActivity activity, ListCallback callback) {
        requestListByIdAndItems(id, items, activity, callback);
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

}
