package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchListByIdsWithError with two ints, a string and two callbacks. code and count share a
 * type, so a swap compiles but sends them reversed.
 */
public final class DeferredApiCall17 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final int count;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall17(RemoteApiService service, int code, int count, String text, BaseActivity host, RemoteApiService.ListCallback listCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.text = text;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchListByIdsWithError(this.code, this.count, this.text, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
