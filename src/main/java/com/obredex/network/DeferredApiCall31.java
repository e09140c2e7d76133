package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestToggleState. The flag comes after host in both the constructor and the call, and
 * both it and the id are fixed at construction.
 */
public final class DeferredApiCall31 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final boolean flag;
    public final RemoteApiService.IntCallback flagCallback;
    public DeferredApiCall31(RemoteApiService service, int code, BaseActivity host, boolean flag, RemoteApiService.IntCallback flagCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.flag = flag;
        this.flagCallback = flagCallback;
    }

    @Override
    public final Object c() {
        this.service.requestToggleState(this.code, this.host, this.flag, this.flagCallback);
        return null;
    }
}
