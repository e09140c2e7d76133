package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityProduct;
import com.obredex.entity.local.BookIndexRecommendBean;
import com.obredex.entity.local.ExpressReductionBean;
import com.obredex.entity.local.GiftActivityMode;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.entity.local.ReclaimReturnOrderDetailBean;
import com.obredex.entity.local.ReclaimReturnOrderInitBean;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookCartTypeBean;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.BookIndexTypeBean;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.FriendBackListBean;
import com.obredex.entity.remote.response.HotSearchKeywordBean;
import com.obredex.entity.remote.response.ReadPlanBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.ReadingRecordBean;
import com.obredex.entity.remote.response.ReadingSignInListBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.UserInfoBean;
import com.obredex.util.AppExtKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// Network request entry points; most of them hand a call object to AppExtKt.runSafely.
public class ApiRepository {

    /**
     * Delivers one result. The Unit-returning wrappers take it as a raw type, so the value's type
     * is not checked at compile time on those paths.
     */
    public interface ResultCallback<T> {
        void onResult(T value);
    }

    /**
     * Delivers a list in a single call. The element type is checked only where a method declares
     * it, for example ListCallback<ReadPlanBean>. Raw uses accept any list.
     */
    public interface ListCallback<T> {
        void onListLoaded(List<T> items);
    }

    /**
     * A completion signal with no payload, for requests whose outcome carries no data.
     */
    public interface DoneCallback {
        void onDone();
    }

    /**
     * Carries an int result. setStatusByCode and setFlagCallback both report through it, so a
     * receiver cannot tell from the type which path answered.
     */
    public interface IntCallback {
        void onCode(int code);
    }

    /**
     * An optional failure hook. Methods that do not take one give the caller no failure notice
     * through their own arguments.
     */
    public interface ErrorCallback {
        void onError(Throwable t);
    }

    /**
     * This Unit-returning wrapper passes every argument on unchanged and in the same order, then
     * returns null, never Unit.INSTANCE. Callers must not rely on a non-null result. The same
     * holds for every method here declared to return Unit.
     */
    public Unit loadPagedList(int categoryId, String query, int page, int size, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        searchBooksByChannel(categoryId, query, page, size, activity, callback, errorCallback);
        return null;
    }

    public Unit loadItemsForId(int categoryId, BaseActivity activity, ListCallback callback) {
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

    public Unit fetchRecordByName(String isbn, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        // isbn is forwarded without validation. An empty or null value reaches searchIsbnBook as
        // given.
        searchIsbnBook(isbn, activity, callback, errorCallback);
        return null;
    }

    public Unit submitStringPair(String phone, String code, BaseActivity activity, DoneCallback callback, ErrorCallback errorCallback) {
        sendVerifyCode(phone, code, activity, callback, errorCallback);
        return null;
    }

    public void fetchBirdEgg(BaseActivity activity, int page, ResultCallback<BirdEggBean> callback) {
        AppExtKt.runSafely(new FetchBirdEggCall(this, page, activity, callback));
    }

    public void runStringAction(BaseActivity activity, String url, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new RunStringActionCall(this, url, activity, callback, errorCallback));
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

    public Unit uploadList(List data, BaseActivity activity, ResultCallback callback) {
        // The raw List is forwarded as is. An empty or null list is passed on without any check
        // here.
        addBabyInfo(data, activity, callback);
        return null;
    }

    public Unit fetchByStringPair(String name, String value, int id, BaseActivity activity, ResultCallback callback) {
        getBookReviews(name, value, id, activity, callback);
        return null;
    }

    public Unit sendListAction(BaseActivity activity, int id, List items, DoneCallback callback) {
        // items is forwarded unchecked, with id and callback in the same order as received.
        batchAddBooks(activity, id, items, callback);
        return null;
    }

    public Unit fetchById(int id, BaseActivity activity, ResultCallback callback) {
        getBabySignNote(id, activity, callback);
        return null;
    }

    public Unit fetchPagedByKey(int id, String key, int page, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        searchStudyBooks(id, key, page, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByName(String orderNo, BaseActivity activity, ResultCallback callback) {
        getCourseOrderDetail(orderNo, activity, callback);
        return null;
    }

    public Unit fetchDefault(BaseActivity activity, ResultCallback callback) {
        getMallTypes(activity, callback);
        return null;
    }

    public Unit fetchByKeyword(BaseActivity activity, String keyword, ListCallback callback) {
        loadPopups(activity, keyword, callback);
        return null;
    }

    public Unit fetchWithCode(String code, int id, String keyword, int page, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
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

    public Unit performTimedAction(BaseActivity activity, String isbn, int quantity, DoneCallback callback, ErrorCallback errorCallback) {
        addBookToBatch(activity, isbn, quantity, callback, errorCallback);
        return null;
    }

    public Unit fetchWithIntCallback(BaseActivity activity, String isbn, int quantity, IntCallback callback, ErrorCallback errorCallback) {
        fetchSuccessNum(activity, isbn, quantity, callback, errorCallback);
        return null;
    }

    public void submitBookOrder(BaseActivity activity, String id, String subType, int sourceType, ArrayList<StudyBookBean> books, ListCallback<OrderAddBooksBean.BookOrderListBean> callback, ErrorCallback errorCallback) {
        // books must be an ArrayList, not just any List. The data arguments precede activity in
        // the constructor.
        AppExtKt.runSafely(new SubmitBookOrderCall(this, id, subType, sourceType, activity, books, callback, errorCallback));
    }

    public void triggerStringAction(BaseActivity activity, String isbn, DoneCallback callback) {
        AppExtKt.runSafely(new TriggerStringActionCall(this, isbn, activity, callback));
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

    public Unit fetchByPair(String name, String value, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadBookReviewTop(name, value, activity, callback, errorCallback);
        return null;
    }

    public Unit runWithId(int id, BaseActivity activity, DoneCallback callback) {
        hideUserFromFeed(id, activity, callback);
        return null;
    }

    public Unit fetchListByName(String type, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        loadBanners(type, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByIdValue(int id, BaseActivity activity, ResultCallback callback) {
        loadRecommendShareImage(id, activity, callback);
        return null;
    }

    public Unit fetchListByKeyAndId(String key, int id, BaseActivity activity, ListCallback callback) {
        loadCoursePlans(key, id, activity, callback);
        return null;
    }

    public Unit fetchIntByName(String name, BaseActivity activity, IntCallback callback) {
        loadFreightMaxNum(name, activity, callback);
        return null;
    }

    public Unit fetchListById(int id, BaseActivity activity, ListCallback callback) {
        loadPraiseList(id, activity, callback);
        return null;
    }

    public Unit fetchByIdPair(int id, int quantity, BaseActivity activity, ResultCallback callback) {
        loadShareImageForUser(id, quantity, activity, callback);
        return null;
    }

    public void sendNamedRequest(BaseActivity activity, String isbn, DoneCallback callback, ErrorCallback errorCallback) {
        AppExtKt.runSafely(new SendNamedRequestCall(this, isbn, activity, callback, errorCallback));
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

    public Unit performListAction(BaseActivity activity, int id, List items, DoneCallback callback, ErrorCallback errorCallback) {
        addBooksToBatch(activity, id, items, callback, errorCallback);
        return null;
    }

    public Unit fetchPrimary(BaseActivity activity) {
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

    public Unit submitPairAction(String cartId, String quantity, BaseActivity activity, DoneCallback callback) {
        addProductToCart(cartId, quantity, activity, callback);
        return null;
    }

    public Unit fetchByIdName(int id, String status, BaseActivity activity, ResultCallback callback) {
        loadBirdEgg(id, status, activity, callback);
        return null;
    }

    public Unit runIdAction(int id, BaseActivity activity, DoneCallback callback) {
        likeRecommendBooklist(id, activity, callback);
        return null;
    }

    public Unit fetchByIdCallback2(int id, BaseActivity activity, ResultCallback callback) {
        loadBargainDetail(id, activity, callback);
        return null;
    }

    public Unit fetchWithKeyIds(String isbn, int id, int quantity, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        loadBookPackageItems(isbn, id, quantity, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchCallbackOnly(BaseActivity activity, ResultCallback callback) {
        loadTestShareImage(activity, callback);
        return null;
    }

    public Unit fetchListOnly(BaseActivity activity, ListCallback callback) {
        loadCardPlan(activity, callback);
        return null;
    }

    public Unit fetchListAll(BaseActivity activity, ListCallback callback) {
        loadProductIcons(activity, callback);
        return null;
    }

    public Unit fetchOnlyValue(BaseActivity activity, ResultCallback callback) {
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

    public Unit fetchWithIdAndCallback(int categoryId, BaseActivity activity, ResultCallback callback) {
        followUser(categoryId, activity, callback);
        return null;
    }

    public Unit fetchWithErrorCallback(BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getAddressInfo(activity, callback, errorCallback);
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

    public Unit fetchByListAndName(int id, String status, List tags, BaseActivity activity, ResultCallback callback) {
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

    public Unit fetchListByIdValue(int bargainId, BaseActivity activity, ListCallback callback) {
        getBargainDetail(bargainId, activity, callback);
        return null;
    }

    public Unit fetchWithList(ArrayList isbns, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getBookPrice(isbns, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByIdAndName(int id, String performanceId, BaseActivity activity, ResultCallback callback) {
        getDepositRecords(id, performanceId, activity, callback);
        return null;
    }

    public Unit fetchByLocation(int merchantId, double lat, double lng, BaseActivity activity, ResultCallback callback) {
        // lat and lng are doubles passed in that order. fetchByGeo places them before the id,
        // while this method places them after merchantId.
        getMerchantAddress(merchantId, lat, lng, activity, callback);
        return null;
    }

    public Unit fetchByStringWithError(String amount, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        getCardPromoCode(amount, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByIdSimple(int id, BaseActivity activity, ResultCallback callback) {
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

    public Unit fetchByTwoStrings(String type, String pageNo, BaseActivity activity, ResultCallback callback) {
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

    public Unit fetchByListPaged(String pushState, int page, int size, List filters, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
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

    public Unit fetchByKey(String key, int id, BaseActivity activity, ListCallback callback) {
        getBargainIndexList(key, id, activity, callback);
        return null;
    }

    public Unit fetchWithManyParams(int status, int tabCount, int tabId, String tabName, int page, int size, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        // Six values pass through positionally. status, tabCount, tabId, page and size are all
        // ints, so the order must match getBookList exactly.
        getBookList(status, tabCount, tabId, tabName, page, size, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByPairCallback(String id, String categoryId, BaseActivity activity, ListCallback callback, ErrorCallback errorCallback) {
        getExpInfo(id, categoryId, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByGeo(double lat, double lng, int id, BaseActivity activity, ListCallback callback) {
        getMerchantList(lat, lng, id, activity, callback);
        return null;
    }

    public Unit fetchWithStringError(String pageSize, BaseActivity activity, ResultCallback callback, ErrorCallback errorCallback) {
        requestWechatPay2(pageSize, activity, callback, errorCallback);
        return null;
    }

    public Unit fetchByIdList(int status, int id, BaseActivity activity, ListCallback callback) {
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

    /**
     * An untyped result hook. Only requestCoursePay uses it.
     */
    public interface ObjectCallback {
        void onResult(Object value);
    }
}
