package com.obredex.network;

import androidx.constraintlayout.widget.Group;
import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.AssistanceInfoBean;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.local.SignInListBean;
import com.obredex.entity.local.UserWrap;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.CardExpressListBean;
import com.obredex.entity.remote.response.CardInfoBean;
import com.obredex.entity.remote.response.CardPauseRecordBean;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.MerchantListBean;
import com.obredex.entity.remote.response.MyBargainDetailBean;
import com.obredex.entity.remote.response.MyBargainListBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.AppExtKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Each request method builds one task object from this repository, the caller's BaseActivity, the
 * request arguments and the callbacks, then hands it to AppExtKt.runSafely. None of them returns a
 * result, so results reach the caller only through the callbacks. The Unit-returning wrappers
 * forward straight to another method of this class instead.
 */
public class ApiRepository {

    /**
     * Delivers one typed result per call.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * Delivers the whole loaded list in a single call.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> result);
    }

    /**
     * Signals completion with no payload.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Delivers a single int code.
     */
    public interface IntCallback {
        void onCode(int code);
    }

    /**
     * Untyped result, so the receiver must cast.
     */
    public interface ObjectCallback {
        void onResult(Object obj);
    }

    /**
     * Receives the Throwable for a failed request.
     */
    public interface ErrorCallback {
        void onError(Throwable e);
    }

    public void requestPageText(BaseActivity activity, String id, int type,
                                IntCallback intSuccess, ErrorCallback errorCallback) {
        // Arguments reach DeferredApiCall40 in the order they are declared here.
        AppExtKt.runSafely(new DeferredApiCall40(this, activity, id, type,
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
        this.requestProfileSync(a, b);
        // The declared Unit result is always null, here and in every other Unit-returning wrapper
        // in this class. Callers should discard it rather than compare it with Unit.INSTANCE.
        return null;
    }

    public Unit invokeRequestTokenRefresh(String a, BaseActivity b, DoneCallback s, ErrorCallback e) {
        this.requestTokenRefresh(a, b, s, e);
        return null;
    }

    /**
     * The callback is a raw ResultCallback, so the compiler does not check the type of the result
     * handed to it. Many wrappers below take raw ResultCallback or ListCallback the same way.
     */
    public Unit invokeRequestItemDetail(int a, BaseActivity b, ResultCallback s) {
        this.requestItemDetail(a, b, s);
        return null;
    }

    public Unit invokeRequestToggleState(int a, BaseActivity b, boolean i, IntCallback s) {
        this.requestToggleState(a, b, i, s);
        return null;
    }

    public Unit invokeRequestKeyLookup(String a, BaseActivity b, ResultCallback s, ErrorCallback e) {
        this.requestKeyLookup(a, b, s, e);
        return null;
    }

    public Unit invokeRequestListByCode(int i, BaseActivity a, ListCallback s, ErrorCallback e) {
        this.requestListByCode(i, a, s, e);
        return null;
    }

    public Unit invokeRequestEntryInfo(int a, BaseActivity b, ResultCallback s) {
        this.requestEntryInfo(a, b, s);
        return null;
    }

    public Unit invokeRequestPagedItems(int a, String i, BaseActivity b, ListCallback s, ErrorCallback e) {
        this.requestPagedItems(a, i, b, s, e);
        return null;
    }

    public Unit invokeRequestGroupItems(Group a, BaseActivity b, ListCallback s, ErrorCallback e) {
        this.requestGroupItems(a, b, s, e);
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
     * Forwards to submitReportRequest and returns null.
     */
    public Unit submitReport(String a, int s, String b, BaseActivity f) {
        this.submitReportRequest(a, s, b, f);
        return null;
    }

    public Unit submitOrderDetails(List a, BaseActivity b1, int b, String b2, String b3, int b4, String bl, DoneCallback s) {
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

    public Unit invokeRequestSyncUserProfile(BaseActivity a) {
        this.requestSyncUserProfile(a);
        return null;
    }

    public Unit invokeRequestBatchDelete(List b, BaseActivity a, DoneCallback s, ErrorCallback e) {
        this.requestBatchDelete(b, a, s, e);
        return null;
    }

    public Unit invokeRequestUnreadList(BaseActivity a, ListCallback s) {
        this.requestUnreadList(a, s);
        return null;
    }

    public Unit invokeRequestPermissionCheck(BaseActivity a, boolean b, ResultCallback s, ErrorCallback e) {
        this.requestPermissionCheck(a, b, s, e);
        return null;
    }

    public Unit invokeRequestSearchResults(String a, int b, BaseActivity c, ListCallback s) {
        this.requestSearchResults(a, b, c, s);
        return null;
    }

    public Unit invokeRequestFlagUpdate(int i, boolean isChecked, BaseActivity a, ResultCallback s,
                             ErrorCallback e) {
        this.requestFlagUpdate(i, isChecked, a, s, e);
        return null;
    }

    public Unit invokeRequestRecordList(BaseActivity a, ListCallback s) {
        this.requestRecordList(a, s);
        return null;
    }

    public Unit invokeRequestPagedRecords(int type, String c, String status, int i, BaseActivity activity,
                             ListCallback s, ErrorCallback ee) {
        this.requestPagedRecords(type, c, status, i, activity, s, ee);
        return null;
    }

    public Unit invokeRequestDetailByKey(String s, BaseActivity a, ResultCallback b) {
        this.requestDetailByKey(s, a, b);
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

    public Unit invokeRequestUpdateProfile(String a, String p, String b, String b1, BaseActivity a1, DoneCallback s) {
        this.requestUpdateProfile(a, p, b, b1, a1, s);
        return null;
    }

    public Unit invokeRequestCancelTask(int i, String a, BaseActivity b, DoneCallback s) {
        this.requestCancelTask(i, a, b, s);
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
        AppExtKt.runSafely(new VerifyCodeTask(this, s, a, b));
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
     * inside requestLoginResult.
     */
    public Unit invokeRequestLoginResult(String p, BaseActivity a, ResultCallback s, ObjectCallback suF) {
        this.requestLoginResult(p, a, s, suF);
        return null;
    }

    public Unit invokeRequestResetPassword(String a, BaseActivity b, DoneCallback s) {
        this.requestResetPassword(a, b, s);
        return null;
    }

    public Unit invokeRequestBindAccount(BaseActivity a, ResultCallback s) {
        this.requestBindAccount(a, s);
        return null;
    }

    public Unit invokeRequestSwitchMode(BaseActivity a, boolean b, ResultCallback s, ErrorCallback e) {
        this.requestSwitchMode(a, b, s, e);
        return null;
    }

    public Unit invokeRequestQueryAccount(BaseActivity a, ResultCallback s) {
        this.requestQueryAccount(a, s);
        return null;
    }

    public Unit invokeRequestFetchNotice(String p, BaseActivity a, ResultCallback s) {
        this.requestFetchNotice(p, a, s);
        return null;
    }

    public Unit invokeRequestListByType(int t, String p, BaseActivity a, ListCallback s, ErrorCallback e) {
        this.requestListByType(t, p, a, s, e);
        return null;
    }

    public Unit invokeRequestOrderStatus(int a, BaseActivity b, ResultCallback s) {
        this.requestOrderStatus(a, b, s);
        return null;
    }

    public Unit invokeRequestCancelOrder(BaseActivity a, ResultCallback s) {
        this.requestCancelOrder(a, s);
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

    public void requestSignInRecords(BaseActivity baseActivity, int pageIndex, int pageSize, ResultCallback<SignInRecordBean> resultListener) {
        // pageIndex and pageSize are both int and keep their order in the task.
        AppExtKt.runSafely(new SignInRecordsTask(this, pageIndex, pageSize, baseActivity, resultListener));
    }

    public Unit invokeRequestActionByKey(String k, BaseActivity a, DoneCallback cb) {
        this.requestActionByKey(k, a, cb);
        return null;
    }

    public Unit invokeSubmitVideoSignIn(VideoBean bean, BaseActivity a, int b, String b2, String b3, int b4, String bl, DoneCallback s) {
        // Same argument layout as submitOrderDetails, with a VideoBean in place of the list.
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


    public Unit invokeLoginWithPlatform(int s, String b, String phoneOrOpenId, BaseActivity a, ResultCallback cb) {
        this.loginWithPlatform(s, b, phoneOrOpenId, a, cb);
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

    public Unit invokeLoadBookComments(String k, int b, String c, BaseActivity a, ResultCallback cb) {
        this.loadBookComments(k, b, c, a, cb);
        return null;
    }

    public Unit invokeLoadCartCount(String k, BaseActivity a, IntCallback cb) {
        this.loadCartCount(k, a, cb);
        return null;
    }

    public Unit invokeSearchBooks(String k, int b, int arr, ArrayList ids, BaseActivity a, ListCallback cb, ErrorCallback er) {
        // ids is a raw ArrayList, so its element type is unchecked.
        this.searchBooks(k, b, arr, ids, a, cb, er);
        return null;
    }

    public Unit invokeRequestTagList(String k, BaseActivity a, ListCallback cb, ErrorCallback er) {
        this.requestTagList(k, a, cb, er);
        return null;
    }

    public Unit invokeRequestBookTags(String k, int i, BaseActivity a, ListCallback cb) {
        this.requestBookTags(k, i, a, cb);
        return null;
    }

    public Unit invokeRequestCalendarDay(int sD, int eN, int id, BaseActivity a, ResultCallback cb) {
        // sD, eN and id are all int and forwarded in this order.
        this.requestCalendarDay(sD, eN, id, a, cb);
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

    public Unit invokeRequestWithTimestamp(String a, String b, String c, long time, BaseActivity activity, ResultCallback s) {
        this.requestWithTimestamp(a, b, c, time, activity, s);
        return null;
    }

    public Unit invokeSubmitDetails(String a, String b, String c, String d, String e, String f, BaseActivity activity, DoneCallback s) {
        this.submitDetails(a, b, c, d, e, f, activity, s);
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

    public Unit invokeRequestCourseAction(String p, int a, BaseActivity b, DoneCallback s) {
        this.requestCourseAction(p, a, b, s);
        return null;
    }

    public Unit invokeRequestBatchRemove(CoursePayParams p, BaseActivity a, ObjectCallback s, ErrorCallback e) {
        this.requestBatchRemove(p, a, s, e);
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

    public Unit invokeRequestRecordPage(int u, BaseActivity a, ListCallback c) {
        this.requestRecordPage(u, a, c);
        return null;
    }

    public Unit invokeRequestBookInfo(int e, BaseActivity b, ListCallback c) {
        this.requestBookInfo(e, b, c);
        return null;
    }

    public Unit invokeRequestSearchBooks(BaseActivity a, ResultCallback c) {
        this.requestSearchBooks(a, c);
        return null;
    }

    public Unit invokeRequestCategoryBooks(int a, int s, String a1, String o, String s1, BaseActivity b, ResultCallback c, ErrorCallback e) {
        // a and s are int and a1, o, s1 are String. Each group keeps its order.
        this.requestCategoryBooks(a, s, a1, o, s1, b, c, e);
        return null;
    }

    public Unit invokeRequestFilteredList(int t, String p, BaseActivity a, ListCallback s, ErrorCallback e) {
        this.requestFilteredList(t, p, a, s, e);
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

    public Unit invokeRequestDeleteRecord(String time, BaseActivity a, ResultCallback s) {
        this.requestDeleteRecord(time, a, s);
        return null;
    }


    public Unit invokeRequestClearCache(String time, BaseActivity a, DoneCallback s) {
        this.requestClearCache(time, a, s);
        return null;
    }

}
