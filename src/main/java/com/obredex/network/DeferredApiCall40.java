package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchWithIntCallback with host first, then text and code, matching the service order. The
 * values are fixed at construction, and c() always returns null.
 */
public final class DeferredApiCall40 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final String text;
    public final int code;
    public final RemoteApiService.IntCallback flagCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall40(RemoteApiService service, BaseActivity host, String text, int code, RemoteApiService.IntCallback flagCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.text = text;
        this.code = code;
        this.flagCallback = flagCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchWithIntCallback(this.host, this.text, this.code, this.flagCallback, this.doneCallback);
        return null;
    }
}
