/*
 * Holds one callLoadOrderByCard request for later execution through Function0: the constructor
 * keeps the text, activity and a ResultCallback, and invoke passes them to service. The outcome
 * reaches failureCallback, the only callback supplied, instead of invoke's caller.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callLoadOrderByCard. The string is passed through unchecked, so null or empty text reaches
 * the service as given.
 */
public final class LoadAllOrdersTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public LoadAllOrdersTask(ApiRepository service, String text, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.callLoadOrderByCard(this.text, this.host, this.failureCallback);
        return null;
    }
}
