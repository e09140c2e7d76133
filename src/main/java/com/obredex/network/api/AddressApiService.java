/*
 * Declares one Retrofit POST that sends an AddressInfoParams object as the request body and emits
 * the user's address data, wrapped in HttpResult, through an RxJava Observable.
 */
package com.obredex.network.api;

import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.response.AddressInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The request goes out only when the returned Observable is subscribed, and each new subscription
 * sends it again.
 */
public interface AddressApiService {

    /**
     * 获取用户地址信息
     * @param stringRequestBody
     */
    @Headers({"Domain-Name:path"})
    @POST("index/user/userAddressInfo")
    Observable<HttpResult<AddressInfoEntity>> getUserAddressInfo(@Body AddressInfoParams stringRequestBody);

}
