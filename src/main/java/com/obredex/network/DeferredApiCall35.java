package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runComplexTask with three ints, a string and three callbacks. code, count and size share
 * a type, so any swap among them compiles but sends wrong values.
 */
public final class DeferredApiCall35 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final int count;
    public final String text;
    public final int size;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall35(RemoteApiService service, int code, int count, String text, int size, BaseActivity host, RemoteApiService.ListCallback listCallback, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.text = text;
        this.size = size;
        this.host = host;
        this.listCallback = listCallback;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        // The order here must match the service signature.
        this.service.runComplexTask(this.code, this.count, this.text, this.size, this.host, this.listCallback, this.failureCallback, this.doneCallback);
        return null;
    }
}
