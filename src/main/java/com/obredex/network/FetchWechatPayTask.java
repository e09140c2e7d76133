/*
 * Defers one fetchWithStringError request through the Function0 interface. The constructor keeps a
 * token string, the activity, and result and error callbacks, and invoke passes all four to
 * manager in that order, then returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers fetchWithStringError. The token is captured once, and repeat invocations reuse it.
 */
public final class FetchWechatPayTask implements Function0<Object> {
    public final ApiRepository manager;
    public final String token;

    /**
     * The BaseActivity given to fetchWithStringError, held for as long as this object is held.
     */
    public final BaseActivity lifecycle;

    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchWechatPayTask(ApiRepository manager, String token, BaseActivity lifecycle, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.token = token;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // Failures go to errorCallback rather than being thrown from invoke.
        manager.fetchWithStringError(token, lifecycle, callback, errorCallback);
        return null;
    }
}
