package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures the arguments for one runActionForKey request. Nothing runs until c() is called, and
 * each further call to c() runs it again.
 */
public final class DeferredApiCall01 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.DoneCallback valueCallback;
    public DeferredApiCall01(RemoteApiService service, String text, BaseActivity host, RemoteApiService.DoneCallback valueCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object c() {
        this.service.runActionForKey(this.text, this.host, this.valueCallback);
        return null;
    }
}
