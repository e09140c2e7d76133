package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetSignInRecords. code and count are both int, so swapping them in the constructor or the
 * call still compiles but sends the values reversed.
 */
public final class DeferredApiCall08 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall08(RemoteApiService service, int code, int count, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        this.service.runGetSignInRecords(this.code, this.count, this.host, this.listCallback);
        return null;
    }
}
