/*
 * Wraps the BookApi2 service that Retrofit builds in a lazily created singleton whose methods each
 * return an Observable for one endpoint. getInstance creates the single object under the class
 * lock, and the constructor builds the service from BaseApi's getRetrofit. Most request methods
 * then pass their arguments unchanged to a BookApi2 method that is often named differently from
 * the wrapper. getBooks copies its map and createOrder adds a fixed argument. The methods at the
 * end call earlier wrappers instead of the service, so changing one of those earlier methods also
 * changes the later one that relies on it.
 */
package com.obredex.network.method;

import com.google.gson.JsonObject;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.request.BookRefundParams;
import com.obredex.entity.remote.request.BookUserTokenParams;
import com.obredex.entity.remote.request.ComBookOrderParams;
import com.obredex.entity.remote.request.LibraryBorrowBooksReturnParams;
import com.obredex.entity.remote.request.OrderCommentParams;
import com.obredex.entity.remote.request.ReletOrderParams;
import com.obredex.entity.remote.response.BabyStudyTypeListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookOrderBean;
import com.obredex.entity.remote.response.BookOrderComBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.LibraryBooksBean;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.entity.remote.response.LibraryBorrowBooksOrderBean;
import com.obredex.entity.remote.response.LibraryBorrowCreateOrderBean;
import com.obredex.entity.remote.response.LibraryDetailBean;
import com.obredex.entity.remote.response.LibraryDetailNumBean;
import com.obredex.entity.remote.response.LibraryDetailSiteBean;
import com.obredex.entity.remote.response.MyBalanceBean;
import com.obredex.entity.remote.response.OrderResultBean;
import com.obredex.entity.remote.response.ReadTrajectoryBean;
import com.obredex.entity.remote.response.ReletOrderEntity;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.entity.remote.response.WishBookListBean;
import com.obredex.entity.remote.response.WithdrawalRecordBean;

import com.obredex.network.api.BookApi2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class BirdShopApi extends BaseApi {

    /**
     * Stays null until the first getInstance call; from then on it is the object every caller
     * gets.
     */
    private static BirdShopApi instance;
    /**
     * Retrofit proxy for BookApi2, assigned once in the constructor; every request method reaches
     * it through getService.
     */
    private BookApi2 api;

    /**
     * The first null check skips the lock once the object exists; the second, inside the lock,
     * keeps two threads that both saw null from each creating one.
     */
    public static BirdShopApi getInstance() {
        if (instance == null) {
            synchronized (BirdShopApi.class) {
                if (instance == null) {
                    instance = new BirdShopApi();
                }

            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way in; getRetrofit is BaseApi's and returns
     * RetrofitClient.getRetrofit(), from which Retrofit builds the BookApi2 proxy.
     */
    private BirdShopApi() {
        api = getRetrofit().create(BookApi2.class);
    }

    /**
     * Public, so callers can also reach BookApi2 methods that have no wrapper in this class.
     */
    public BookApi2 getService() {
        return api;
    }

    /**
     * Hands back the getSiteAddress body as a raw JsonObject with no bean mapping, so the caller
     * reads its fields itself.
     */
    public Observable<JsonObject> getRawData() {
        return getService().getSiteAddress();
    }

    /**
     * 退款
     */
    public Observable<BaseResponse> refundBook(BookRefundParams params) {
        return getService().refundOrder(params);
    }

    /**
     * SystemNo, jgTime and sign go to activateCoupon in that order; all three are Strings, so
     * swapping two still compiles but sends the wrong values.
     */
    public Observable<BaseResponse> bindAccount(String SystemNo, String jgTime, String sign) {
        return getService().activateCoupon(SystemNo, jgTime, sign);
    }

    /**
     * Forwards its five values, payFrom last, to the service's cancelExpressOrder in the same
     * order.
     */
    public Observable<BaseResponse> createPayment(String jgTime, String orderNo, String paymentAmount, String sign, int payFrom) {
        return getService().cancelExpressOrder(jgTime, orderNo, paymentAmount, sign, payFrom);
    }

    /**
     * 同步Token
     */
    public Observable<BaseResponse> updateToken(BookUserTokenParams params) {
        return getService().getFreeCard(params);
    }

    /**
     * 创建采购单
     */
    public Observable<BaseResponse> createComBookOrder(ComBookOrderParams params) {
        return getService().cancelOrder(params);
    }

    /**
     * 获取书单
     */
    public Observable<HttpResult<List<BookBean>>> getBooks(Map<String, String> paramMap) {
        // Copying into a new HashMap lets the String-valued map pass where searchBooksByAge
        // expects Object values. It also gives the service its own map, so later changes to
        // paramMap don't reach it. A null paramMap throws NullPointerException in the copy.
        return getService().searchBooksByAge(new HashMap<>(paramMap));
    }

    /**
     * Passes jgTime, isbns and sign to deletePurchaseOrder; the raw HttpResult carries no typed
     * data.
     */
    public Observable<HttpResult> queryRecord(String jgTime, String isbns, String sign) {
        return getService().deletePurchaseOrder(jgTime, isbns, sign);
    }

    public Observable<HttpResult<OrderResultBean>> createOrder(String jgTime, String isbns, String passportPartnerId, String Sign, List<String> systemNos) {
        // The five caller values pass through in order, and a fixed "0" is added as
        // createPurchaseOrder's sixth argument, so no caller can set that value.
        return getService().createPurchaseOrder(jgTime, isbns, passportPartnerId, Sign, systemNos, "0");
    }

    /**
     * 获取购物车数量
     */
    public Observable<HttpResult<BookCartNumBean>> getBookCartNum(Map<String, Object> params) {
        return getService().getBookShelfNum(params);
    }

    /**
     * This and the Object-map methods down to updateInfo, uploadBook aside, return a raw
     * HttpResult with no typed data. Each calls a differently named service method, here
     * insertWishBook.
     */
    public Observable<HttpResult> submitRequest(Map<String, Object> params) {
        return getService().insertWishBook(params);
    }

    public Observable<HttpResult> submitForm(Map<String, Object> params) {
        return getService().batchShelfIntoShuwu(params);
    }

    public Observable<HttpResult> fetchRecords(Map<String, Object> params) {
        return getService().searchBookByIsbn(params);
    }

    public Observable<HttpResult<UploadBookBean>> uploadBook(Map<String, RequestBody> params, MultipartBody.Part file) {
        // The params map holds the text parts of a multipart request as RequestBody values, and
        // file is the single file part; both go to uploadImg as given.
        return getService().uploadImg(params, file);
    }

    public Observable<HttpResult> queryLibrary(Map<String, Object> params) {
        // Forwards to editUserCate; cancelBorrow and deleteItem below go to deleteUserCate and
        // mixUserCate.
        return getService().editUserCate(params);
    }

    public Observable<HttpResult> cancelBorrow(Map<String, Object> params) {
        return getService().deleteUserCate(params);
    }

    public Observable<HttpResult> deleteItem(Map<String, Object> params) {
        return getService().mixUserCate(params);
    }

    public Observable<HttpResult> postOrder(Map<String, Object> params) {
        // Forwards to bindUserSite, and updateInfo below to addBenefitShelfBook.
        return getService().bindUserSite(params);
    }

    public Observable<HttpResult> updateInfo(Map<String, Object> params) {
        return getService().addBenefitShelfBook(params);
    }

    /**
     * 获取书单列表
     */
    public Observable<HttpResult<List<BookOrderBean>>> getBookOrders(Map<String, Object> params) {
        return getService().getOrderList(params);
    }

    public Observable<HttpResult<BabyStudyTypeListBean>> getStudyTypes(Map<String, Object> params) {
        // Reads getUserCateList and gets one BabyStudyTypeListBean, not a list.
        return getService().getUserCateList(params);
    }

    public Observable<HttpResult<List<StudyBookBean>>> getStudyBooks(Map<String, Object> params) {
        // Reads getBabyShuwu; getStudyBookList below calls this method rather than the service.
        return getService().getBabyShuwu(params);
    }

    /**
     * 获取许愿列表
     */
    public Observable<HttpResult<List<WishBookListBean>>> getWishBooks(Map<String, Object> params) {
        return getService().getWishList(params);
    }

    /**
     * 获取提现列表
     */
    public Observable<HttpResult<WithdrawalRecordBean>> getWithdrawalRecords(Map<String, Object> params) {
        return getService().getUserBalanceWithdrawList(params);
    }

    /**
     * 获取读书轨迹列表
     */
    public Observable<HttpResult<List<ReadTrajectoryBean>>> getReadTrajectory(Map<String, Object> params) {
        return getService().getRecordList(params);
    }

    /**
     * 获取购买的明细订单
     */
    public Observable<HttpResult<BookOrderInfoBean>> getBookOrderInfo(Map<String, Object> params) {
        return getService().getOrderDetail(params);
    }

    public Observable<HttpResult<List<Integer>>> getBookIds(Map<String, Object> params) {
        // Reads the service's getOrderCount, whose data is a list of Integer rather than a single
        // number; getOrderCount below forwards here.
        return getService().getOrderCount(params);
    }

    /**
     * 获取图书评论列表
     */
    public Observable<HttpResult<List<BookOrderComBean>>> getBookOrderComments(Map<String, Object> params) {
        return getService().getOrderComments(params);
    }

    /**
     * 获取余额
     */
    public Observable<HttpResult<MyBalanceBean>> getBalance(Map<String, Object> params) {
        return getService().getUserBalance(params);
    }

    /**
     * 订单评论
     */
    public Observable<HttpResult<BirdEggBean>> commentOrder(OrderCommentParams commentParams) {
        // Posts to postOrderComment and types the data as BirdEggBean; submitOrderComment below
        // calls this method.
        return getService().postOrderComment(commentParams);
    }

    public Observable<HttpResult> queryStatus(Map<String, Object> params) {
        return getService().postIsbnStudyBook(params);
    }

    public Observable<BaseResponse> postRequest(Map<String, Object> params) {
        // Posts to postExpressOrder and returns a plain BaseResponse; requestBaseResponse below
        // calls this method.
        return getService().postExpressOrder(params);
    }

    public Observable<HttpResult<Object>> getObjectData(Map<String, Object> params) {
        // Calls reclaimExpressOrder with the data typed only as Object, so callers must cast it
        // themselves; getObjectResult below builds on this.
        return getService().reclaimExpressOrder(params);
    }

    public Observable<HttpResult<ReletOrderEntity>> renewOrder(@Body ReletOrderParams params) {
        return getService().createRenewOrder(params);
    }

    /**
     * 创建借阅订单
     */
    public Observable<HttpResult<LibraryBorrowCreateOrderBean>> createBorrowOrder(AddBookListParams params) {
        // Sends the AddBookListParams to createBenefitOrder; addBookList below takes the same
        // params type but calls deleteBenefitShelfBook.
        return getService().createBenefitOrder(params);
    }


    public Observable<HttpResult> addBookList(AddBookListParams params) {
        return getService().deleteBenefitShelfBook(params);
    }

    public Observable<HttpResult> returnBorrowedBooks(LibraryBorrowBooksReturnParams params) {
        return getService().returnBenefitOrder(params);
    }

    /**
     * 获取图书馆详情
     */
    public Observable<HttpResult<LibraryDetailBean>> getLibraryDetail(Map<String, Object> params) {
        // From here on, each library read passes its map to one service call: getSiteDetail here,
        // then getSiteList, getBenefitBorrowInfo, getBenefitOrderBookList, getMyBenefitShelf and
        // getBenefitOrderList for the methods that follow.
        return getService().getSiteDetail(params);
    }

    public Observable<HttpResult<LibraryDetailSiteBean>> getLibrarySites(Map<String, Object> params) {
        return getService().getSiteList(params);
    }

    public Observable<HttpResult<LibraryDetailNumBean>> getLibraryNum(Map<String, Object> params) {
        return getService().getBenefitBorrowInfo(params);
    }

    public Observable<HttpResult<LibraryBooksBean>> getLibraryBooks(Map<String, Object> params) {
        return getService().getBenefitOrderBookList(params);
    }

    public Observable<HttpResult<List<LibraryBorrowBookListBean>>> getBorrowList(Map<String, Object> params) {
        return getService().getMyBenefitShelf(params);
    }

    public Observable<HttpResult<LibraryBorrowBooksOrderBean>> getBorrowOrders(Map<String, Object> params) {
        return getService().getBenefitOrderList(params);
    }

    /**
     * 按年龄段获取书籍, with the Object-valued map the home page builds; same request as getBooks.
     */
    public Observable<HttpResult<List<BookBean>>> fetchAgeBooks(Map<String, Object> params) {
        // The map goes to searchBooksByAge as it is, without the copy that getBooks makes, so the
        // service receives the caller's own map.
        return getService().searchBooksByAge(params);
    }

    /**
     * Same request as getBookIds: the order ids of the user.
     */
    public Observable<HttpResult<List<Integer>>> getOrderCount(Map<String, Object> params) {
        return getBookIds(params);
    }

    /**
     * Same request as getStudyBooks: the books of the baby's study.
     */
    public Observable<HttpResult<List<StudyBookBean>>> getStudyBookList(Map<String, Object> params) {
        return getStudyBooks(params);
    }

    /**
     * Same request as commentOrder: 订单评论.
     */
    public Observable<HttpResult<BirdEggBean>> submitOrderComment(OrderCommentParams commentParams) {
        return commentOrder(commentParams);
    }

    /**
     * Same request as postRequest: 预约快递上门取件.
     */
    public Observable<BaseResponse> requestBaseResponse(Map<String, Object> params) {
        return postRequest(params);
    }

    /**
     * The reclaim variant of requestBaseResponse (getObjectData), read as a plain response.
     */
    public Observable<BaseResponse> getObjectResult(Map<String, Object> params) {
        // Each HttpResult from getObjectData is cast to BaseResponse inside map. If an emitted
        // object is not a BaseResponse, the cast throws ClassCastException and RxJava delivers it
        // as onError.
        return getObjectData(params).map(result -> (BaseResponse) result);
    }
}
