/*
 * Lets a callGetMerchantBooks request be built now and started later through Kotlin's Function0.
 * The constructor keeps all arguments in final fields, and invoke forwards them unchanged and
 * returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callGetMerchantBooks with two ints, a string and two callbacks. code and count share a
 * type, so a swap compiles but sends them reversed.
 */
public final class FetchMerchantBooksTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    /**
     * An ErrorCallback, passed last, after listCallback.
     */
    public final ApiRepository.ErrorCallback doneCallback;
    public FetchMerchantBooksTask(ApiRepository service, int code, int count, String text, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.text = text;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // For example, a task built with code 2 and count 20 sends 2 then 20. Swapping them at
        // construction would send 20 then 2.
        this.service.callGetMerchantBooks(this.code, this.count, this.text, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
