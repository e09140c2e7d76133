/*
 * Describes book, cart, coupon, order, recycling, invoice, product, message and banner endpoints
 * as one Retrofit interface with three calling styles. A method that returns Object and takes a
 * trailing Continuation is the Java form of a Kotlin suspend function. A Kotlin caller awaits it,
 * and the Continuation's type argument is the real result. A method that returns Call is run by
 * its caller through execute or enqueue. fetchUrl and fetchList drop both the relative path and
 * the HttpResult wrapper. Each method sends its arguments as form fields, query parameters, a
 * serialized body or multipart parts, as its annotations say.
 */
package com.obredex.network.api;

import com.obredex.entity.local.ActiveMessage;
import com.obredex.entity.local.AllOrderMode;
import com.obredex.entity.local.AllOrderTypeBean;
import com.obredex.entity.local.BirdEggInfo;
import com.obredex.entity.local.BrandInfo;
import com.obredex.entity.local.CardOrderInfo;
import com.obredex.entity.local.DataColver;
import com.obredex.entity.local.LeaseOrderBean;
import com.obredex.entity.local.OrderDetail;
import com.obredex.entity.local.OrderSpoilMode;
import com.obredex.entity.local.ReclaimBook;
import com.obredex.entity.local.ReclaimCartNum;
import com.obredex.entity.local.ReclaimOrder;
import com.obredex.entity.local.ShopBookCom;
import com.obredex.entity.local.ShopProductDetail;
import com.obredex.entity.local.SpoilImage;
import com.obredex.entity.local.StoreSearchBookBean;
import com.obredex.entity.local.WxInfo;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.BatchBookParams;
import com.obredex.entity.remote.response.BannerListBean;
import com.obredex.entity.remote.response.BookBean;
import com.obredex.entity.remote.response.BookCartNumBean;
import com.obredex.entity.remote.response.BookOrderInfoBean;
import com.obredex.entity.remote.response.CouponBean;
import com.obredex.entity.remote.response.MyValidCardsEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    // ==================== 图书相关接口 ====================

    /**
     * 年龄段找书
     * @param body 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/age_book_search")
    Object searchBooksByAge(
        @FieldMap Map<String, String> body,
        Continuation<? super HttpResult<List<BookBean>>> continuation
    );

    /**
     * 获取图书列表
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @GET("book/index/bookList")
    Object getBookList(
        @QueryMap Map<String, Object> req,
        Continuation<? super HttpResult<List<BookBean>>> update
    );

    /**
     * 获取图书购物车数量
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @GET("book/user/bookShelfNum")
    Object getBookShelfNum(
        @QueryMap Map<String, Object> req,
        Continuation<? super HttpResult<BookCartNumBean>> update
    );

    /**
     * 搜索图书
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/index/search")
    Object searchBooks(
            @FieldMap Map<String, Object> req,
            Continuation<? super HttpResult<List<BookBean>>> update
    );

    /**
     * 获取购卡信息
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/card/get_card_buy_info")
    Call<HttpResult<CardOrderInfo>> getCardBuyInfo(@FieldMap Map<String,Object> req);

    /**
     * 扫码找书
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/merchant/scan_isbn_search")
    Object searchBookByIsbnScan(
        @FieldMap Map<String, Object> req,
        Continuation<? super HttpResult<StoreSearchBookBean>> update
    );

    // ==================== 购物车相关接口 ====================

    /**
     * 批量加入购物车
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @POST("book/user/addBookshelf")
    Object addToBookshelf(
        @Body BatchBookParams req,
        Continuation<? super HttpResult<Object>> update
    );
    
    /**
     * 批量移除购物车
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @POST("book/user/delBookshelf")
    Object removeFromBookshelf(
        @Body BatchBookParams req,
        Continuation<? super HttpResult<Object>> update
    );

    // ==================== 用户相关接口 ====================

    /**
     * 获取微信代理信息
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/agent/get_wx_agent_info")
    Call<HttpResult<WxInfo>> getWxAgentInfo(@FieldMap Map<String,Object> req);

    /**
     * 获取用户优惠券
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/coupon/userCoupon")
    Object getUserCoupons(
        @FieldMap Map<String, Object> req,
        Continuation<? super HttpResult<List<CouponBean>>> update
    );

    /**
     * 激活优惠券
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/bargain/active_coupon")
    Object activateCoupon(
        @FieldMap Map<String, Object> req,
        Continuation<? super HttpResult<Object>> update
    );

    // ==================== 订单相关接口 ====================

    /**
     * 获取订单详情
     * @param req 请求参数
     */
    @GET("book/order/orderDetail")
    @Headers({"Domain-Name:path"})
    Call<HttpResult<BookOrderInfoBean>> getOrderDetail(@QueryMap Map<String,String> req);

    /**
     * 删除订单
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/orderDel")
    Object deleteOrder(
        @FieldMap Map<String, Object> req,
        Continuation<? super HttpResult<Object>> update
    );

    /**
     * 取消订单支付
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/orderPayCancel")
    Object cancelOrderPayment(
        @FieldMap Map<String, Object> req,
        Continuation<? super HttpResult<Object>> update
    );

    /**
     * 获取逾期详情
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/overdue_orderlist")
    Object getOverdueOrders(
        @FieldMap Map<String, String> req,
        Continuation<? super HttpResult<List<OrderDetail>>> update
    );

    /**
     * 获取租赁订单详情
     * @param req 请求参数
     */
    @Headers({"Domain-Name:path"})
    @POST("book/valuable/lease_product_order_detail")
    @FormUrlEncoded
    Call<HttpResult<LeaseOrderBean>> getLeaseOrderDetail(@FieldMap Map<String,Object> map);

    /**
     * 获取购卡订单列表
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/user_card_order_list")
    @FormUrlEncoded
    Object getUserCardOrders(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<AllOrderMode>> continuation);

    /**
     * 删除购卡订单
     */
    @Headers({"Domain-Name:path"})
    @POST("book/card/card_order_delete")
    @FormUrlEncoded
    Object deleteCardOrder(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<Object>> continuation);

    /**
     * 获取有效借阅卡列表
     */
    @GET("book/user/myValidCards")
    @Headers({"Domain-Name:path"})
    Call<HttpResult<MyValidCardsEntity>> getMyValidCards(@QueryMap Map<String,String> params);

    /**
     * 获取回收订单详情
     */
    @POST("book/reclaim/reclaim_order_detail")
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    Call<HttpResult<OrderDetail>> getReclaimOrderDetail(@FieldMap Map<String, Object> params);

    /**
     * 创建回收订单
     */
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_order_create")
    Call<HttpResult<ReclaimOrder>> getReclaimOrder(@Body Map<String,Object> params);


    /**
     * 获取我的回收记录
     */
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/my_reclaim_record")
    @FormUrlEncoded
    Object getMyReclaimRecord(@FieldMap Map<String, Object> params, Continuation<? super HttpResult<BirdEggInfo>> continuation);
    /**
     * 获取回收购物车列表
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_cart_list")
    Call<HttpResult<List<ReclaimBook>>> getReclaimCartList(@FieldMap Map<String, Object> params);
    /**
     * 添加到回收购物车
     */
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_cart_add")
    Call<HttpResult<Object>> addReclaimCart(@Body Map<String,Object> params);

    /**
     * 删除回收购物车
     */
    @Headers({"Domain-Name:path"})
    @POST("book/reclaim/reclaim_cart_delete")
    Call<HttpResult<Object>> deleteReclaimCart(@Body Map<String,Object> params);

    /**
     * 获取回收购物车数量
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_cart_allnum")
    Call<HttpResult<ReclaimCartNum>> getReclaimAllNum(@FieldMap Map<String, String> params);
    /**
     * 搜索可回收图书列表
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_search")
    Call<HttpResult<List<ReclaimBook>>> getReclaimSearch(@FieldMap Map<String, Object> params);

    /**
     * 获取采购订单详情
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/purchase/purchase_order_detail")
    Call<HttpResult<DataColver>> getPurchaseOrderDetail(@FieldMap Map<String,Object> map);

    /**
     * 获取全部订单类型
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/order/get_all_order_type")
    Object getAllOrderTypes(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<List<AllOrderTypeBean>>> continuation);
    /**
     * 获取可开票列表
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/Invoice/get_all_can_use_order")
    Object getUsableInvoiceOrders(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<DataColver>> continuation);

    /**
     * 获取发票列表
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/Invoice/get_order_list")
    Object getInvoiceOrderList(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<DataColver>> continuation);

    /**
     * 删除回收订单
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/reclaim/reclaim_order_delete")
    Object deleteReclaimOrder(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<Object>> continuation);

    /**
     * 获取商品分类
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_cate_list")
    Object getProductCategories(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<List<ShopBookCom>>> continuation);

    /**
     * 获取店铺商品分类
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_shop_cate")
    Object getProductShopCategory(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<ShopBookCom>> continuation);

    /**
     * 提交订单异常
     */
    @Headers({"Domain-Name:path"})
    @POST("book/order/order_spoil")
    Call<HttpResult<Object>> submitOrderSpoil(@Body OrderSpoilMode submitOrderSpoil);

    /**
     * 上传异常图片
     */
    @Multipart
    @Headers({"Domain-Name:path"})
    @POST("book/order/upload_spoil_img")
    Object uploadSpoilImage(@PartMap HashMap<String, RequestBody> params, Continuation<? super HttpResult<SpoilImage>> continuation);

    /**
     * 获取轮播数据
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/banner/lists")
    Object getBannerList(@FieldMap Map<String, String> map, Continuation<? super HttpResult<List<BannerListBean>>> continuation);

    /**
     * 轮播数据
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("index/banner/lists")
    Object getBannerLists(@FieldMap Map<String, String> map, Continuation<? super HttpResult<List<BannerListBean>>> continuation);

    /**
     * 按完整地址请求原始数据
     */
    @GET
    Object fetchUrl(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * 按完整地址请求品牌图片列表 (a bare JSON array of BrandInfo)
     */
    @GET
    Object fetchList(@Url String url, Continuation<? super List<BrandInfo>> continuation);

    /**
     * 获取系统消息
     */
    @GET("book/message/get_sys_msg")
    @Headers({"Domain-Name:path"})
    Call<HttpResult<ActiveMessage>> getSystemMessages(@QueryMap Map<String, String> params);
    /**
     * 品牌优品详情查询
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/brand_product")
    Object getBrandProducts(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<ShopProductDetail>> continuation);
    /**
     * 积分商品订单详情
     */
    @Headers({"Domain-Name:path"})
    @FormUrlEncoded
    @POST("book/product/product_score_order_detail")
    Object getScoreOrderDetail(@FieldMap Map<String, Object> map, Continuation<? super HttpResult<OrderDetail>> continuation);

    /**
     * 书架列表（门店首页读取书架上的书）
     */
    @Headers({"Domain-Name:path"})
    @GET("book/user/bookshelf")
    Object getBookshelf(@QueryMap Map<String, Object> req, Continuation<? super HttpResult<List<com.obredex.entity.remote.response.BookCartBean>>> update);

}
