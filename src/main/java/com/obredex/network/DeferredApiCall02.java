package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestOrderStatus until c() runs. The int and the callback are fixed at construction and
 * cannot be changed afterwards.
 */
public final class DeferredApiCall02 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall02(RemoteApiService service, int code, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        // c() always returns null.
        this.service.requestOrderStatus(this.code, this.host, this.failureCallback);
        return null;
    }
}
