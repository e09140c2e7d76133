/*
 * Captures the repository, a name, the activity, a boolean and both callbacks so a
 * runLoadOrderInfo request can be run later through Function0. invoke passes the values straight
 * through, and the outcome arrives only through the two callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runLoadOrderInfo. The boolean sits after lifecycle in the constructor, the same
 * position it takes in the call.
 */
public final class LoadBookOrderInfoTask implements Function0<Object> {
    public final ApiRepository manager;
    /**
     * Forwarded unchanged as the first argument of runLoadOrderInfo.
     */
    public final String name;

    public final BaseActivity lifecycle;
    public final boolean enabled;

    /**
     * Stored as given and forwarded on every invoke, so a null here reaches runLoadOrderInfo
     * unchanged.
     */
    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadBookOrderInfoTask(ApiRepository manager, String name, BaseActivity lifecycle, boolean enabled, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.name = name;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // Every invoke reuses the captured enabled flag, so a repeat cannot flip it.
        manager.runLoadOrderInfo(name, lifecycle, enabled, callback, errorCallback);
        return null;
    }
}
