package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCallTask2 with only the host and callback. Its fields match DeferredApiCall18, but the
 * service method differs.
 */
public final class DeferredApiCall37 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall37(RemoteApiService service, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.runCallTask2(this.host, this.failureCallback);
        return null;
    }
}
