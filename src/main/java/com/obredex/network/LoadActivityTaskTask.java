/*
 * Defers runCallTask2 behind Function0: the constructor keeps the activity and a ResultCallback,
 * and invoke forwards both to service. failureCallback is typed ResultCallback and is the only
 * callback given to the call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCallTask2 with only the host and callback. Its fields match FetchExpressReductionTask, but the
 * service method differs.
 */
public final class LoadActivityTaskTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public LoadActivityTaskTask(ApiRepository service, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runCallTask2(this.host, this.failureCallback);
        return null;
    }
}
