/*
 * Packages a callLoadMerchantBooks request as a Function0. It stores the service, an int, the
 * activity and a list callback, and forwards the last three each time invoke() runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callLoadMerchantBooks. The id is copied into an int field at construction, so later changes by
 * the caller have no effect.
 */
public final class FetchBookListCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public FetchBookListCall(ApiRepository service, int code, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Outcomes arrive through the ListCallback, and no error callback is taken. invoke itself
        // returns null.
        this.service.callLoadMerchantBooks(this.code, this.host, this.listCallback);
        return null;
    }
}
