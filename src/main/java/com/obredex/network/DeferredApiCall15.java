package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetBirdEggInfo with only the host and two callbacks. No request data is captured,
 * so every c() call repeats the call with identical arguments.
 */
public final class DeferredApiCall15 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall15(RemoteApiService service, BaseActivity host, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.runGetBirdEggInfo(this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
