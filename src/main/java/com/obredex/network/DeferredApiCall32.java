package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchByStringWithError3. Its fields match DeferredApiCall27, so choose between them by
 * service method, not by constructor shape. The string passes through unchecked.
 */
public final class DeferredApiCall32 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall32(RemoteApiService service, String text, BaseActivity host, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchByStringWithError3(this.text, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
