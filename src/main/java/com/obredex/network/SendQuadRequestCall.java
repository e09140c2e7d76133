/*
 * Captures a text, an int code, a label and the activity for a later submitReport call, which is
 * issued each time invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers submitReport. Unlike most siblings it captures no callback, so invoke() hands nothing back to
 * its caller.
 */
public final class SendQuadRequestCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * text and label share the String type. Only their places on either side of the int code tell
     * them apart.
     */
    public final String text;
    public final int code;
    public final String label;
    public final BaseActivity host;
    public SendQuadRequestCall(ApiRepository service, String text, int code, String label, BaseActivity host) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.label = label;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        this.service.submitReport(this.text, this.code, this.label, this.host);
        return null;
    }
}
