package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCreateBargain. code and count are both int, so a swap compiles but sends them
 * reversed. Both callbacks and the host pass through unchanged.
 */
public final class DeferredApiCall39 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall39(RemoteApiService service, int code, int count, BaseActivity host, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.runCreateBargain(this.code, this.count, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
