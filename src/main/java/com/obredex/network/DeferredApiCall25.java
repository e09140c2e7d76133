package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestUserBooks. The int sits between two strings in both the constructor and the call,
 * and the two strings could be swapped without a compile error.
 */
public final class DeferredApiCall25 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final int code;
    public final String label;
    public final BaseActivity host;
    public final RemoteApiService.ResultCallback failureCallback;
    public DeferredApiCall25(RemoteApiService service, String text, int code, String label, BaseActivity host, RemoteApiService.ResultCallback failureCallback) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object c() {
        this.service.requestUserBooks(this.text, this.code, this.label, this.host, this.failureCallback);
        return null;
    }
}
