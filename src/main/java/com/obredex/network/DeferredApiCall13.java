package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchListById. It has the same fields as DeferredApiCall05, 06 and 19 but calls a
 * different service method, so pick the class by method.
 */
public final class DeferredApiCall13 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall13(RemoteApiService service, int code, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchListById(this.code, this.host, this.listCallback);
        return null;
    }
}
