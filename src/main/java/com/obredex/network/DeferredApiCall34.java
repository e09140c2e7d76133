package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers performTimedAction with host first, then text and code, matching the service signature.
 * All values are fixed at construction, and each c() call sends them again.
 */
public final class DeferredApiCall34 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final String text;
    public final int code;
    public final RemoteApiService.DoneCallback valueCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall34(RemoteApiService service, BaseActivity host, String text, int code, RemoteApiService.DoneCallback valueCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.text = text;
        this.code = code;
        this.valueCallback = valueCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.performTimedAction(this.host, this.text, this.code, this.valueCallback, this.doneCallback);
        return null;
    }
}
