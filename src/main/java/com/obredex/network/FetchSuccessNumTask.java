/*
 * Holds one runFetchSuccessNum request until it is run through Function0. The constructor captures
 * the activity, a text string, an int code and two callbacks, and invoke passes them to service.
 * flagCallback is an IntCallback, not the ResultCallback or ListCallback used elsewhere, and
 * doneCallback fills the ErrorCallback parameter.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runFetchSuccessNum with host first, then text and code, matching the service order. The
 * values are fixed at construction, and invoke() always returns null.
 */
public final class FetchSuccessNumTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    public final String text;
    public final int code;
    public final ApiRepository.IntCallback flagCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    /**
     * Unlike most call classes here, this one takes the activity before the request values.
     */
    public FetchSuccessNumTask(ApiRepository service, BaseActivity host, String text, int code, ApiRepository.IntCallback flagCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.text = text;
        this.code = code;
        this.flagCallback = flagCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runFetchSuccessNum(this.host, this.text, this.code, this.flagCallback, this.doneCallback);
        return null;
    }
}
