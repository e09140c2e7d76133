package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchByIdWithCallback. It has the same fields as DeferredApiCall02 but calls a different
 * service method, so the two are not interchangeable.
 */
public final class DeferredApiCall14 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall14(RemoteApiService service, int code, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchByIdWithCallback(this.code, this.host, this.failureCallback);
        return null;
    }
}
