package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchPageResult with only the host and callback. Repeated c() calls repeat the request
 * with identical arguments.
 */
public final class DeferredApiCall18 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall18(RemoteApiService service, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchPageResult(this.host, this.failureCallback);
        return null;
    }
}
