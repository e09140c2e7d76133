package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Wraps a callDeleteAddress call as a Function0. It runs each time invoke is called, not when the
 * object is built.
 */
public final class DeferredTextRequest implements Function0<Object> {
    public final ApiRepository manager;
    public final String token;

    public final BaseActivity lifecycle;

    public final ApiRepository.DoneCallback callback;

    public DeferredTextRequest(ApiRepository manager, String token, BaseActivity lifecycle, ApiRepository.DoneCallback callback) {
        this.manager = manager;
        this.token = token;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The outcome is reported through the callback alone, so the null return carries nothing.
        manager.callDeleteAddress(token, lifecycle, callback);
        return null;
    }
}
