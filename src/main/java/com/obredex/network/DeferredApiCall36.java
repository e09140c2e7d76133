package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers requestPagedRecords. text and label share a type, as do code and size, so swapping either
 * pair compiles but sends the values reversed.
 */
public final class DeferredApiCall36 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final String text;
    public final String label;
    public final int size;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall36(RemoteApiService service, int code, String text, String label, int size, BaseActivity host, RemoteApiService.ListCallback listCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.label = label;
        this.size = size;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        // Both callbacks pass through unchanged, and c() returns null.
        this.service.requestPagedRecords(this.code, this.text, this.label, this.size, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
