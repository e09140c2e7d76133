/*
 * Defers a runLoadBookCartNumForUser request. The service, activity, flag and two callbacks are
 * fixed at construction, and invoke() passes all but the service in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadBookCartNumForUser. The boolean is captured at construction, so the flag sent is the value
 * given then, even if the caller's state changes before invoke() runs.
 */
public final class FetchBookCartCountCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    public final boolean flag;
    public final ApiRepository.ResultCallback failureCallback;
    /**
     * Although named doneCallback, this field is typed ErrorCallback and fills the error slot,
     * while failureCallback, a ResultCallback, fills the result slot before it.
     */
    public final ApiRepository.ErrorCallback doneCallback;
    public FetchBookCartCountCall(ApiRepository service, BaseActivity host, boolean flag, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.flag = flag;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runLoadBookCartNumForUser(this.host, this.flag, this.failureCallback, this.doneCallback);
        return null;
    }
}
