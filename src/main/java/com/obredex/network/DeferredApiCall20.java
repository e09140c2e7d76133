package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runTwoStringTask. text and label are both String, so swapping them in the constructor or
 * the call compiles but sends them reversed. Nulls pass through unchecked.
 */
public final class DeferredApiCall20 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final String label;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall20(RemoteApiService service, String text, String label, BaseActivity host, RemoteApiService.ResultCallback failureCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.text = text;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.runTwoStringTask(this.text, this.label, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
