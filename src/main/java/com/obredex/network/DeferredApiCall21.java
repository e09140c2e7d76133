package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.HashMap;

/**
 * Defers fetchByMap. The HashMap is kept by reference, not copied, so entries added or removed
 * before c() runs change what is sent.
 */
public final class DeferredApiCall21 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final HashMap params;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall21(RemoteApiService service, HashMap params, BaseActivity host, RemoteApiService.ListCallback listCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.params = params;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        this.service.fetchByMap(this.params, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
