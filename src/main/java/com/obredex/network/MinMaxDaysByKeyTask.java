/*
 * Wraps a runLoadMinMaxDays request in a Kotlin Function0 so a caller can start it later. The
 * constructor stores the repository, a token string, the activity and both callbacks. invoke
 * forwards the token, activity, result callback and error callback in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadMinMaxDays with success and error callbacks. The BaseActivity reference stays held
 * until this object is released.
 */
public final class MinMaxDaysByKeyTask implements Function0<Object> {
    public final ApiRepository manager;
    public final String token;

    public final BaseActivity lifecycle;

    /**
     * Receives the success outcome and is passed ahead of errorCallback in the forwarded call.
     */
    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public MinMaxDaysByKeyTask(ApiRepository manager, String token, BaseActivity lifecycle, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.token = token;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // Failures go to errorCallback rather than out of invoke, which always returns null.
        manager.runLoadMinMaxDays(token, lifecycle, callback, errorCallback);
        return null;
    }
}
