/*
 * Wraps runGetBirdEggInfo as a Kotlin Function0: four references are fixed at construction, and
 * invoke() passes the last three to the service's method.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetBirdEggInfo with only the host and two callbacks. No request data is captured,
 * so every invoke() call repeats the call with identical arguments.
 */
public final class FetchBirdEggInfoTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    /**
     * failureCallback is typed ResultCallback and fills the result slot of runGetBirdEggInfo,
     * while doneCallback is the ErrorCallback and goes last, so wire callers by type, not by field
     * name.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public FetchBirdEggInfoTask(ApiRepository service, BaseActivity host, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetBirdEggInfo(this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
