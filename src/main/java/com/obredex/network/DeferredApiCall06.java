/*
 * Holds a service, an int code, a host activity and a list callback, so that running c() later
 * starts the reading-circle messages call with the values captured at construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetReadingCircleMessages. c() passes the fields in the constructor's order and always returns null.
 */
public final class DeferredApiCall06 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final int code;
    public final BaseActivity host;
    public final RemoteApiService.ListCallback listCallback;
    public DeferredApiCall06(RemoteApiService service, int code, BaseActivity host, RemoteApiService.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object c() {
        // Nothing records a prior run, so each c() call invokes the service method again.
        this.service.runGetReadingCircleMessages(this.code, this.host, this.listCallback);
        return null;
    }
}
