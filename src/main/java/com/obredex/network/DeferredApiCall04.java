package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers submitReport. Unlike most siblings it captures no callback, so c() hands nothing back to
 * its caller.
 */
public final class DeferredApiCall04 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final String text;
    public final int code;
    public final String label;
    public final BaseActivity host;
    public DeferredApiCall04(RemoteApiService service, String text, int code, String label, BaseActivity host) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.label = label;
        this.host = host;
    }

    @Override
    public final Object c() {
        this.service.submitReport(this.text, this.code, this.label, this.host);
        return null;
    }
}
