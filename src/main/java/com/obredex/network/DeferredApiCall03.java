package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchList with only the host and callback captured. Every c() call starts a fresh fetch
 * and returns null.
 */
public final class DeferredApiCall03 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall03(RemoteApiService service, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchList(this.host, this.listCallback);
        return null;
    }
}
