package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestListById. The id is copied into an int field at construction, so later changes by
 * the caller have no effect.
 */
public final class DeferredApiCall19 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall19(RemoteApiService service, int code, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        this.service.requestListById(this.code, this.host, this.listCallback);
        return null;
    }
}
