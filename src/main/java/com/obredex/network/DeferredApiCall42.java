package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runStringDoneTask. The string goes through unchecked, so null or empty text reaches the
 * service unchanged.
 */
public final class DeferredApiCall42 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final BaseActivity host;
    public final RemoteApiService.DoneCallback valueCallback;
    public DeferredApiCall42(RemoteApiService service, String text, BaseActivity host, RemoteApiService.DoneCallback valueCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object c() {
        this.service.runStringDoneTask(this.text, this.host, this.valueCallback);
        return null;
    }
}
