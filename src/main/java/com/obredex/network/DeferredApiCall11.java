package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadFreightMaxNum. The name goes through unchecked, and c() may run more than once, sending
 * again each time.
 */
public final class DeferredApiCall11 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.IntCallback flagCallback;
    public DeferredApiCall11(RemoteApiService service, String text, BaseActivity host, RemoteApiService.IntCallback flagCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.flagCallback = flagCallback;
    }

    @Override
    public final Object c() {
        this.service.runLoadFreightMaxNum(this.text, this.host, this.flagCallback);
        return null;
    }
}
