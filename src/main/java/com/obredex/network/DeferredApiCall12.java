package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestCategoryBooks with an int, a string and two callbacks, all fixed at construction.
 * Each c() call issues another request and returns null.
 */
public final class DeferredApiCall12 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall12(RemoteApiService service, int code, String text, BaseActivity host, RemoteApiService.ListCallback listCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.requestCategoryBooks(this.code, this.text, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
