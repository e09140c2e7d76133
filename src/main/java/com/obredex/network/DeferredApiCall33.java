package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchListByKeyAndId. The string key comes before the int id here, the reverse of most
 * siblings, and both orders must match the service.
 */
public final class DeferredApiCall33 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall33(RemoteApiService service, String text, int code, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchListByKeyAndId(this.text, this.code, this.host, this.listCallback);
        return null;
    }
}
