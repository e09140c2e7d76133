/*
 * Lazily creates one CouponApi that holds a CouponApiService proxy built by Retrofit, and forwards
 * each coupon and sharing request to it. getInstance makes the object on first use under the class
 * lock. The private constructor builds the service from BaseApi's getNetRetrofit, which returns
 * RetrofitClient.getRetrofit().
 */
package com.obredex.network.method;

import com.obredex.entity.remote.BaseResponse;
import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.HoldCouParams;
import com.obredex.entity.remote.request.ReceiveCouParams;
import com.obredex.entity.remote.request.ReceivePlatCouParams;
import com.obredex.entity.remote.request.ShareActivityParams;
import com.obredex.entity.remote.response.NewCoupEntity;
import com.obredex.entity.remote.response.ShareEntity;

import com.obredex.network.api.CouponApiService;

import io.reactivex.Observable;

import java.util.List;

/**
 * 优惠券
 */
public class CouponApi extends BaseApi {
    private static CouponApi instance;
    private CouponApiService api;

    /**
     * A null check outside the lock lets later calls return at once; the repeat check inside the
     * lock stops a second thread that also saw null from creating another object.
     */
    public static CouponApi getInstance() {
        if (null == instance) {
            synchronized (CouponApi.class) {
                if (null == instance) {
                    instance = new CouponApi();
                }

            }
        }
        return instance;
    }

    private CouponApi() {
        this.api = getNetRetrofit().create(CouponApiService.class);
    }

    private CouponApiService getApi() {
        return api;
    }


    /**
     * Forwards to receiveStoreCoupon and gets a plain BaseResponse, whereas receiveCoupon below
     * returns a list of NewCoupEntity.
     */
    public Observable<BaseResponse> holdCoupon(HoldCouParams params) {
        return getApi().receiveStoreCoupon(params);
    }


    public Observable<HttpResult<List<NewCoupEntity>>> receiveCoupon(ReceiveCouParams params) {
        return getApi().receiveCoupon(params);
    }


    /**
     * 领取平台优惠券
     */
    public Observable<BaseResponse> receivePlatformCoupon(ReceivePlatCouParams params) {
        return getApi().receivePlatformCoupon(params);
    }

    /**
     * 分享活动
     */
    public Observable<HttpResult<ShareEntity>> shareActivity(ShareActivityParams params) {
        return getApi().shareActivity(params);
    }

}
