/*
 * Captures a runAddBookToBatch request so it can be run later through Kotlin's Function0. The
 * activity, text, int and two callbacks are kept in the fields that invoke reads.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runAddBookToBatch with host first, then text and code, matching the service signature.
 * All values are fixed at construction, and each invoke() call sends them again.
 */
public final class SubmitItemTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    public final String text;
    public final int code;
    public final ApiRepository.DoneCallback valueCallback;
    /**
     * An ErrorCallback stored beside valueCallback, which is a DoneCallback. Both are passed last,
     * valueCallback first, as the constructor received them.
     */
    public final ApiRepository.ErrorCallback doneCallback;
    public SubmitItemTask(ApiRepository service, BaseActivity host, String text, int code, ApiRepository.DoneCallback valueCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.text = text;
        this.code = code;
        this.valueCallback = valueCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runAddBookToBatch(this.host, this.text, this.code, this.valueCallback, this.doneCallback);
        return null;
    }
}
