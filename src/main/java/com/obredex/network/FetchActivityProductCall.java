/*
 * Wraps one runGetGiftActivityProduct call as a Kotlin Function0. The repository, a string, the
 * activity and a result callback are stored in final fields, and invoke forwards the last three in
 * that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetGiftActivityProduct, passing the stored orderId as its string argument.
 */
public final class FetchActivityProductCall implements Function0<Object> {
    public final ApiRepository manager;
    /**
     * Passed as given, with no null or empty check here.
     */
    public final String orderId;

    public final BaseActivity lifecycle;

    public final ApiRepository.ResultCallback callback;

    public FetchActivityProductCall(ApiRepository manager, String orderId, BaseActivity lifecycle, ApiRepository.ResultCallback callback) {
        this.manager = manager;
        this.orderId = orderId;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Only the callback sees the result, so invoke returns null.
        manager.runGetGiftActivityProduct(orderId, lifecycle, callback);
        return null;
    }
}
