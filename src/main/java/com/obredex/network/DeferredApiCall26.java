package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestSwitchMode. The boolean is captured at construction, so the flag sent is the value
 * given then, even if the caller's state changes before c() runs.
 */
public final class DeferredApiCall26 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final BaseActivity host;
    public final boolean flag;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall26(RemoteApiService service, BaseActivity host, boolean flag, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.flag = flag;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.requestSwitchMode(this.host, this.flag, this.failureCallback, this.doneCallback);
        return null;
    }
}
