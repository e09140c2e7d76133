package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callGetSignInRecords. Both ids are int, so a swapped order still compiles but sends the values
 * reversed to the service.
 */
public final class DeferredApiCall22 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall22(RemoteApiService service, int code, int count, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.callGetSignInRecords(this.code, this.count, this.host, this.failureCallback);
        return null;
    }
}
