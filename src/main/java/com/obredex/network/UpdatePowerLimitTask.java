/*
 * Implements Kotlin's Function0 so a runActionForKey request can be stored as a value and run
 * later, with the text, activity and done callback fixed at construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures the arguments for one runActionForKey request. Nothing runs until invoke() is called, and
 * each further call to invoke() runs it again.
 */
public final class UpdatePowerLimitTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.DoneCallback valueCallback;
    public UpdatePowerLimitTask(ApiRepository service, String text, BaseActivity host, ApiRepository.DoneCallback valueCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runActionForKey(this.text, this.host, this.valueCallback);
        // Returns null, so the outcome can reach callers only through valueCallback.
        return null;
    }
}
