/*
 * Wraps one runCreateBargainWithAddress call as a Kotlin Function0. The constructor only stores
 * its six arguments, so the request starts only when a caller invokes the task, and again on each
 * later invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCreateBargainWithAddress. code and count are both int, so a swap compiles but sends them
 * reversed. Both callbacks and the host pass through unchanged.
 */
public final class CreateBargainWithErrorCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    /**
     * By type, failureCallback is the ResultCallback and doneCallback is the ErrorCallback; invoke
     * passes them in that order.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public CreateBargainWithErrorCall(ApiRepository service, int code, int count, BaseActivity host, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runCreateBargainWithAddress(this.code, this.count, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
