package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchByStringWithError2. It has the same fields as DeferredApiCall32 but calls a
 * different service method, so the two classes are not interchangeable. The string passes through
 * unchecked.
 */
public final class DeferredApiCall27 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall27(RemoteApiService service, String text, BaseActivity host, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchByStringWithError2(this.text, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
