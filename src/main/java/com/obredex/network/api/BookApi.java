/*
 * Declares the app's server endpoints as a Retrofit service interface. Each method ties one HTTP
 * verb and path to the way its arguments are encoded: form fields, query string, a whole body
 * through the registered converter, or multipart. It also fixes the type the reply is parsed into.
 * A Retrofit instance built elsewhere creates the implementation, and through the RxJava call
 * adapter each returned Observable sends its request when it is subscribed. The interface holds no
 * state, so callers put every parameter into the map, body or fields themselves. Many paths are
 * declared by two or three methods that differ only in argument style or parsed type, so the
 * method a caller picks decides both.
 */
package com.obredex.network.api;

import com.obredex.entity.address.AllAddressBean;
import com.obredex.entity.remote.response.ReletOrderEntity;
import com.obredex.entity.remote.request.BookRefundParams;
import com.obredex.entity.remote.request.ComBookOrderParams;
import com.obredex.entity.remote.request.ReletOrderParams;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActivityProduct;
import com.obredex.entity.local.ActivityTaskBean;
import com.obredex.entity.local.AliAccount;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.local.ArrivalNotifyListBean;
import com.obredex.entity.local.AssistanceDetailsBean;
import com.obredex.entity.local.AssistanceInfoBean;
import com.obredex.entity.local.AssistanceProgressBean;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.BargainLinkBean;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.BookIndexRecommendBean;
import com.obredex.entity.local.BookReviewDetailBean;
import com.obredex.entity.local.BookReviewListBottomBean;
import com.obredex.entity.local.BookReviewListTopBean;
import com.obredex.entity.local.BookSearchTipBean;
import com.obredex.entity.local.CardOrderBean;
import com.obredex.entity.local.CommunityUserInfo;
import com.obredex.entity.local.ConfigurationBean;
import com.obredex.entity.local.CourseDetailBean;
import com.obredex.entity.local.CourseJudgeVipBean;
import com.obredex.entity.local.CourseListBean;
import com.obredex.entity.local.CourseOrderDetailBean;
import com.obredex.entity.local.DataColver;
import com.obredex.entity.local.DefaultAddress;
import com.obredex.entity.local.DepositMode;
import com.obredex.entity.local.DevelopBargainForOwnerBean;
import com.obredex.entity.local.DevelopMyAssistanceListBean;
import com.obredex.entity.local.ExpressReductionBean;
import com.obredex.entity.local.Freight;
import com.obredex.entity.local.GiftActivityMode;
import com.obredex.entity.local.HolidayListBean;
import com.obredex.entity.local.HomeChannel;
import com.obredex.entity.local.MallTypeListBean;
import com.obredex.entity.local.MessageBean;
import com.obredex.entity.local.MinMaxDaysBean;
import com.obredex.entity.local.MyAssistanceListBean;
import com.obredex.entity.local.OrderAddBooksBean;
import com.obredex.entity.local.OrderInfo;
import com.obredex.entity.local.OverdueScoreBean;
import com.obredex.entity.local.PayOrderInfo;
import com.obredex.entity.local.ProductIconListBean;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.entity.local.ReadingStatisticalBean;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import com.obredex.entity.local.ReclaimOrderBean;
import com.obredex.entity.local.ReclaimReturnOrderDetailBean;
import com.obredex.entity.local.ReclaimReturnOrderInitBean;
import com.obredex.entity.local.RecommendBookCommentBean;
import com.obredex.entity.local.SaveBookBean;
import com.obredex.entity.local.ScoreTask;
import com.obredex.entity.local.ShieldingManageBean;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.local.ShopOrderInfo;
import com.obredex.entity.local.ShuWuNum;
import com.obredex.entity.local.SignInListBean;
import com.obredex.entity.local.SpoilResult;
import com.obredex.entity.local.StoreSearchBookBean;
import com.obredex.entity.local.TestPowerBean;
import com.obredex.entity.local.ThemeBookListBean;
import com.obredex.entity.local.ThemeChildChannelBean;
import com.obredex.entity.local.UserAcListBean;
import com.obredex.entity.local.UserBookReviewListBean;
import com.obredex.entity.local.UserWrap;
import com.obredex.entity.local.VipCardNum;
import com.obredex.entity.local.VipCardOrderWrap;
import com.obredex.entity.local.WechatPayBean;
import com.obredex.entity.local.WxInfo;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.BookPayParams;
import com.obredex.entity.remote.request.AddAddressParams;
import com.obredex.entity.remote.request.AddBabyInfoParams;
import com.obredex.entity.remote.request.AddBookListParams;
import com.obredex.entity.remote.request.AddReadPlanParams;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.request.BatchBookParams;
import com.obredex.entity.remote.request.BookPriceParams;
import com.obredex.entity.remote.request.BookUserTokenParams;
import com.obredex.entity.remote.request.CardOrderParams;
import com.obredex.entity.remote.request.CheckAdressParams;
import com.obredex.entity.remote.request.CheckChannelBookParams;
import com.obredex.entity.remote.request.CondationParams;
import com.obredex.entity.remote.request.CoursePayParams;
import com.obredex.entity.remote.request.CreateBookListParams;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.entity.remote.request.DelAddressParams;
import com.obredex.entity.remote.request.DeleteProductCartParams;
import com.obredex.entity.remote.request.EditAddressParams;
import com.obredex.entity.remote.request.ExpInfoParams;
import com.obredex.entity.remote.request.InteractiveBookListParams;
import com.obredex.entity.remote.request.LoginCodeParams;
import com.obredex.entity.remote.request.LoginParams;
import com.obredex.entity.remote.request.MyValidCardParams;
import com.obredex.entity.remote.request.PopupListParams;
import com.obredex.entity.remote.request.RegisterParams;
import com.obredex.entity.remote.request.ResetPwdParams;
import com.obredex.entity.remote.request.ScoreFreightParams;
import com.obredex.entity.remote.request.SendCodeParams;
import com.obredex.entity.remote.request.SignInParams;
import com.obredex.entity.remote.request.UpdateMyInfoParams;
import com.obredex.entity.remote.request.UserCouponParams;
import com.obredex.entity.remote.response.AddressBean;
import com.obredex.entity.remote.response.AddressEntity;
import com.obredex.entity.remote.response.AddressExpressBean;
import com.obredex.entity.remote.response.AddressInfoEntity;
import com.obredex.entity.remote.response.AdultBookBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BabyStudyNumBean;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BargainDetailBean;
import com.obredex.entity.remote.response.BargainDetailListBean;
import com.obredex.entity.remote.response.BargainIndexListBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookCartTypeBean;
import com.obredex.entity.remote.response.BookDefAdrEntity;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.entity.remote.response.BookIndexTypeBean;
import com.obredex.entity.remote.response.BookIndexTypeChildBean;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.BookListDetailBean;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.entity.remote.response.BookOrderBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.BookPackageItemListBean;
import com.obredex.entity.remote.response.BookPriceBean;
import com.obredex.entity.remote.response.CardBean;
import com.obredex.entity.remote.response.CardExpressListBean;
import com.obredex.entity.remote.response.CardPauseRecordBean;
import com.obredex.entity.remote.response.CardPaySucceedListBean;
import com.obredex.entity.remote.response.CardPlanBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.ChannelItemBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.CompenSateBreakBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.CouponEntity;
import com.obredex.entity.remote.response.CreateBargainBean;
import com.obredex.entity.remote.response.CreateBookBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.ExpInfoEntity;
import com.obredex.entity.remote.response.FriendBackListBean;
import com.obredex.entity.remote.response.HotSearchKeywordBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.entity.remote.response.IsbnSearchBookListBean;
import com.obredex.entity.remote.response.LikeUserBean;
import com.obredex.entity.remote.response.MessageNumBean;
import com.obredex.entity.remote.response.MyBargainDetailBean;
import com.obredex.entity.remote.response.MyBargainListBean;
import com.obredex.entity.remote.response.MyCardBean;
import com.obredex.entity.remote.response.MySpellGroupInfoBean;
import com.obredex.entity.remote.response.MyValidCardsEntity;
import com.obredex.entity.remote.response.OrderResultBean;
import com.obredex.entity.remote.response.PopupListBean;
import com.obredex.entity.remote.response.PromoCodeBean;
import com.obredex.entity.remote.response.PurchaseReduceMoneyBean;
import com.obredex.entity.remote.response.ReadPlanBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.ReadReportBean;
import com.obredex.entity.remote.response.ReadingCircleMessageBean;
import com.obredex.entity.remote.response.ReadingRecordBean;
import com.obredex.entity.remote.response.ReadingSignInListBean;
import com.obredex.entity.remote.response.RecommendFriendsBean;
import com.obredex.entity.remote.response.RestAssuredBorrowBean;
import com.obredex.entity.remote.response.SearchBookParams;
import com.obredex.entity.remote.response.SearchTagBean;
import com.obredex.entity.remote.response.SecondFloorBean;
import com.obredex.entity.remote.response.SeriesListDetailBean;
import com.obredex.entity.remote.response.ShareImageBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInDetailsReviewBean;
import com.obredex.entity.remote.response.SignInInfoBean;
import com.obredex.entity.remote.response.SignInRecordBean;
import com.obredex.entity.remote.response.SpellGroupDetailBean;
import com.obredex.entity.remote.response.SpellGroupDetailListBean;
import com.obredex.entity.remote.response.SpellGroupIndexBean;
import com.obredex.entity.remote.response.StoreAddressBean;
import com.obredex.entity.remote.response.StudySearchBookBean;
import com.obredex.entity.remote.response.SuccessNumBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.entity.remote.response.UserInfoBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Nearly every method carries the literal header "Domain-Name:path", so whatever the client does
 * with that header applies to all of them; getByUrl, testPower, downloadFile and downloadImage
 * carry none. Unless eager validation is on, Retrofit checks a method's annotations the first time
 * that method is called, so an invalid combination fails at that call and not at startup.
 */
public interface BookApi {
    /**
     * Each FieldMap entry becomes one form field, and Retrofit turns its value into a string with
     * String.valueOf, so an Integer 12 goes out as "12". A null map, key or value makes Retrofit
     * throw IllegalArgumentException before anything is sent. An empty map still sends the POST,
     * with an empty form body.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/assistance/develop_assistance_info")
        //发起我的助力信息
    Observable<HttpResult<AssistanceInfoBean>> developAssistanceInfo(
            @FieldMap Map<String, Object> params);
    /**
     * The reply is parsed as BaseResponse rather than as an HttpResult with a typed payload, so
     * callers check only the outcome of the deletion.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/delete_comment")
        //删除社区我的评论信息
    Observable<BaseResponse> deleteCommunityComment(@FieldMap Map<String, Object> map);
    /**
     * Parses into ShopBookCom, the same type as getMallProductList, so one model has to hold both
     * replies.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/sign_bird_recomment_product")
    Observable<HttpResult<ShopBookCom>> signBirdRecommendProduct(
            @FieldMap Map<String, Object> map);
    /**
     * Declared with HashMap rather than Map, so a caller holding another Map implementation must
     * copy it into a HashMap first. The reply type CreateBargainBean is shared with addAssistance.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/create_user_bargain")
        //创建我要砍价
    Observable<HttpResult<CreateBargainBean>> createUserBargain(
            @FieldMap HashMap<String, Object> params);

    /**
     * The reply is parsed as OrderAddBooksBean, which is not the order-creation type used by
     * createOrder or createCourseOrder, so callers of this order read a different model.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/baby_shuwu_form_order")
        //订购宝宝书屋订单
    Observable<HttpResult<OrderAddBooksBean>> createBabyShuwuOrder(
            @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/course/course_order_detail")
    Observable<HttpResult<CourseOrderDetailBean>> getCourseOrderDetail(@FieldMap HashMap<String, Object> params);

    /**
     * Sits under the merchant prefix together with getMerchantList, and its single
     * StoreSearchBookBean reply is not the BookBean list the other searches return.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/merchant/scan_isbn_search")
    Observable<HttpResult<StoreSearchBookBean>> scanIsbnSearchBook(@FieldMap Map<String, Object> params);

    /**
     * UserCouponParams is converted as the whole request body. getUserCouponsByMap posts to this
     * same path with a HashMap body, and both parse a list of CouponBean.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/userCoupon")
    Observable<HttpResult<List<CouponBean>>> getUserCoupons(@Body UserCouponParams params);

    /**
     * getUserMessageCount parses its reply into the same MessageBean type, so that model must fit
     * both the active-message reply and the counts.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/message/active_message")
    Observable<HttpResult<MessageBean>> getActiveMessage(@FieldMap HashMap<String, Object> map);

    /**
     * The count comes back inside an OrderInfo object, not as a bare number, so callers read it
     * from that model.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/cart_num")
        //获取积分购物车数量
    Observable<HttpResult<OrderInfo>> getCartNum(@FieldMap Map<String, Object> map);

    /**
     * HttpResult<Object> leaves the payload without a model, so callers can check only the
     * envelope. The map takes String values, so numbers must be turned into strings before they
     * are put in.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_order_finish")
    Observable<HttpResult<Object>> finishProductOrder(@FieldMap HashMap<String, String> map);

    /**
     * Three methods post to this path: getMyCardNumSummary (Object values), getCanVipCard, and
     * this one, which needs all values already as strings. All three parse VipCardNum.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/all_my_card_num")
    Observable<HttpResult<VipCardNum>> getAllMyCardNum(@FieldMap Map<String, String> map);

    /**
     * Shares the course prefix with getCoursePlanList, createCourseOrder and the course order
     * calls; the reply is a single CourseJudgeVipBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/course/course_judge_vip")
    Observable<HttpResult<CourseJudgeVipBean>> judgeCourseVip(@FieldMap Map<String, Object> map);

    /**
     * The payload is a List of SignInListBean inside HttpResult, unlike the SignInDetailsBean
     * lists that the other sign-detail calls return.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/today_baby_sign_detail_list")
    Observable<HttpResult<List<SignInListBean>>> getTodayBabySignDetailList(@FieldMap HashMap<String, Object> map);


    /**
     * A raw HttpResult with no type argument, so the converter gets no payload type and callers
     * see only the envelope.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/coupon/get_coupon_convert")
    Observable<HttpResult> convertCoupon(@FieldMap Map<String, Object> params);

    /**
     * Returns a List of BookBean, the element type shared by searchBooks, getRecommendBooks,
     * getBookList and the other book-list calls here.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/age_book_search")
        //根据年龄得到宝宝书籍
    Observable<HttpResult<List<BookBean>>> searchAgeBooks(@FieldMap HashMap<String, Object> params);

    /**
     * The map goes through the converter as the whole body instead of being split into form
     * fields. getReclaimExpressInitial uses the same shape on the reclaim path and parses the same
     * AddressExpressBean.
     */
    @POST("book/user/expressInitial")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<AddressExpressBean>> getExpressInitial(@Body Map<String, Object> body);

    /**
     * The reply parses into one DevelopMyAssistanceListBean object, whereas getMyAssistanceList
     * parses a List of MyAssistanceListBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/assistance/develop_my_assistance_list")
    Observable<HttpResult<DevelopMyAssistanceListBean>> getDevelopMyAssistanceList(@FieldMap HashMap<String, Object> params);/*发起我的助力列表*/

    /**
     * payCardWithWechat posts to this same path. Here the payload is parsed as a String, there as
     * WechatPayBean, so the method a caller picks decides the parsed type and the server reply
     * must fit it.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("pay/jsapi/cardPay")
        //会员卡支付
    Observable<HttpResult<String>> payCard(@FieldMap Map<String, Object> params);

    /**
     * One of six reclaim_return_order calls (init, create, pay, detail, cancel, refund); each
     * takes its keys from the caller's map.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_return_order_detail")
        //回收归还单详情
    Observable<HttpResult<ReclaimReturnOrderDetailBean>> getReclaimReturnOrderDetail(@FieldMap HashMap<String, Object> params);

    /**
     * Parses ShareImageBean, the same type returned by getWxAcode, shareRead, getDay21Price and
     * the create-share-image calls, so one handler can treat all share replies alike.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/lottery/lottery_sign_create")
        //生成分享图片
    Observable<HttpResult<ShareImageBean>> createLotterySignShare(@FieldMap HashMap<String, Object> params);

    /**
     * getFollowList returns the same List of UserInfoBean shape from the follow_list path.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/fans_list")
        //社区粉丝列表
    Observable<HttpResult<List<UserInfoBean>>> getFansList(@FieldMap Map<String, Object> params);

    /**
     * activateScoreTask sits under the same prefix and returns a single ActivityTaskBean instead
     * of this list.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/score_task")
    Observable<HttpResult<List<ScoreTask>>> getScoreTasks(@FieldMap Map<String, Object> map);

    /**
     * getUserCardOrderList also parses AllOrderMode; this method needs String values, the other
     * accepts any Object values.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/all_order_list")
        //全部订单列表
    Observable<HttpResult<AllOrderMode>> getAllOrderList(@FieldMap HashMap<String, String> map);

    /**
     * getMyBargainLink posts to this same path but parses the reply as MyBargainDetailBean instead
     * of BargainLinkBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/bargain_link")
    Observable<HttpResult<BargainLinkBean>> getBargainLink(@FieldMap Map<String, Object> params);

    /*我的回收记录*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/my_reclaim_record")
    Observable<HttpResult<BirdEggInfo>> getMyReclaimRecord(@FieldMap Map<String, Object> map);

    /**
     * Any value type is allowed, because each value is sent through String.valueOf as a form
     * field.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/claim_orderDetail")
        //获得理赔单详情
    Observable<HttpResult<CompenSateBreakBean>> getClaimOrderDetail(@FieldMap HashMap<String, Object> map);

    /*发票列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/Invoice/user_invoice_list")
    Observable<HttpResult<DataColver>> getUserInvoiceList(@FieldMap Map<String, Object> map);

    /**
     * The hints come back as one BookSearchTipBean object, not as a list.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/fitKeywords")
    Observable<HttpResult<BookSearchTipBean>> getFitKeywords(@FieldMap HashMap<String, Object> params);

    /**
     * Although the path starts with get_, this is a form POST whose reply is only the BaseResponse
     * envelope.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/get_statistic_email")
        //发送统计邮箱
    Observable<BaseResponse> getStatisticEmail(@FieldMap HashMap<String, Object> params);

    /*幸运抽奖签到*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/lottery/lottery_sign_in")
    Observable<BaseResponse> signInLottery(@FieldMap HashMap<String, Object> params);

    /*我的押金*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/my_deposit")
    Observable<HttpResult<DepositMode>> getMyDeposit(@FieldMap HashMap<String, Object> params);

    /**
     * CondationParams is converted as the whole body, and a List of SearchTagBean comes back.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/index/searchCondition")
    Observable<HttpResult<List<SearchTagBean>>> getSearchConditions(@Body CondationParams body);

    /*搜索列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/recommendbook/search_book")
    Observable<HttpResult<List<StudySearchBookBean>>> searchRecommendBooks(@FieldMap HashMap<String, Object> params);

    /*订购订单列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/user_card_order_list")
    Observable<HttpResult<AllOrderMode>> getUserCardOrderList(@FieldMap Map<String, Object> params);

    /**
     * The profile goes as a converted UpdateMyInfoParams body; changeUserInformation posts to
     * change_information with form fields and an untyped payload.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/user/modifyinformation")
    Observable<BaseResponse> updateMyInformation(@Body UpdateMyInfoParams params);

    /**
     * getBargainUserAcList parses the same UserAcListBean from the bargain prefix.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/assistance/assistance_user_ac_list")
        //获取助力用户列表
    Observable<HttpResult<UserAcListBean>> getAssistanceUserAcList(
            @FieldMap HashMap<String, Object> params);

    /**
     * Its single CourseDetailBean reply pairs with the CourseListBean list that getCoursePlanList
     * returns.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/course/course_plan_detail")
    Observable<HttpResult<CourseDetailBean>> getCoursePlanDetail(@FieldMap Map<String, Object> params);

    /**
     * A GET with a QueryMap: every entry is URL-encoded into the query string, for example
     * {"page": 1} becomes "?page=1"; a null key or value throws before the request is sent.
     */
    @Headers({"Domain-Name:path"})
    @GET("book/index/classifiedSearch")
    Observable<HttpResult<List<BookBean>>> searchBooksByClassification(@QueryMap HashMap<String, Object> params);

    /**
     * The reply parses into ReadingStatisticalBean, which differs from getUserPlanStatistic's
     * ReadingStatisticalRecordBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_borrow_book_statistic")
    Observable<HttpResult<ReadingStatisticalBean>> getUserBorrowBookStatistic(@FieldMap HashMap<String, Object> params);

    /**
     * Like loginByAccount, loginByCode, loginByCodeRequest, registerUser and oneKeyLogin, it
     * parses User; loginByEmpower parses UserWrap instead.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/user/app_phone_login")
    Observable<HttpResult<User>> loginByPhone(@FieldMap HashMap<String, Object> params);

    /*计算积分商城 商品运费*/
    @POST("book/product/get_score_freight")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<Freight>> getScoreFreight(@Body ScoreFreightParams body);


    /**
     * The reply is one ProductIconListBean object, so callers read the icons from that model.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_icon_list")
        //得到商城自建icon 列表的请求
    Observable<HttpResult<ProductIconListBean>> getProductIconList(
            @FieldMap Map<String, Object> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/day21_price")
    Observable<HttpResult<ShareImageBean>> getDay21Price(@FieldMap Map<String, Object> map);

    /**
     * getDevelopBargainForOwner returns a different list type from another path; this one parses
     * MyBargainListBean entries.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/user_bargain_list")
        //我的砍价列表
    Observable<HttpResult<List<MyBargainListBean>>> getUserBargainList(
            @FieldMap Map<String, Object> map);

    /**
     * getAgentInfo posts to this same path with a plain Map and parses the same WxInfo.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/agent/get_wx_agent_info")
    Observable<HttpResult<WxInfo>> getWxAgentInfo(@FieldMap HashMap<String, Object> params);

    /**
     * LoginParams is converted as the whole body, so the field names come from that model and not
     * from map keys as in the form logins.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/user/app_login")
    Observable<HttpResult<User>> loginByAccount(@Body LoginParams body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/gift/gift_activity")
    Observable<HttpResult<GiftActivityMode>> getGiftActivity(@FieldMap Map<String, Object> params);


    /**
     * The return type and method name sit on separate lines; the payload is a List of
     * BannerListBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/banner/lists")
        //获取轮播图
    Observable<HttpResult<List<BannerListBean>>>
    getBannerList(@FieldMap Map<String, Object> map);

    /**
     * The payload is a List of ReclaimOrderBean, not the single bean that the reclaim detail call
     * returns.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_order_list")
        //回收单列表
    Observable<HttpResult<List<ReclaimOrderBean>>> getReclaimOrderList(
            @FieldMap HashMap<String, Object> params);


    /**
     * Uses the lottery prefix shared with signInLottery, getLotterySignInfo, getLotterySignList
     * and drawLottery.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/lottery/get_friend_back_list")
    Observable<HttpResult<List<FriendBackListBean>>> getFriendBackList(
            @FieldMap Map<String, Object> map);


    /**
     * The child-level counterpart of getTopHomepageBookTypes, which is a GET with no parameters;
     * this one posts a form map.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/top_homepage_book_type_child")//首页置顶获取子分类
    Observable<HttpResult<BookIndexTypeChildBean>> getTopHomepageBookTypeChild
    (@FieldMap Map<String, Object> map);

    /**
     * The full cart as a List of ShopOrderInfo; getCartNum returns only the count.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_cart")
        //积分购物车列表
    Observable<HttpResult<List<ShopOrderInfo>>> getProductCart(
            @FieldMap Map<String, Object> map);

    /**
     * Uses the wechat/index prefix, like getBargainShareImage, instead of the book/ or index/
     * prefixes, and still parses ShareImageBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("wechat/index/getwxacode")
    Observable<HttpResult<ShareImageBean>> getWxAcode(@FieldMap HashMap<String, Object> params);

    /**
     * Returns ReadingSignInListBean entries, a different type from the SignInDetailsBean lists
     * returned by the sign-detail calls.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/baby_sign_list")
        //宝宝打卡列表
    Observable<HttpResult<List<ReadingSignInListBean>>> getBabySignList(
            @FieldMap HashMap<String, Object> map);

    /**
     * createOrder also parses CreateBookBean, but with its own path and its own CreateOrderParams
     * body.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/createBookOnceOrder")
    Observable<HttpResult<CreateBookBean>> createBookOnceOrder(@Body CreateBookOrderParams body);

    /**
     * deleteUserStudyBooks posts to this same path and also sends a list of ids as repeated
     * user_study_id_list[] fields; this method sends only the map.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_study_book_delete")
        //删除书屋
    Observable<BaseResponse> deleteUserStudyBook(@FieldMap HashMap<String, Object> map);

    /**
     * No parameters, and the reply is parsed straight into AllAddressBean with no HttpResult
     * envelope, so the top-level reply must match that model. getAllAddress repeats this request.
     */
    @Headers({"Domain-Name:path"})
    @GET("index/index/chinalist")
    Observable<AllAddressBean> getChinaAddressList();

    /**
     * payCourseWithWechat posts the same CoursePayParams to the same path but parses
     * WechatPayBean; this one parses the payload as a String.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/course/coursepay")
        //课程支付
    Observable<HttpResult<String>> payCourse(@Body CoursePayParams body);

    /**
     * The form-field version; loginByCodeRequest posts to this same path with a LoginCodeParams
     * body.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/user/code_login")
    Observable<HttpResult<User>> loginByCode(@FieldMap HashMap<String, Object> params);

    /**
     * The map takes String values only, and the payload is untyped, so success is judged from the
     * envelope.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/user_balance_withdraw")
        //提现
    Observable<HttpResult<Object>> withdrawUserBalance(@FieldMap HashMap<String, String> map);

    /**
     * The payload type PayOrderInfo is shared with createProductOrder and createProductScoreOrder.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/course/course_order_create")
        //创建课程订单
    Observable<HttpResult<PayOrderInfo>> createCourseOrder(@FieldMap HashMap<String, Object> map);

    /**
     * Three methods share this path: by address, by merchant, and getMinMaxDaysDefault with no
     * fields. A null addressId makes Retrofit leave out address_id, which leaves an empty form
     * body.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/getMinMaxDays")
        //按地址获取最小最大物流时间
    Observable<HttpResult<MinMaxDaysBean>> getMinMaxDaysByAddress(@Field("address_id") String addressId);

    /**
     * Returns BirdEggBean, the same payload type as makePraise, addReadPlan, signInBaby and the
     * other community writes.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/make_comment")
        //阅读圈留言
    Observable<HttpResult<BirdEggBean>> makeComment(@FieldMap Map<String, Object> map);



    /*批量删除书架列表*/
    @Headers({"Domain-Name:path"})
    @POST("book/user/delBookshelf")
    Observable<BaseResponse> deleteBookshelfBooks(@Body BatchBookParams body);


    /**
     * No query parameters, so the same URL is requested every time; the child types come from
     * getTopHomepageBookTypeChild.
     */
    @Headers({"Domain-Name:path"})
    @GET("book/index/top_homepage_book_type")  //首页置顶获取分类
    Observable<HttpResult<BookIndexTypeBean>> getTopHomepageBookTypes();

    /**
     * The map entries go first, then each list element is sent as its own user_study_id_list[]
     * field, with the brackets percent-encoded. For [3, 7] the body ends
     * "user_study_id_list%5B%5D=3&user_study_id_list%5B%5D=7". An empty or null list adds nothing,
     * and null elements are skipped.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/shuwu_to_cate_insert")
        //添加宝宝书仓分类
    Observable<BaseResponse> insertShuwuToCategory(@FieldMap HashMap<String, Object> map,
                                                   @Field("user_study_id_list[]") List<Integer> readList);


    /**
     * addProductCartForm and addProductCartByString post to this same path with String-valued maps
     * and an HttpResult<Object> reply; this one allows Object values and parses only BaseResponse.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/add_product_cart")    /*添加积分购物车*/
    Observable<BaseResponse> addProductCart(@FieldMap HashMap<String, Object> map);

    /**
     * Shares the SignInParams body with signInBaby. This one parses a raw HttpResult, while
     * signInBaby parses BirdEggBean.
     */
    @POST("book/communitytwo/baby_sign_update")
        /*修改宝宝打卡*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> updateBabySign(@Body SignInParams body);

    /**
     * A GET whose map becomes the query string; getBookShelfNum counts the same shelf, and
     * deleteBookshelfBooks removes entries in bulk.
     */
    @GET("book/user/bookshelf")
    @Headers({"Domain-Name:path"})/*书架列表*/
    Observable<HttpResult<List<BookCartBean>>> getBookshelf(@QueryMap Map<String, Object> params);


    /**
     * getHotSignDetail parses a single SignInDetailsBean; this method parses a list of them.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/hot_sign_detail_list")
    Observable<HttpResult<List<SignInDetailsBean>>> getHotSignDetailList(@FieldMap Map<String, Object> params);

    /**
     * createWxExpressOrder posts to the plain wxExpressOrder path; this one uses the reclaim_
     * path.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/reclaim_wxExpressOrder")
        //个人中心回收邮寄
    Observable<BaseResponse> reclaimWxExpressOrder(@FieldMap Map<String, Object> map);

    /**
     * The HashMap is converted as the whole body. addBooksToBookshelf posts to this same path with
     * a BatchBookParams body and parses BaseResponse instead of HttpResult<Object>.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/user/addBookshelf")
    Observable<HttpResult<Object>> addBookshelf(@Body HashMap<String, Object> map);

    /**
     * Same encoding as insertShuwuToCategory but with String ids: ["12", "15"] adds two
     * user_study_id_list[] fields after the map entries, and an empty list adds none.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_study_book_delete")
    Observable<BaseResponse> deleteUserStudyBooks(@FieldMap HashMap<String, Object> map, @Field("user_study_id_list[]") List<String> readList);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/read_plan_list")
    Observable<HttpResult<List<ReadPlanBean>>> getReadPlanList(@FieldMap HashMap<String, Object> params);

    /**
     * getCardOrderDetail repeats this path with any Map<String, String>; both parse
     * VipCardOrderWrap.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/card/card_order_info")
        //用户订购卡订单详情
    Observable<HttpResult<VipCardOrderWrap>> getCardOrderInfo(@FieldMap HashMap<String, String> map);

    /**
     * A raw HttpResult, so the converter gets no payload type; the CheckChannelBookParams body is
     * converted whole.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/index/check_channel_book")
    Observable<HttpResult> checkChannelBook(@Body CheckChannelBookParams body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/active_score_task")
    Observable<HttpResult<ActivityTaskBean>> activateScoreTask(@FieldMap Map<String, Object> map);

    /**
     * The int is a primitive, so the field is always sent: a merchantId of 0 goes out as
     * merchant_id=0, unlike the nullable String field of getMinMaxDaysByAddress.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/getMinMaxDays")
        //按商户 得到最小最大物流时间
    Observable<HttpResult<MinMaxDaysBean>> getMinMaxDaysByMerchant(@Field("merchant_id") int merchantId);

    /**
     * Parses CreateBookBean, the type createOrder and createBookOnceOrder also return.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_return_order_create")
        //归还订单创建
    Observable<HttpResult<CreateBookBean>> createReclaimReturnOrder(@FieldMap HashMap<String, Object> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/index/shareRead")
        //阅读圈分享
    Observable<HttpResult<ShareImageBean>> shareRead(@FieldMap HashMap<String, Object> params);

    /**
     * Its single ChannelItemBean reply contrasts with getChildChannel's ChildChannelBean from the
     * neighbouring path.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/get_channel_item")
    Observable<HttpResult<ChannelItemBean>> getChannelItem(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/course/course_plan_list")
        //课程列表
    Observable<HttpResult<CourseListBean>> getCoursePlanList(@FieldMap HashMap<String, Object> map);

    /**
     * Marks all messages at once; readMessage and markMessageRead each act on the message named in
     * their map.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/message/read_all_message")    /*更新所有消息状态*/
    Observable<BaseResponse> readAllMessages(@FieldMap Map<String, Object> params);

    /**
     * The map is converted as the whole body, and the raw HttpResult gives no payload type.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/card/activation_self_card")
        //用户激活自建会员卡
    Observable<HttpResult> activateSelfCard(@Body Map<String, Object> body);

    /**
     * subscribeArrivalNotify registers a notice, this cancels one, and getArrivalNotifyList lists
     * them.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/arrival_notify_cancel")
    Observable<BaseResponse> cancelArrivalNotify(@FieldMap HashMap<String, Object> params);

    /**
     * upCardOrder posts form fields to another path and parses the same CardOrderBean.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/card/cardOrder")
        //购卡订单
    Observable<HttpResult<CardOrderBean>> createCardOrder(@Body CardOrderParams body);

    /*删除宝宝打卡*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/baby_sign_delete")
    Observable<BaseResponse> deleteBabySign(@FieldMap HashMap<String, Object> params);

    /**
     * Uses the series_ variant of the bookshelf path and returns SuccessNumBean rather than the
     * untyped reply of addBookshelf.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/series_addBookshelf")
        //书架添加系列书籍
    Observable<HttpResult<SuccessNumBean>> addSeriesToBookshelf(@FieldMap Map<String, Object> params);

    /**
     * The hide trio: this call, getHideUserPlanList and deleteHideUserPlan share the
     * hide_user_plan prefix.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/hide_user_plan")
        //阅读计划屏蔽
    Observable<BaseResponse>
    hideUserPlan(@FieldMap HashMap<String, Object> map);

    /**
     * The form-field counterpart to createCardOrder's converted body; both parse CardOrderBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/card/up_card_order")
    Observable<HttpResult<CardOrderBean>> upCardOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/lottery/lotterty_sign_list")
        //幸运签到记录
    Observable<HttpResult<SignInRecordBean>> getLotterySignList(@FieldMap Map<String, Object> map);

    /**
     * The friend ids follow the map entries as repeated friend_ids[] fields, so [4, 9] adds two
     * fields and an empty list adds none.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/recommend_friends")
    Observable<HttpResult<List<RecommendFriendsBean>>> recommendFriends(@FieldMap HashMap<String, Object> params,
                                                                        @Field("friend_ids[]") List<Integer> friendIds);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/follow_list")
        //我的关注
    Observable<HttpResult<List<UserInfoBean>>> getFollowList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/user_read_plan_detail")
        //阅读计划详情
    Observable<HttpResult<ReadPlanDetailBean>> getUserReadPlanDetail(@FieldMap Map<String, Object> map);

    /**
     * Returns BookListDetailListBean entries; getRecommendBookListDetail parses a single
     * BookListDetailBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/recommend_book_order")
    Observable<HttpResult<List<BookListDetailListBean>>> getRecommendBookOrder(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/baby_sign_show_update")
        //打卡设置那天是否可见
    Observable<BaseResponse> updateBabySignShow(@FieldMap HashMap<String, Object> map);


    /**
     * EditAddressParams is converted as the body; the add and delete address calls each send their
     * own model.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/user/useraddressedit")
        /*修改用户地址信息*/
    Observable<BaseResponse> editUserAddress(@Body EditAddressParams body);

    /**
     * getReadReport parses the same ReadReportBean from the read_report path.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/year_read_report")
        /*生成年读书阅读报告*/
    Observable<HttpResult<ReadReportBean>> getYearReadReport(@FieldMap Map<String, Object> map);


    /**
     * createBookOnceOrder also parses CreateBookBean, with another path and body model.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/createOrder")
        /*创建订单*/
    Observable<HttpResult<CreateBookBean>> createOrder(@Body CreateOrderParams body);

    /*删除积分商品购物车*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/delete_product_cart")
    Observable<HttpResult<Object>> deleteProductCart(@FieldMap HashMap<String, String> map);

    /**
     * replaceUserPhone posts to replace_phone, another path, with the same map type and reply
     * envelope.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/user/change_phone")
        //更换用户手机号
    Observable<BaseResponse> changeUserPhone(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("index/user/refresh_gt_clientid")
    Observable<HttpResult> refreshGetuiClientId(@FieldMap HashMap<String, Object> params);

    /**
     * getBackRoute posts the same ExpInfoParams model to backRoute and parses the same List of
     * ExpInfoEntity.
     */
    @POST("index/user/alicloudapi")
    @Headers({"Domain-Name:path"})
        /*根据快递单号查询物流信息*/
    Observable<HttpResult<List<ExpInfoEntity>>> getExpressInfo(@Body ExpInfoParams body);

    /**
     * The map takes String values, and the refund's payload is untyped.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/product_order_refund")
    Observable<HttpResult<Object>> refundProductOrder(@FieldMap HashMap<String, String>map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/mall_product_list")
    Observable<HttpResult<ShopBookCom>> getMallProductList(
            @FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/assistance/assistanceAdd")//帮为他助力接口
    Observable<HttpResult<CreateBargainBean>> addAssistance(@FieldMap HashMap<String, Object> params);



    /*删除用户地址*/
    @Headers({"Domain-Name:path"})
    @POST("index/user/useraddressdel")
    Observable<BaseResponse> deleteUserAddress(@Body DelAddressParams body);

    /**
     * Parses UserWrap, unlike the other login calls, which parse User directly.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/user/app_empower_login")
    Observable<HttpResult<UserWrap>> loginByEmpower(@FieldMap HashMap<String, Object> params);

    /**
     * Shares AddReadPlanParams with addReadPlan; edit parses a raw HttpResult, while add parses
     * BirdEggBean.
     */
    @POST("book/communitytwo/read_plan_edit")
        /*编辑阅读计划*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> editReadPlan(@Body AddReadPlanParams body);

    @POST("book/index/detail_recommend")
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookBean>>> getDetailRecommendBooks(@FieldMap Map<String, Object> params);


    /*发送积分商品到购物车*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/add_product_cart")
    Observable<HttpResult<Object>> addProductCartForm(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/baby_list")
    Observable<HttpResult<List<BabyInfoBean>>> getBabyList(
            @FieldMap Map<String, Object> map);

    /**
     * The converted-body version of deleteProductCart, which posts String form fields to this same
     * path.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/product/delete_product_cart")
        /*批量删除积分商品购物车*/
    Observable<BaseResponse> deleteProductCartItems(@Body DeleteProductCartParams body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/arrival_notify_list")
        //到货通知列表
    Observable<HttpResult<ArrivalNotifyListBean>> getArrivalNotifyList(@FieldMap HashMap<String, Object> params);

    /**
     * BookPriceParams is converted as the body and BookPriceBean is parsed back.
     */
    @POST("book/order/getPurchasePackage")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BookPriceBean>> getPurchasePackage(@Body BookPriceParams body);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/communitytwo/praise_list")
    Observable<HttpResult<ReadingCircleMessagePraiseBean>> getPraiseList(
            @FieldMap HashMap<String, Object> params);

    /**
     * The book ids follow the map entries as repeated book_ids[] fields, so ["5", "8"] adds two
     * fields and an empty list adds none.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/purchase/create_purchase_order")
        /*批量买断下单*/
    Observable<HttpResult<OrderResultBean>> createPurchaseOrder(@FieldMap HashMap<String, Object> params,
                                                                @Field("book_ids[]") List<String> integers
                                                              );

    /**
     * searchRecommendBooks uses the recommendbook prefix and parses the same StudySearchBookBean
     * list.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/search_book")
        /*社区搜索列表*/
    Observable<HttpResult<List<StudySearchBookBean>>> searchCommunityBooks(@FieldMap HashMap<String, Object> params);


    /**
     * The SearchBookParams model is imported from the response package but is used here as the
     * converted request body.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/index/search")
        /*搜索列表*/
    Observable<HttpResult<List<BookBean>>> searchBooks(@Body SearchBookParams body);

    /**
     * fetchHomeChannel repeats this path with a plain Map, and getPictureChannelShow also parses
     * HomeChannel.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/homepage_channel_list")
        /*首页得到内容*/
    Observable<HttpResult<HomeChannel>> getHomepageChannelList(@FieldMap HashMap<String, Object> map);


    /**
     * Shares ExpInfoParams and the List of ExpInfoEntity with getExpressInfo.
     */
    @POST("index/user/backRoute")
    @Headers({"Domain-Name:path"})
        /*查询退回物流信息*/
    Observable<HttpResult<List<ExpInfoEntity>>> getBackRoute(@Body ExpInfoParams body);

    /**
     * A raw HttpResult, so the permission result has to be read from the envelope.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/get_user_power_limit")
        /*用户权限检查*/
    Observable<HttpResult> getUserPowerLimit(@FieldMap Map<String, Object> map);

    /*删除宝宝信息*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/delete_baby_info")
    Observable<HttpResult<Object>> deleteBabyInfo(@FieldMap Map<String, Object> params);

    /**
     * getBookCommentTop parses the top section (BookReviewListTopBean); this returns the bottom
     * list model.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/book_comment_list")
    //底部评论列表
    Observable<HttpResult<BookReviewListBottomBean>> getBookCommentList(
            @FieldMap HashMap<String, Object> params);

    /*通过书名搜索书单*/
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/recommend_booklist_search")
    Observable<HttpResult<InteractiveBookListBean>> searchRecommendBookLists(
            @Body InteractiveBookListParams body);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/lottery/lottery_sign_info")//幸运签到
    Observable<HttpResult<SignInInfoBean>> getLotterySignInfo(@FieldMap Map<String, Object> map);

    /**
     * A form POST with String values. getCouponIndexByQuery sends a GET to the same path with a
     * query map, getUserCoupon repeats this exact form request, and all three parse CouponEntity.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/index")//优惠券中心
    Observable<HttpResult<CouponEntity>> getCouponIndex(@FieldMap Map<String, String> map);

    /**
     * changeUserPhone posts to change_phone with the same map type and BaseResponse reply.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/user/replace_phone")
        //更改手机号
    Observable<BaseResponse> replaceUserPhone(@FieldMap HashMap<String, Object> map);

    /*宝妈必看*/
    @Headers({"Domain-Name:path"})
    @GET("book/index/baby_parents")
    Observable<HttpResult<List<BookBean>>> getBabyParentsBooks(@QueryMap HashMap<String, Object> params);

    /*取消课程订单*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/course/course_order_cancel")
    Observable<HttpResult> cancelCourseOrder(@FieldMap HashMap<String, Object> params);

    /**
     * Unlike edit and delete, which parse BaseResponse, adding parses an AddressBean payload.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/user/useraddressadd")
        /*添加用户地址*/
    Observable<HttpResult<AddressBean>> addUserAddress(@Body AddAddressParams body);

    /*保存书评*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/book_comment_save")
    Observable<BaseResponse> saveBookComment(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/user/app_activate_gather")
    Observable<BaseResponse> activateAppGather(@FieldMap Map<String, Object> map);

    /*自建卡在线支付*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("pay/jsapi/cardPay")
    Observable<HttpResult<WechatPayBean>> payCardWithWechat(@FieldMap Map<String, Object> params);

    /*系列详情*/
    @GET("book/index/seriesDetails")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<SeriesListDetailBean>> getSeriesDetails(@QueryMap Map<String, Object> params);

    /*推荐书单列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/recommendbook/recommend_booklist")
    Observable<HttpResult<InteractiveBookListBean>> getRecommendBookLists(
            @FieldMap HashMap<String, Object> params);

    /*社区我的宝宝留言列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/comment_message_list")
    Observable<HttpResult<List<ReadingCircleMessageBean>>> getCommentMessageList(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/search_book_insert")
    Observable<HttpResult> insertSearchBook(@FieldMap Map<String, Object> map);

    /**
     * A POST with no parameters, so Retrofit sends an empty request body.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/user/bookshelf_type")
        /*书架分类*/
    Observable<HttpResult<BookCartTypeBean>> getBookshelfTypes();

    /*砍价列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/bargain/bargain_list")
    Observable<HttpResult<List<BargainIndexListBean>>> getBargainList(
            @FieldMap HashMap<String, Object> params);
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/self_recommend")
    Observable<HttpResult<List<BookIndexRecommendBean>>> getSelfRecommendBooks(@FieldMap HashMap<String, Object> map);

    /**
     * The map parameter is named maps; its entries become form fields like any FieldMap.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/get_child_channel")
    Observable<HttpResult<ChildChannelBean>> getChildChannel(
            @FieldMap Map<String, Object> maps);

    /**
     * The non-reclaim counterpart to reclaimWxExpressOrder, with the same BaseResponse reply.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/user/wxExpressOrder")
    Observable<BaseResponse> createWxExpressOrder(@FieldMap Map<String, Object> map);

    /**
     * Shares AddReadPlanParams with editReadPlan but parses BirdEggBean.
     */
    @POST("book/communitytwo/read_plan_add")
        /*添加阅读计划*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> addReadPlan(@Body AddReadPlanParams body);

    /**
     * getCardDefaultAddress posts to this same path as form fields and parses DefaultAddress
     * instead of BookDefAdrEntity.
     */
    @POST("book/card/defaultAddress")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BookDefAdrEntity>> getDefaultAddress(@Body BookUserTokenParams body);


    /**
     * RegisterParams is converted as the body, and a User payload is parsed like the login calls.
     */
    @POST("index/user/app_register")
        /*用户注册*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<User>> registerUser(@Body RegisterParams body);

    /**
     * The removal side of makePraise, with only a BaseResponse reply.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/delete_praise")
    Observable<BaseResponse> deletePraise(@FieldMap HashMap<String, Object> map);

    /*得到用户地址信息*/
    @POST("index/user/userAddressInfo")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<AddressInfoEntity>> getUserAddressInfo(@Body AddressInfoParams body);

    /**
     * One of three methods on all_my_card_num; this one accepts Object values, which are sent
     * through String.valueOf.
     */
    @FormUrlEncoded//会员卡数量
    @Headers({"Domain-Name:path"})
    @POST("book/user/all_my_card_num")
    Observable<HttpResult<VipCardNum>> getMyCardNumSummary(@FieldMap Map<String, Object> map);

    /**
     * getBargainShareImage asks the wechat/index path for the bargain share image and parses the
     * same ShareImageBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/user_bargain_share_image")
        //得到砍价分享图片
    Observable<HttpResult<ShareImageBean>>
    getUserBargainShareImage(@FieldMap HashMap<String, Object> map);

    /**
     * Registers the notice that cancelArrivalNotify removes.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/arrival_notify_sub")
    Observable<BaseResponse> subscribeArrivalNotify(@FieldMap HashMap<String, Object> params);

    /**
     * Shares BirdEggBean with makeComment; deletePraise removes the praise.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/make_praise")
        //阅读圈点赞
    Observable<HttpResult<BirdEggBean>> makePraise(@FieldMap Map<String, Object> map);

    /**
     * getYearReadReport returns the same ReadReportBean from year_read_report.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/communitytwo/read_report")
    Observable<HttpResult<ReadReportBean>> getReadReport(
            @FieldMap Map<String, Object> params
    );

    /**
     * A POST with no parameters and an empty body; getCommonCategories also parses CategoryBean.
     */
    @POST("book/recommendbook/recommend_category")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<CategoryBean>> getRecommendCategories();

    /**
     * Shares CreateBookListParams and CreateBookListBean with createRecommendBookList.
     */
    @POST("book/recommendbook/recommend_booklist_update")
        /*更新推荐书单*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<CreateBookListBean>> updateRecommendBookList(@Body CreateBookListParams body);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/isbn_search_book_list")
        //条形码搜索列表
    Observable<HttpResult<IsbnSearchBookListBean>> getIsbnSearchBookList(@FieldMap Map<String, Object> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/recommend")
    Observable<HttpResult<List<BookBean>>> getRecommendBooks(
            @FieldMap Map<String, Object> params);

    /**
     * ResetPwdParams is converted as the body of the update_password path.
     */
    @POST("index/user/update_password")
        /*更改密码*/
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> resetPassword(@Body ResetPwdParams body);

    /**
     * Lists what hideUserPlan added; deleteHideUserPlan removes entries.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/hide_user_plan_list")
        //屏蔽管理列表
    Observable<HttpResult<ShieldingManageBean>> getHideUserPlanList(
            @FieldMap HashMap<String, Object> map);

    /**
     * A GET whose map becomes the query string, the same style as getBookshelf.
     */
    @GET("book/user/bookShelfNum")
    @Headers({"Domain-Name:path"})/*获取书架数量*/
    Observable<HttpResult<BookCartNumBean>> getBookShelfNum(@QueryMap Map<String, Object> params);

    /**
     * No HttpResult envelope: the whole reply is parsed into BookDetailCommentsBean.
     * getBookCommentsByQuery sends the identical request.
     */
    @GET("book/index/comment")
    @Headers({"Domain-Name:path"})
    Observable<BookDetailCommentsBean> getBookComments(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_return_order_refund")
    Observable<BaseResponse> refundReclaimReturnOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/recommendbook/recommend_book_del")
    Observable<BaseResponse> deleteRecommendBook(@FieldMap Map<String, Object> maps);

    /**
     * The favourites come back as CardPaySucceedListBean entries rather than BookBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/favourite")
        //得到猜你喜欢书籍列表
    Observable<HttpResult<List<CardPaySucceedListBean>>> getFavouriteBooks(@FieldMap Map<String, Object> params);


    /**
     * The GET form of the coupon index; getCouponIndex posts form fields to the same path.
     */
    @GET("index/coupon/index")//优惠券中心
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<CouponEntity>> getCouponIndexByQuery(@QueryMap Map<String, Object> params);

    /**
     * getShuwuNumByString posts to the same path with String values and parses ShuWuNum instead of
     * BabyStudyNumBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/get_shuwu_num")
        //得到书仓数量
    Observable<HttpResult<BabyStudyNumBean>> getShuwuNum(@FieldMap HashMap<String, Object> map);

    /*留言已读*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/message/read_message")
    Observable<HttpResult<Object>> readMessage(@FieldMap HashMap<String, String> map);

    /**
     * A GET whose map entries become URL-encoded query parameters; a null value throws.
     */
    @Headers({"Domain-Name:path"})
    @GET("index/user/useraddresssel")    /*得到用户地址选择*/
    Observable<HttpResult<AddressEntity>> getUserAddressSelection(@QueryMap Map<String, Object> params);

    /**
     * Annotation order differs from most methods but does not change the binding.
     */
    @POST("book/index/create_book_share_image")
        /*生成分享图片*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<HttpResult<ShareImageBean>> createBookShareImage(@FieldMap Map<String, Object> map);

    /**
     * The same create_book_share_image suffix as createBookShareImage, under the recommendbook
     * prefix.
     */
    @POST("book/recommendbook/create_book_share_image")
        /*推荐书单分享图片*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<ShareImageBean>> createRecommendBookShareImage(@FieldMap HashMap<String, Object> map);

    /**
     * PopupListParams is converted as the body; markPopupRead reports a popup as read.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/popup/popup_list")
    Observable<HttpResult<List<PopupListBean>>> getPopupList(@Body PopupListParams body);

    @Headers({"Domain-Name:path"}) //推荐书单明细
    @FormUrlEncoded
    @POST("book/recommendbook/recommend_booklist_detail")
    Observable<HttpResult<BookListDetailBean>> getRecommendBookListDetail(@FieldMap Map<String, Object> maps);


    /*得到会员卡信息*/
    @POST("book/user/all_my_card")
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<HttpResult<List<MyCardBean>>> getAllMyCards(@FieldMap Map<String, Object> map);

    @Headers({"Domain-Name:path"}) // 宝宝打卡笔记
    @FormUrlEncoded
    @POST("book/communitytwo/baby_sign_note")
    Observable<HttpResult<BabySignNoteBean>> getBabySignNote(@FieldMap HashMap<String, Object> params);

    @Headers({"Domain-Name:path"}) // 得到网站常用分类
    @FormUrlEncoded
    @POST("book/index/commen_category")
    Observable<HttpResult<CategoryBean>> getCommonCategories(@FieldMap HashMap<String, Object> params);

    /**
     * openCardSuspend and closeCardSuspend both send a converted Map body and parse a raw
     * HttpResult; getSuspendList lists the records.
     */
    @POST("book/user/suspend_open")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> openCardSuspend(@Body Map<String, Object> body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/baby_read_statistic")
    Observable<HttpResult<ReadingRecordBean>> getBabyReadStatistic(
            @FieldMap HashMap<String, Object> map);


    /*运营活动列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/gift/get_activity_product")
    Observable<HttpResult<ActivityProduct>> getActivityProduct(@FieldMap HashMap<String, Object> params);

    /*编辑宝宝信息*/
    @POST("book/communitytwo/edit_baby_info")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> editBabyInfo(@Body AddBabyInfoParams body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/book_comment_praise")//书评点赞
    Observable<HttpResult<BirdEggBean>> praiseBookComment(@FieldMap HashMap<String, Object> map);

    @POST("book/communitytwo/recommend_book_comment")
        /*我的书屋-推荐评论*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<HttpResult<RecommendBookCommentBean>> getRecommendBookComment(@FieldMap HashMap<String, Object> map);

    /**
     * ResponseBody hands over the raw body unparsed, so the caller must read and close it to free
     * the connection.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/expressList")
    Observable<ResponseBody> getExpressList(@FieldMap Map<String, Object> params);

    @Headers({"Domain-Name:path"})
    @Multipart
    @POST("book/communitytwo/uploadImg")
        //上传图片
    Observable<HttpResult<UploadBookBean>> uploadImage(@PartMap HashMap<String, RequestBody> params,
                                                       @Part MultipartBody.Part file);

    /**
     * The single-item counterpart of getHotSignDetailList.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/hot_sign_detail")
    Observable<HttpResult<SignInDetailsBean>> getHotSignDetail(@FieldMap HashMap<String, Object> params);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/card/get_card_deliver")
    Observable<HttpResult<CardExpressListBean>> getCardDeliver(@FieldMap HashMap<String, Object> params);

    /**
     * fixAliAccount repeats this path with any Map<String, String>.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/change_user_alipay_account")
        //更改支付宝账号
    Observable<HttpResult<Object>> changeUserAlipayAccount(@FieldMap HashMap<String, String> map);

    /*按完整地址请求*/
    @GET
    Observable<ResponseBody> getByUrl(@Url String params);

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/configuration")
        //归还配置
    Observable<HttpResult<ConfigurationBean>> getReclaimConfiguration();

    /**
     * Form version of the defaultAddress path; getDefaultAddress posts a BookUserTokenParams body
     * instead.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/card/defaultAddress")    /*订卡地址*/
    Observable<HttpResult<DefaultAddress>> getCardDefaultAddress(@FieldMap HashMap<String, String> map);

    /**
     * getAdultBookList lists the books within what this category call returns.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/adult_book_category")
        //成人分类
    Observable<HttpResult<AdultBookBean>> getAdultBookCategory(@FieldMap Map<String, Object> map);

    @POST("book/recommendbook/add_book_shelf")
        /*图书添加书架*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> addRecommendBookToShelf(@FieldMap Map<String, Object> map);

    /**
     * getUserMessage repeats this path, and getActiveMessage parses the same MessageBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/message/user_message_count")
        //得到消息分类总数
    Observable<HttpResult<MessageBean>> getUserMessageCount(@FieldMap HashMap<String, Object> map);

    /**
     * Shares AddBookListParams and BirdEggBean with addStudyToRecommend, which posts to another
     * path.
     */
    @POST("book/recommendbook/add_booklist_item")
        /*添加书到推荐书单*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> addBookListItem(@Body AddBookListParams body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/assistance/assistanceProgress")
        //获得助力进度
    Observable<HttpResult<AssistanceProgressBean>> getAssistanceProgress(
            @FieldMap HashMap<String, Object> params);

    @POST("book/reclaim/reclaim_return_order_cancel")
        /*取消归还单*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<BaseResponse> cancelReclaimReturnOrder(@FieldMap HashMap<String, Object> map);


    /**
     * getPurchasepayWxBean posts to this same path with String values and parses the same
     * WechatPayBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/purchase/purchasepay")
    Observable<HttpResult<WechatPayBean>> payPurchase(@FieldMap HashMap<String, Object> params);

    /*删除屏蔽*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/hide_user_plan_delete")
    Observable<BaseResponse> deleteHideUserPlan(@FieldMap HashMap<String, Object> params);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_plan_statistic")
        //计划统计
    Observable<HttpResult<ReadingStatisticalRecordBean>> getUserPlanStatistic(
            @FieldMap HashMap<String, Object> map);

    @POST("book/communitytwo/add_study_to_recomend")//宝宝书屋的书添加到推荐书单
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> addStudyToRecommend(@Body AddBookListParams body);

    /*删除推荐书单*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/recommendbook/recommend_booklist_delete")
    Observable<BaseResponse> deleteRecommendBookList(@FieldMap HashMap<String, Object> params);

    /**
     * The wechat/index counterpart of getUserBargainShareImage.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("wechat/index/getbargainshareimage")//得到砍价的分享图片的链接
    Observable<HttpResult<ShareImageBean>> getBargainShareImage(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/card/get_card_buy_info")
    Observable<HttpResult<CardBean>> getCardBuyInfo(@FieldMap HashMap<String, Object> params);


    /*社区用户信息*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/community_user_info")
    Observable<HttpResult<UserInfoBean>> getCommunityUserInfo(
            @FieldMap HashMap<String, Object> params);

    /*得到发票详情*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/Invoice/user_invoice_detail")
    Observable<HttpResult<DataColver>> getUserInvoiceDetail(@FieldMap HashMap<String, String> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/comment_message_user_read")
        /*留言已读*/
    Observable<BaseResponse> markCommentMessageRead(@FieldMap HashMap<String, Object> params);

    /*得到助力详情*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/assistance/assistanceInfo")
    Observable<HttpResult<AssistanceDetailsBean>> getAssistanceInfo(@FieldMap HashMap<String, Object> params);

    /*我发出的留言列表*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/my_send_comment_message_list")
    Observable<HttpResult<List<ReadingCircleMessageBean>>> getMySentCommentMessages(
            @FieldMap HashMap<String, Object> params);

    /*归还单支付*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_return_order_pay")
    Observable<HttpResult<WechatPayBean>> payReclaimReturnOrder(@FieldMap HashMap<String, Object> map);

    /*订单列表*/
    @GET("book/order/orderList")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookOrderBean>>> getOrderList(@QueryMap HashMap<String, Object> params);

    /*减免金额*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/express_reduction")
    Observable<HttpResult<ExpressReductionBean>> getExpressReduction(@FieldMap Map<String, Object> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/coupon/get_agen_bind_deducation")
    Observable<HttpResult<PromoCodeBean>> getAgentBindDeduction(@FieldMap HashMap<String, Object> params);

    /*用户社区信息*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/community_user_info")
    Observable<HttpResult<CommunityUserInfo>> getCommunityUserInfoByForm(
            @FieldMap HashMap<String, String> map);

    /*留言未读数量*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/comment_message_num")
    Observable<HttpResult<MessageNumBean>> getCommentMessageNum(
            @FieldMap HashMap<String, Object> params);

    /*服务器测试*/
    @POST("https://appapi.example/index/index/test_power")
    @FormUrlEncoded
    Observable<HttpResult<TestPowerBean>> testPower(@FieldMap Map<String, Object> map);

    @Headers({"Domain-Name:path"})
    @POST("book/course/coursepay")
        //微信支付
    Observable<HttpResult<WechatPayBean>> payCourseWithWechat(@Body CoursePayParams body);

    @POST("book/user/myValidCards")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<MyValidCardsEntity>> getMyValidCards(@Query("token") String token,
                                                               @Query("user_id") String user_id,
                                                               @Body MyValidCardParams body);


    /**
     * The map takes String values, and the refund's payload is untyped.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/card/refund_card")
    Observable<HttpResult<Object>> refundCard(@FieldMap HashMap<String, String> map);


    /* 获取拼团列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/group/group_list")
    Observable<HttpResult<List<SpellGroupIndexBean>>> getGroupList(@FieldMap Map<String, Object> map);

    /**
     * A raw HttpResult; it pairs with getPopupList.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/popup/popup_read") //标记弹出已读
    Observable<HttpResult> markPopupRead(@FieldMap Map<String, Object> params);

    /* 获取个人信息*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/User/user_info")
    Observable<HttpResult<User>> getUserInfo(@FieldMap Map<String, Object> map);


    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/group/launch_list")
    Observable<HttpResult<List<SpellGroupDetailListBean>>> getGroupLaunchList(
            @FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/purchase/get_purchase_reduce_money")
    Observable<HttpResult<PurchaseReduceMoneyBean>> getPurchaseReduceMoney(
            @FieldMap HashMap<String, Object> params);


    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/shuwu_insert")
        /*保存书屋书本*/
    Observable<HttpResult<SaveBookBean>> insertShuwu(@FieldMap Map<String, Object> params);


    /**
     * receiveGoods and confirmReceipt post to this same path, the latter with three named fields
     * instead of a map.
     */
    @POST("book/order/orderreceipt")
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<HttpResult<Object>> receiveOrder(@FieldMap HashMap<String, String> map);/*确认收货*/

    /**
     * Identical request and parse type to getBookComments.
     */
    @GET("book/index/comment")
    @Headers({"Domain-Name:path"})/*全部评论*/
    Observable<BookDetailCommentsBean> getBookCommentsByQuery(@QueryMap Map<String, Object> params);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/bargain_initiate")
    Observable<HttpResult<BargainDetailBean>> initiateBargain(@FieldMap HashMap<String, Object> params);

    /**
     * One of three methods on add_product_cart; this one takes String values and parses
     * HttpResult<Object>.
     */
    @POST("book/product/add_product_cart")/*添加购物车*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<Object>> addProductCartByString(@FieldMap HashMap<String, String> map);

    /*购物车支付 商品支付*/
    @POST("book/product/productpay")
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<WechatPayBean>> payProduct(@FieldMap HashMap<String, Object> map);


    /**
     * updateRecommendBookList sends the same CreateBookListParams model to the update path.
     */
    @POST("book/recommendbook/recommend_booklist_create")
        /*创建推荐书单*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<CreateBookListBean>> createRecommendBookList(@Body CreateBookListParams body);

    /**
     * See getShuwuNum: same path, String values, parsed as ShuWuNum; getShuWuNum repeats this
     * request.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/get_shuwu_num")
        //得到书仓数量
    Observable<HttpResult<ShuWuNum>> getShuwuNumByString(@FieldMap HashMap<String, String> map);


    /**
     * followUser and cancelFollowUser both parse LikeUserBean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/cancel_follow_user")
        //取消关注用户
    Observable<HttpResult<LikeUserBean>> cancelFollowUser(@FieldMap Map<String, Object> map);

    /**
     * The HashMap is converted as the whole body, and the payload is untyped.
     */
    @POST("book/invoice/user_invoice_create")
        /*发票创建*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<Object>> createUserInvoice(@Body HashMap<String, Object> map);


    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/follow_user")         //关注用户
    Observable<HttpResult<LikeUserBean>> followUser(@FieldMap HashMap<String, Object> map);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/mall_product_cate_list")//得到商城一级分类
    Observable<HttpResult<MallTypeListBean>> getMallProductCategories(
            @FieldMap HashMap<String, Object> map);


    /*删除商城订单*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_order_delete")
    Observable<HttpResult<Object>> deleteProductOrder(@FieldMap HashMap<String, String> map);

    /**
     * The path spells User with a capital U, unlike getUserAddressInfo; Retrofit sends the path
     * exactly as written.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/User/userAddressInfo")/*得到地址信息*/
    Observable<HttpResult<DefaultAddress>> getUserAddressInfoByForm(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/group/user_group_list_new") //我所有的拼团列表
    Observable<HttpResult<List<MySpellGroupInfoBean>>> getUserGroupList(
            @FieldMap HashMap<String, Object> params);


    /**
     * getCommentNextFloorList fetches the replies below these first-floor comments.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/comment_first_floor_list")
        //一楼评论列表
    Observable<HttpResult<List<SignInDetailsReviewBean>>> getCommentFirstFloorList(
            @FieldMap HashMap<String, Object> map);


    /*我所有的砍价列表*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/bargain/develop_bargain_for_owner")
    Observable<HttpResult<List<DevelopBargainForOwnerBean>>> getDevelopBargainForOwner(
            @FieldMap Map<String, Object> params);

    /**
     * Returns SecondFloorBean entries, unlike the SignInDetailsReviewBean list of the first floor.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/comment_next_floor_list")
        //得到二楼评论
    Observable<HttpResult<List<SecondFloorBean>>> getCommentNextFloorList(
            @FieldMap HashMap<String, Object> map);

    /*通知发货*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/card/card_order_notice")
    Observable<BaseResponse> noticeCardOrder(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/channel_brand_series_list")
    Observable<HttpResult<List<BookBean>>> getChannelBrandSeriesList(@FieldMap Map<String, Object> map);

    /*新增用户分类*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_cate_add")
    Observable<BaseResponse> addUserCategory(@FieldMap HashMap<String, Object> map);

    /*课程订单退款*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/course/course_order_refund")
    Observable<HttpResult> refundCourseOrder(@FieldMap HashMap<String, Object> params);

    /*租书险*/
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/get_rent_insure")
    Observable<HttpResult<RestAssuredBorrowBean>> getRentInsure(@FieldMap HashMap<String, Object> params);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/other_user_book_comment_list")
        //他人书评列表
    Observable<HttpResult<UserBookReviewListBean>> getOtherUserBookCommentList(@FieldMap HashMap<String, Object> map);


    /**
     * Shares BargainIndexListBean with getBargainList, from the assistance prefix.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/assistance/assistanceList")
    Observable<HttpResult<List<BargainIndexListBean>>> getAssistanceList(
            @FieldMap Map<String, Object> params);

    /*获得用户过期积分*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/get_user_overdue_score")
    Observable<HttpResult<OverdueScoreBean>> getUserOverdueScore(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @Headers({"Domain-Name:path"})@POST("book/bargain/detail_for_owner")/*砍价详情*/
    Observable<HttpResult<List<BargainDetailListBean>>> getBargainDetailForOwner(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/book_comment_detail")    /*书评详情*/
    Observable<HttpResult<BookReviewDetailBean>> getBookCommentDetail(@FieldMap HashMap<String, Object> params);

    /**
     * Lists the records that openCardSuspend and closeCardSuspend act on.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/suspend_list")
    Observable<HttpResult<CardPauseRecordBean>> getSuspendList(@FieldMap Map<String, Object> params);


    /**
     * getAliAccount repeats this path with any Map<String, String>.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/get_user_info")
        //得到支付宝账号
    Observable<HttpResult<AliAccount>> getUserAliAccount(@FieldMap HashMap<String, String> map);



    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/assistance/myAssistanceList")
    Observable<HttpResult<List<MyAssistanceListBean>>> getMyAssistanceList(
            @FieldMap HashMap<String, Object> params);


    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/get_hot_search_keyword")
    Observable<HttpResult<List<HotSearchKeywordBean>>> getHotSearchKeywords(
            @FieldMap Map<String, Object> params);

    /**
     * Same UserAcListBean as getAssistanceUserAcList.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/bargain/bargain_user_ac_list")
    Observable<HttpResult<UserAcListBean>> getBargainUserAcList(
            @FieldMap HashMap<String, Object> params);



    /**
     * The HashMap is converted as the whole body; createProductScoreOrder does the same on its own
     * path, and both parse PayOrderInfo.
     */
    @POST("book/product/product_order_create")
        /*积分购物车提交订单*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<PayOrderInfo>> createProductOrder(@Body HashMap<String, Object> params);

    /**
     * The body version of loginByCode on the same code_login path.
     */
    @POST("index/user/code_login")
        /*手机验证码登录*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<User>> loginByCodeRequest(@Body LoginCodeParams body);

    /*账号注销*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/user/user_write_off")
    Observable<HttpResult<Object>> writeOffUser(@FieldMap Map<String, Object> params);

    /**
     * Shares SignInParams with updateBabySign.
     */
    @POST("book/communitytwo/baby_sign_in")
        /*宝宝打卡请求*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> signInBaby(@Body SignInParams body);

    /**
     * The map takes String values, and the reply is a raw HttpResult.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/product_order_notice")  /*商城提醒发货*/
    Observable<HttpResult> noticeProductOrder(@FieldMap HashMap<String, String> map);

    /**
     * editBabyInfo sends the same AddBabyInfoParams model but parses BaseResponse.
     */
    @POST("book/communitytwo/add_baby_info")
        /*添加宝宝*/
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> addBabyInfo(@Body AddBabyInfoParams body);

    /**
     * fetchPictureChannels repeats this path with a Map of Object values, and
     * getHomepageChannelList parses the same HomeChannel.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/picture_channel_show")
    Observable<HttpResult<HomeChannel>> getPictureChannelShow(
            @FieldMap Map<String, String> map);

    /*得到默认物流时间*/
    @POST("book/index/getMinMaxDays")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<MinMaxDaysBean>> getMinMaxDaysDefault();

    /**
     * SendCodeParams is converted as the body, and only the BaseResponse envelope comes back.
     */
    @POST("index/user/send_phone_code")
    /*发送手机验证码*/
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> sendPhoneCode(@Body SendCodeParams body);

    /*检查订卡地址*/
    @POST("book/card/checkAddress")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> checkCardAddress(@Body CheckAdressParams body);

    /**
     * Pairs with openCardSuspend; same body and reply shape.
     */
    @POST("book/user/suspend_close")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> closeCardSuspend(@Body Map<String, Object> body);

    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/recommendbook/make_opinion")
        /*添加书单观点*/
    Observable<HttpResult<BirdEggBean>> makeRecommendOpinion(@FieldMap Map<String, Object> map);

    /**
     * Shares the addBookshelf path and the BatchBookParams model of deleteBookshelfBooks.
     */
    @POST("book/user/addBookshelf")
        /*批量加入书架*/
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> addBooksToBookshelf(@Body BatchBookParams body);


    /**
     * getBookOrderInfo sends the identical GET.
     */
    @GET("book/order/orderDetail")
    @Headers({"Domain-Name:path"})
        /*订单详情*/
    Observable<HttpResult<BookOrderInfoBean>> getOrderDetail(@QueryMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/group/group_info")
        /*拼团信息*/
    Observable<HttpResult<SpellGroupDetailBean>> getGroupInfo(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/user/change_information")//资料更改
    Observable<HttpResult<Object>> changeUserInformation(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/merchant/merchant_list")
    Observable<HttpResult<StoreAddressBean>> getMerchantList(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/new_sign_detail_list")
        //新打卡动态
    Observable<HttpResult<List<SignInDetailsBean>>> getNewSignDetailList(
            @FieldMap HashMap<String, Object> map);

    /**
     * Same path as getBargainLink, parsed as MyBargainDetailBean.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/bargain/bargain_link")    //分享砍价
    Observable<HttpResult<MyBargainDetailBean>> getMyBargainLink(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_return_order_init") //获得归还单初始化信息
    Observable<HttpResult<ReclaimReturnOrderInitBean>> initReclaimReturnOrder(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded // 用户举报
    @Headers({"Domain-Name:path"})
    @POST("index/complain/report")
    Observable<BaseResponse> reportComplaint(@FieldMap Map<String, Object> params);

    /**
     * The HashMap-body twin of getUserCoupons on the same path.
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/userCoupon")
    Observable<HttpResult<List<CouponBean>>> getUserCouponsByMap(@Body HashMap<String, Object> body);

    /**
     * The reclaim variant of getExpressInitial, with the same body and reply types.
     */
    @POST("book/user/reclaim_expressInitial")//初始化回收快递信息
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<AddressExpressBean>> getReclaimExpressInitial(@Body Map<String, Object> body);

    /**
     * A single String field, so a null range leaves the form body empty.
     */
    @FormUrlEncoded//节假日列表
    @Headers({"Domain-Name:path"})
    @POST("book/order/holiday_list")
    Observable<HttpResult<HolidayListBean>> getHolidayList(@Field("range") String range);

    /*积分商品下单*/
    @POST("book/product/product_score_order_create")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<PayOrderInfo>> createProductScoreOrder(@Body HashMap<String, Object> params);

    /**
     * getSpoilDetail repeats this path with any Map<String, String>.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/order_spoil_detail")/*破损单详情*/
    Observable<HttpResult<SpoilResult>> getOrderSpoilDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/card/index")//订卡首页
    Observable<HttpResult<CardPlanBean>> getCardIndex(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/theme_channel_home_show")
    Observable<HttpResult<ThemeBookListBean>> getThemeChannelHomeShow(@FieldMap HashMap<String, Object> params);

    /**
     * A GET whose map becomes the query string, returning the common BookBean list.
     */
    @GET("book/index/bookList")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookBean>>> getBookList(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/top_homepage_search")
    Observable<HttpResult<List<BookBean>>> searchTopHomepage(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/theme_child_channel_list")
    Observable<HttpResult<ThemeChildChannelBean>> getThemeChildChannelList(@FieldMap HashMap<String, Object> params);

    /**
     * A GET whose map entries become the query string, parsed into one BookInfoBean.
     */
    @GET("book/index/detail")
    @Headers({"Domain-Name:path"})/*书籍详情*/
    Observable<HttpResult<BookInfoBean>> getBookDetail(@QueryMap Map<String, Object> params);

    @FormUrlEncoded/*配置套餐*/
    @Headers({"Domain-Name:path"})
    @POST("book/index/get_book_package_item_list")
    Observable<HttpResult<BookPackageItemListBean>> getBookPackageItemList(@FieldMap Map<String, Object> params);

    @POST("book/assistance/create_assistance_share_image")
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Observable<HttpResult<ShareImageBean>> createAssistanceShareImage(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/book_comment_top")
    Observable<HttpResult<BookReviewListTopBean>> getBookCommentTop(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/baby_sign_detail_list")
    Observable<HttpResult<List<SignInDetailsBean>>> getBabySignDetailList(@FieldMap Map<String, Object> params);

    /**
     * Only the BaseResponse envelope comes back, so the draw's outcome is read from that envelope.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/lottery/lottery_draw")
        //抽奖
    Observable<BaseResponse> drawLottery(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/user_plan_quit")
        //退出打卡计划
    Observable<BaseResponse> quitUserPlan(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/booklist_item_add")
        //书单添加条目
    Observable<BaseResponse> addRecommendBooklistItem(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/channel_book_search")
        //频道内搜索书籍
    Observable<HttpResult<List<BookBean>>> searchChannelBooks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/user_sign_detail_list")
        //用户打卡列表
    Observable<HttpResult<List<SignInDetailsBean>>> getUserSignDetailList(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/course/course_order_receive")
        //课程确认收货
    Observable<BaseResponse> confirmReceiveCourse(@FieldMap HashMap<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/adult_book_list")
        //成人书籍列表
    Observable<HttpResult<List<BookBean>>> getAdultBookList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/index/index_recommend_search")
        //首页推荐搜索
    Observable<HttpResult<List<BookIndexRecommendBean>>> getIndexRecommendBooks(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/user/one_key_login")
        //一键登录
    Observable<HttpResult<User>> oneKeyLogin(@FieldMap HashMap<String, Object> params);

    /**
     * refundBookOrder posts a BookRefundParams body to this same path; this one sends form fields.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/refund")
        //订单申请退款
    Observable<BaseResponse> applyOrderRefund(@FieldMap HashMap<String, Object> params);

    /**
     * The map takes String values, and the status payload is left untyped.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/product/product_order_status")
        //商品订单状态
    Observable<HttpResult<Object>> getProductOrderStatus(@FieldMap HashMap<String, String> map);

    /**
     * 首页频道, as the home page asks for it; same path as getHomepageChannelList.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/homepage_channel_list")
    Observable<HttpResult<HomeChannel>> fetchHomeChannel(@FieldMap Map<String, Object> map);

    /**
     * 绘本频道; same path as getPictureChannelShow.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/picture_channel_show")
    Observable<HttpResult<HomeChannel>> fetchPictureChannels(@FieldMap Map<String, Object> map);

    /**
     * 修改支付宝账号; same path as changeUserAlipayAccount.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/change_user_alipay_account")
    Observable<HttpResult<Object>> fixAliAccount(@FieldMap Map<String, String> map);

    /**
     * 支付宝账号; same path as getUserAliAccount.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/get_user_info")
    Observable<HttpResult<AliAccount>> getAliAccount(@FieldMap Map<String, String> map);

    /**
     * 可用会员卡数; same path as getAllMyCardNum.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/user/all_my_card_num")
    Observable<HttpResult<VipCardNum>> getCanVipCard(@FieldMap Map<String, String> map);

    /**
     * 会员卡订单详情; same path as getCardOrderInfo.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/card/card_order_info")
    Observable<HttpResult<VipCardOrderWrap>> getCardOrderDetail(@FieldMap Map<String, String> map);

    /**
     * 代理信息; same path as getWxAgentInfo.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/agent/get_wx_agent_info")
    Observable<HttpResult<WxInfo>> getAgentInfo(@FieldMap Map<String, Object> map);

    /**
     * 书屋数量; same path as getShuwuNumByString.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/get_shuwu_num")
    Observable<HttpResult<ShuWuNum>> getShuWuNum(@FieldMap Map<String, String> map);

    /**
     * 损坏详情; same path as getOrderSpoilDetail.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/order_spoil_detail")
    Observable<HttpResult<SpoilResult>> getSpoilDetail(@FieldMap Map<String, String> map);

    /**
     * 用户基本信息; same path as getCommunityUserInfoByForm.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/community_user_info")
    Observable<HttpResult<CommunityUserInfo>> getUserBaseInfo(@FieldMap Map<String, String> map);

    /**
     * 我的优惠券; same path as getCouponIndex.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/index")
    Observable<HttpResult<CouponEntity>> getUserCoupon(@FieldMap Map<String, String> map);

    /**
     * 我的消息数; same path as getUserMessageCount.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/message/user_message_count")
    Observable<HttpResult<MessageBean>> getUserMessage(@FieldMap Map<String, Object> map);

    /**
     * 确认收货; same path as receiveOrder.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/orderreceipt")
    Observable<HttpResult<Object>> receiveGoods(@FieldMap Map<String, String> map);

    /**
     * 下载文件: the whole body of the given URL, as getByUrl reads it.
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 省市区列表; same path as getChinaAddressList.
     */
    @Headers({"Domain-Name:path"})
    @GET("index/index/chinalist")
    Observable<AllAddressBean> getAllAddress();

    /**
     * 消息列表 of one type, by page.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/message/message_list")
    Observable<HttpResult<MessageBean>> getMessageList(@FieldMap Map<String, Object> map);

    /**
     * 消息已读 (message_id, message_type); same path as readMessage.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/message/read_message")
    Observable<HttpResult<Object>> markMessageRead(@FieldMap Map<String, Object> map);

    /**
     * 图书订单支付 (order_sn, pay_method, type): the pay order as a string.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/orderpay")
    Observable<HttpResult<String>> payBookOrder(@Body BookPayParams body);

    /**
     * 图书订单微信支付 (order_sn, pay_method, type, pay_platform); same path as payBookOrder.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/orderpay")
    Observable<HttpResult<WechatPayBean>> payOrder(@FieldMap Map<String, String> map);

    /**
     * 购书微信预支付参数; same path as payPurchase.
     */
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/purchase/purchasepay")
    Observable<HttpResult<WechatPayBean>> getPurchasepayWxBean(@FieldMap Map<String, String> map);

    /**
     * 旧版订单列表: the same request as getOrderList, under the name MineReo calls.
     */
    @GET("book/order/orderList")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookOrderBean>>> getAllOldOrderList(@QueryMap HashMap<String, Object> params);

    /**
     * 续租: the params object becomes the JSON body.
     */
    @POST("book/order/createRenewOrder")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<ReletOrderEntity>> reletOrder(@Body ReletOrderParams params);

    /*订单数量*/
    @GET("book/order/getOrderCount")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<Integer>>> getOrderCount(@QueryMap Map<String, Object> params);

    /**
     * 拍书订单详情: the same request as getOrderDetail.
     */
    @GET("book/order/orderDetail")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BookOrderInfoBean>> getBookOrderInfo(@QueryMap HashMap<String, Object> params);

    /*取消拍书订单*/
    @POST("book/order/orderCancel")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> cancelBookOrder(@Body ComBookOrderParams params);

    /*拍书订单退货*/
    @POST("book/order/refund")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> refundBookOrder(@Body BookRefundParams params);

    /*拍书订单确认收货, same path as receiveOrder*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/orderreceipt")
    Observable<HttpResult<Object>> confirmReceipt(@Field("token") String token,
                                                  @Field("user_id") String userId,
                                                  @Field("order_id") String orderId);

    /*拍书订单报错问题*/
    @FormUrlEncoded
    @Headers({"Domain-Name:path"})
    @POST("book/order/order_problem")
    Observable<BaseResponse> reportProblem(@Field("token") String token,
                                           @Field("user_id") String userId,
                                           @Field("order_id") String orderId,
                                           @Field("type") String type);

    /**
     * 下载图片: the whole body of the given image URL, as getByUrl reads it.
     */
    @GET
    Observable<ResponseBody> downloadImage(@Url String url);

}
