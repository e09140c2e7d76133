/*
 * Defines RxJava-based Retrofit POST calls that claim general, store and platform coupons and that
 * share an activity. Each call sends its own params object as the request body. receiveCoupon and
 * shareActivity parse a typed payload inside HttpResult. The two store and platform claims parse
 * only a BaseResponse, so callers learn the outcome but get no coupon data back.
 */
package com.obredex.network.api;

import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.HoldCouParams;
import com.obredex.entity.remote.request.ReceiveCouParams;
import com.obredex.entity.remote.request.ReceivePlatCouParams;
import com.obredex.entity.remote.request.ShareActivityParams;
import com.obredex.entity.remote.response.NewCoupEntity;
import com.obredex.entity.remote.response.ShareEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method here carries the Domain-Name: path header. Nothing is sent until the returned
 * Observable is subscribed, and subscribing twice claims or shares twice.
 */
public interface CouponApiService {


    /**
     * 优惠券领取
     * @param stringRequestBody
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/receiveCoupon")
    Observable<HttpResult<List<NewCoupEntity>>> receiveCoupon(@Body ReceiveCouParams stringRequestBody);

    /**
     * 领取店铺优惠券
     * @param stringRequestBody
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/receiveStoreCoupon")
    Observable<BaseResponse> receiveStoreCoupon(@Body HoldCouParams stringRequestBody);

    /**
     * 领取平台优惠券
     * @param stringRequestBody
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/receiveObredexCoupon")
    Observable<BaseResponse> receivePlatformCoupon(@Body ReceivePlatCouParams stringRequestBody);


    /**
     * 分享活动
     * @param stringRequestBody
     */
    @Headers({"Domain-Name:path"})
    @POST("index/coupon/activtyShare")
    Observable<HttpResult<ShareEntity>> shareActivity(@Body ShareActivityParams stringRequestBody);

}
