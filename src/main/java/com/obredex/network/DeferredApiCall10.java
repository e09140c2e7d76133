package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchWithAction. Host comes before code here, matching the service call, unlike siblings
 * that put ids first. Keep both orders aligned.
 */
public final class DeferredApiCall10 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final int code;
    public final RemoteApiService.DoneCallback valueCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall10(RemoteApiService service, BaseActivity host, int code, RemoteApiService.DoneCallback valueCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.code = code;
        this.valueCallback = valueCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchWithAction(this.host, this.code, this.valueCallback, this.doneCallback);
        return null;
    }
}
