/*
 * Stores one runLoadMyBargainDetail call as a Kotlin Function0; invoke passes the code, activity
 * and callback in that order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadMyBargainDetail. It has the same fields as FetchBirdEggRequest but calls a different
 * service method, so the two are not interchangeable.
 */
public final class BargainDetailTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * Fixed when the task is built; a different detail needs a new task.
     */
    public final int code;
    public final BaseActivity host;
    /**
     * Passed after the activity as the service call's last argument.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public BargainDetailTask(ApiRepository service, int code, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runLoadMyBargainDetail(this.code, this.host, this.failureCallback);
        return null;
    }
}
