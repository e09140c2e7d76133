package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestPlanEntry. text and label are both String, so a swap compiles but sends them
 * reversed. The int id leads in both orders.
 */
public final class DeferredApiCall28 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final String text;
    public final String label;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall28(RemoteApiService service, int code, String text, String label, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.requestPlanEntry(this.code, this.text, this.label, this.host, this.failureCallback);
        return null;
    }
}
