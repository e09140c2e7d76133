/*
 * Stores page, pageSize, the activity and two callbacks in final fields, and invoke hands them to
 * runCreateBargain in that order. Because the fields never change, every invoke repeats the
 * identical request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments of one runCreateBargain call so the request can be started later as a
 * Kotlin Function0. Nothing is sent until invoke.
 */
public final class CreateBargainCall implements Function0<Object> {
    public final ApiRepository manager;
    /**
     * Forwarded as given, with no check for zero or negative values of page or pageSize.
     */
    public final int page;

    public final int pageSize;
    public final BaseActivity lifecycle;

    public final ApiRepository.ResultCallback callback;
    /**
     * Both callbacks pass through even if null.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public CreateBargainCall(ApiRepository manager, int page, int pageSize, BaseActivity lifecycle, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.page = page;
        this.pageSize = pageSize;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // page and pageSize are both int, so swapping them still compiles. Results reach only the
        // callbacks, so invoke returns null.
        manager.runCreateBargain(page, pageSize, lifecycle, callback, errorCallback);
        return null;
    }
}
