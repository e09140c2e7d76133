package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestFetchNotice. The string is passed through unchecked, so null or empty text reaches
 * the service as given.
 */
public final class DeferredApiCall07 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall07(RemoteApiService service, String text, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.requestFetchNotice(this.text, this.host, this.failureCallback);
        return null;
    }
}
