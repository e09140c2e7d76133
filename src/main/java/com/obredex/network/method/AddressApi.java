/*
 * Holds one lazily created AddressApi whose AddressApiService proxy carries the address request;
 * Retrofit builds that proxy in the private constructor from BaseApi's getNetRetrofit. getInstance
 * creates the object under the class lock on the first call and returns the same one afterwards.
 * getAddressInfo passes its params unchanged to getUserAddressInfo.
 */
package com.obredex.network.method;

import com.obredex.entity.remote.HttpResult;
import com.obredex.entity.remote.request.AddressInfoParams;
import com.obredex.entity.remote.response.AddressInfoEntity;

import com.obredex.network.api.AddressApiService;

import io.reactivex.Observable;

public class AddressApi extends BaseApi {

    private static AddressApi instance;
    private AddressApiService api;

    public static AddressApi getInstance() {
        if (null == instance) {
            synchronized (AddressApi.class) {
                if (null == instance) {
                    instance = new AddressApi();
                }

            }
        }
        return instance;
    }

    private AddressApi() {
        this.api = getNetRetrofit().create(AddressApiService.class);
    }

    private AddressApiService getApi() {
        return api;
    }

    /**
     * 用户地址详情
     */
    public Observable<HttpResult<AddressInfoEntity>> getAddressInfo(AddressInfoParams params) {
        return getApi().getUserAddressInfo(params);
    }
}
