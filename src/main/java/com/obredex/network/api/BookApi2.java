/*
 * Declares the Retrofit endpoints for book orders, library borrowing, shelves, categories,
 * rankings, wish lists, express pickup and balance. Each method returns an RxJava Observable, and
 * the request is only sent when something subscribes to it. Most replies are wrapped in
 * HttpResult, some in BaseResponse, and one is a raw JsonObject. Parameters reach the server as
 * form fields (@FieldMap or @Field), query strings (@QueryMap), serialized bodies (@Body) or
 * multipart parts. Several paths are declared more than once under different names, so a change to
 * one path may need to be made to each of its declarations.
 */
package com.obredex.network.api;

import com.google.gson.JsonObject;
import com.obredex.entity.local.PaintBookBean;
import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AIBookListIndexDataParams;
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
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.ChildChannelBean;
import com.obredex.entity.remote.response.LibraryBooksBean;
import com.obredex.entity.remote.response.LibraryBorrowBookListBean;
import com.obredex.entity.remote.response.LibraryBorrowBooksOrderBean;
import com.obredex.entity.remote.response.LibraryBorrowCreateOrderBean;
import com.obredex.entity.remote.response.LibraryDetailBean;
import com.obredex.entity.remote.response.LibraryDetailNumBean;
import com.obredex.entity.remote.response.LibraryDetailSiteBean;
import com.obredex.entity.remote.response.MyBalanceBean;
import com.obredex.entity.remote.response.OrderResultBean;
import com.obredex.entity.remote.response.RankingListBean;
import com.obredex.entity.remote.response.RankingListCategoryBean;
import com.obredex.entity.remote.response.ReadTrajectoryBean;
import com.obredex.entity.remote.response.ReletOrderEntity;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.entity.remote.response.UploadBookBean;
import com.obredex.entity.remote.response.WishBookListBean;
import com.obredex.entity.remote.response.WithdrawalRecordBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
import retrofit2.http.QueryMap;

public interface BookApi2 {

    /**
     * 借书列表
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/publicbenefit/my_benefit_shelf")
    Observable<HttpResult<List<LibraryBorrowBookListBean>>> getMyBenefitShelf(@FieldMap Map<String, Object> params);

    /**
     * Each map entry is sent as one name=value form field built from the value's toString.
     * Retrofit rejects a null key or value in the map, so callers must leave out an absent filter
     * rather than put null.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/publicbenefit/benefit_order_book_list")
    Observable<HttpResult<LibraryBooksBean>> getBenefitOrderBookList(@FieldMap Map<String, Object> stringStringMap);


    /**
     * The raw HttpResult has no type argument, so any data in the reply stays untyped and callers
     * can only rely on the wrapper.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_cate_delete")
    Observable<HttpResult> deleteUserCate(@FieldMap Map<String, Object> stringStringMap);

    /**
     * The keys are plain strings in a Map, so they are not checked at compile time. A misspelt key
     * is simply sent as an extra field.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/publicbenefit/site_list")
    Observable<HttpResult<LibraryDetailSiteBean>> getSiteList(@FieldMap Map<String, Object> map);

    /**
     * HttpResult<Object> names no concrete bean, so the data field is left in whatever generic
     * form the converter produces.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/user/reclaim_expressOrder")
    Observable<HttpResult<Object>> reclaimExpressOrder(@FieldMap Map<String, Object> stringStringMap);

    /**
     * This is one of four user_cate endpoints (list, delete, mix, edit). Only this list call
     * returns a typed bean.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/communitytwo/user_cate_list")
    Observable<HttpResult<BabyStudyTypeListBean>> getUserCateList(@FieldMap Map<String, Object> stringStringMap);

    /**
     * The ISBN lookup is sent as form fields, and its reply is untyped, the same as
     * postIsbnStudyBook.
     */
    @FormUrlEncoded
    @POST("book/recommendbook/isbn_search_book")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> searchBookByIsbn(@FieldMap Map<String, Object> stringStringMap);


    /**
     * 绑定地址
     */
    @FormUrlEncoded
    @POST("book/publicbenefit/user_bingding_site")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> bindUserSite(@FieldMap Map<String, Object> stringStringMap);


    /**
     * 详情借阅信息
     */
    @FormUrlEncoded
    @POST("book/publicbenefit/benefit_borrow_info")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<LibraryDetailNumBean>> getBenefitBorrowInfo(@FieldMap Map<String, Object> map);


    @GET("book/order/getOrderCount")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<Integer>>> getOrderCount(@QueryMap Map<String, Object> stringStringMap);


    /**
     * 获取通过年龄段获取书籍
     */
    @FormUrlEncoded
    @POST("book/index/age_book_search")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookBean>>> searchBooksByAge(@FieldMap Map<String, Object> map);

    /**
     * @param overdue_liquidated 滞纳金
     */
    @FormUrlEncoded
    @POST("book/purchase/create_purchase_order")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<OrderResultBean>> createPurchaseOrder(
            @Field("token") String token,
            @Field("user_id") String userId,
            @Field("order_id") String orderId,
            @Field("score") String score,
            @Field("book_ids[]") List<String> bookIds,
            @Field("overdue_liquidated") String overdue_liquidated);

    /**
     * 绘本心愿包
     */
    @FormUrlEncoded
    @POST("book/wishbook/wish_list")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<WishBookListBean>>> getWishList(@FieldMap Map<String, Object> map);


    /**
     * 获取图书馆详情
     */
    @FormUrlEncoded
    @POST("book/publicbenefit/site_detail")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<LibraryDetailBean>> getSiteDetail(@FieldMap Map<String, Object> stringStringMap);


    /**
     * 获取订单列表
     */
    @GET("book/order/orderList")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookOrderBean>>> getOrderList(@QueryMap Map<String, Object> stringStringMap);


    @Headers({"Domain-Name:path"})
    @POST("book/publicbenefit/benefit_shelf_book_delete")
    Observable<HttpResult> deleteBenefitShelfBook(@Body AddBookListParams addBookListParams);

    /**
     * 获取isbn信息
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/Isbnstudy/book")
    Observable<HttpResult> postIsbnStudyBook(@FieldMap Map<String, Object> stringStringMap);

    /**
     * 获取订单评论
     */
    @Headers({"Domain-Name:path"})
    @GET("book/order/mycomment")
    Observable<HttpResult<List<BookOrderComBean>>> getOrderComments(@QueryMap Map<String, Object> stringStringMap);


    /**
     * ai找书
     */
    @Headers({"Domain-Name:path"})
    @POST("book/index/aisearchBooks")
    Observable<HttpResult<RankingListBean>> searchAiBooks(@Body AIBookListIndexDataParams aiBookListIndexDataParams);

    /**
     * This returns BaseResponse rather than HttpResult, so there is no typed payload to read. The
     * token travels inside the serialized BookUserTokenParams body.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/card/getFreeCard")
    Observable<BaseResponse> getFreeCard(@Body BookUserTokenParams token);

    /**
     * Like cancelOrder and postExpressOrder, this yields only a BaseResponse, so the outcome has
     * to be read from that wrapper.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/refund")
    Observable<BaseResponse> refundOrder(@Body BookRefundParams o);

    /**
     * Each subscription sends its own create request, so subscribing twice or retrying sends the
     * order creation twice.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/publicbenefit/benefit_order_create")
    Observable<HttpResult<LibraryBorrowCreateOrderBean>> createBenefitOrder(@Body AddBookListParams addBookListParams);


    /**
     * This is a form post with an untyped reply. It uses the same Map<String, Object> field style
     * as the list, edit and delete calls.
     */
    @FormUrlEncoded
    @POST("book/communitytwo/user_cate_mix")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> mixUserCate(@FieldMap Map<String, Object> stringStringMap);


    /**
     * 订单详情
     */
    @GET("book/order/orderDetail")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BookOrderInfoBean>> getOrderDetail(@QueryMap Map<String, Object> stringStringMap);

    /**
     * The map is sent exactly as given, and this declaration adds no token or user id. Callers
     * must put any credentials into the map themselves.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/get_child_channel")
    Observable<HttpResult<ChildChannelBean>> getChildChannel(@FieldMap Map<String, Object> stringStringMap);

    @Headers({"Domain-Name:path"})
    @POST("book/communitytwo/batch_shelf_into_shuwu")
    Observable<HttpResult> batchShelfIntoShuwu(@Body Map<String, Object> stringStringMap);


    /**
     * 书籍分类
     */
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/recommend_category")
    Observable<HttpResult<CategoryBean>> getRecommendCategory();



    /**
     * This is a GET whose map becomes query parameters. The reply is a single BookCartNumBean
     * rather than a list.
     */
    @GET("book/user/bookShelfNum")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BookCartNumBean>> getBookShelfNum(@QueryMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("book/user/cancel_expressOrder")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> cancelExpressOrder(@Field("token") String token,
                                                @Field("user_id") String user_id,
                                                @Field("order_id") String order_id,
                                                @Field("shipper_code") String shipper_code,
                                                @Field("express_order_id") int express_order_id);

    /**
     * This belongs to the same express-order area as cancelExpressOrder but takes a body map
     * instead of named fields. Every key, token included, has to be supplied in the map.
     */
    @POST("book/user/expressOrder")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> postExpressOrder(@Body Map<String, Object> stringStringMap);


    /**
     * 订单评价
     */
    @POST("book/order/orderComment")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<BirdEggBean>> postOrderComment(@Body OrderCommentParams orderCommentParams);

    /**
     * 提现历史
     */
    @FormUrlEncoded
    @POST("book/user/user_balance_withdraw_list")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<WithdrawalRecordBean>> getUserBalanceWithdrawList(@FieldMap Map<String, Object> stringStringMap);

    /**
     * 绘本品牌
     */
    @FormUrlEncoded
    @POST("book/index/channel_brand_list")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<PaintBookBean>>> getChannelBrandList(@FieldMap Map<String, Object> stringStringMap);

    /**
     * This takes no parameters and returns a raw Gson JsonObject instead of an HttpResult. The
     * caller reads the fields itself, and no bean mapping catches a change in the reply's shape.
     */
    @POST("book/publicbenefit/site_address")
    @Headers({"Domain-Name:path"})
    Observable<JsonObject> getSiteAddress();

    /**
     * This is a form post with an untyped HttpResult reply. Success can only be read from the
     * wrapper, not from returned data.
     */
    @FormUrlEncoded
    @POST("book/communitytwo/user_cate_edit")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> editUserCate(@FieldMap Map<String, Object> stringStringMap);

    /**
     * This adds to the list that getWishList reads, but its reply is untyped, so a caller wanting
     * the new list has to fetch it again.
     */
    @FormUrlEncoded
    @POST("book/wishbook/wish_book_insert")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> insertWishBook(@FieldMap Map<String, Object> stringStringMap);

    /**
     * The body is a LibraryBorrowBooksReturnParams object serialized by the converter. Only the
     * raw wrapper comes back.
     */
    @POST("book/publicbenefit/benefit_order_return")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> returnBenefitOrder(@Body LibraryBorrowBooksReturnParams libraryBorrowBooksReturnParams);

    /**
     * 我的余额
     */
    @FormUrlEncoded
    @POST("book/user/user_balance")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<MyBalanceBean>> getUserBalance(@FieldMap Map<String, Object> stringStringMap);

    /**
     * The data is a list of ReadTrajectoryBean read directly from the reply's data field.
     */
    @FormUrlEncoded
    @POST("book/communitytwo/record_list")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<ReadTrajectoryBean>>> getRecordList(@FieldMap Map<String, Object> stringStringMap);
    /**
     * 我的借阅订单
     */
    @FormUrlEncoded
    @POST("book/publicbenefit/benefit_order_list")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<LibraryBorrowBooksOrderBean>> getBenefitOrderList(@FieldMap Map<String, Object> stringStringMap);

    /**
     * This returns List<BookBean>, the same element type as searchBooksByAge and fetchHotBooks, so
     * the same book views can display it.
     */
    @FormUrlEncoded
    @POST("book/index/toy_prefecture")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<BookBean>>> getToyPrefecture(@FieldMap Map<String, Object> stringStringMap);

    /**
     * The three named fields are sent as form fields. A null purchase_order_id is omitted, so the
     * request is then sent without any id.
     */
    @FormUrlEncoded
    @POST("book/purchase/purchase_order_delete")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> deletePurchaseOrder(@Field("token") String token, @Field("user_id") String user_id, @Field("purchase_order_id") String purchase_order_id);


    @POST("book/communitytwo/uploadImg")
    @Headers({"Domain-Name:path"})
    @Multipart
    Observable<HttpResult<UploadBookBean>> uploadImg(@PartMap Map<String, RequestBody> stringStringMap, @Part MultipartBody.Part file);

    /**
     * 激活优惠券
     */
    @FormUrlEncoded
    @POST("book/bargain/active_coupon")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> activateCoupon(@Field("token") String token, @Field("user_id") String user_id, @Field("activity_id") String activity_id);


    /**
     * 添加图书
     */
    @FormUrlEncoded
    @POST("book/publicbenefit/benefit_shelf_book_add")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult> addBenefitShelfBook(@FieldMap Map<String, Object> stringStringMap);

    /**
     * This is a form post whose data is a list of StudyBookBean. All filters and credentials come
     * from the map.
     */
    @FormUrlEncoded
    @POST("book/communitytwo/baby_shuwu")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<List<StudyBookBean>>> getBabyShuwu(@FieldMap Map<String, Object> stringStringMap);

    /**
     * 取消订单
     */
    @POST("book/order/orderCancel")
    @Headers({"Domain-Name:path"})
    Observable<BaseResponse> cancelOrder(@Body ComBookOrderParams comBookOrderParams);

    /**
     * This takes no arguments, so the request carries no user fields. getRankingListCategory sends
     * an identical request and expects the same reply type.
     */
    @POST("book/index/aisearchCondition")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<RankingListCategoryBean>> getAiSearchCondition();


    /**
     * Each subscription sends another create request, so resubscribing or retrying sends the
     * renewal creation again. The reply is a ReletOrderEntity.
     */
    @POST("book/order/createRenewOrder")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<ReletOrderEntity>> createRenewOrder(@Body ReletOrderParams createRenewOrderParams);

    /**
     * 书籍分类, as the home page asks for it; same path as getRecommendCategory.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/recommend_category")
    Observable<HttpResult<CategoryBean>> fetchCategories();

    /**
     * 书籍分类 for the hot classification page; same path as getRecommendCategory.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/recommendbook/recommend_category")
    Observable<HttpResult<CategoryBean>> getCategory();

    /**
     * 频道二级分类; same path as getChildChannel.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/get_child_channel")
    Observable<HttpResult<ChildChannelBean>> fetchChildChannels(@FieldMap Map<String, Object> map);

    /**
     * 绘本频道的品牌列表; same path as getChannelBrandList.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/channel_brand_list")
    Observable<HttpResult<List<PaintBookBean>>> fetchPaintBooks(@FieldMap Map<String, Object> map);

    /**
     * 分类热门书籍: books of one category_id, ordered by order_method.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/classifiedSearch")
    Observable<HttpResult<List<BookBean>>> fetchHotBooks(@FieldMap Map<String, Object> map);

    /**
     * 分类书籍 with an age range (min_age, max_age); same path as fetchHotBooks.
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/classifiedSearch")
    Observable<HttpResult<List<BookBean>>> getCategoryBooks(@FieldMap Map<String, Object> map);

    /**
     * 排行榜分类; same path as getAiSearchCondition.
     */
    @POST("book/index/aisearchCondition")
    @Headers({"Domain-Name:path"})
    Observable<HttpResult<RankingListCategoryBean>> getRankingListCategory();

    /**
     * 排行榜书籍; same path as searchAiBooks.
     */
    @Headers({"Domain-Name:path"})
    @POST("book/index/aisearchBooks")
    Observable<HttpResult<RankingListBean>> queryStatus(@Body AIBookListIndexDataParams params);
}
