/*
 * Lets a runLoadPraiseList request with one int be built now and started later through Kotlin's
 * Function0. invoke forwards the stored values and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadPraiseList. It has the same fields as FetchCircleMessagesTask and DeferredApiCall06 but calls a
 * different service method, so pick the class by method.
 */
public final class FetchPraiseListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * A primitive fixed at construction, so every invoke sends the same value.
     */
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public FetchPraiseListTask(ApiRepository service, int code, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Output reaches the caller only through listCallback.
        this.service.runLoadPraiseList(this.code, this.host, this.listCallback);
        return null;
    }
}
