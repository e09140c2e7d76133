/*
 * Wraps one runCheckTestPower call as a Kotlin Function0. The constructor captures two strings,
 * the activity and two callbacks, and invoke forwards them in the same order. Nothing is copied or
 * checked, and repeated invokes send the same values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCheckTestPower. text and label are both String, so swapping them in the constructor or
 * the call compiles but sends them reversed. Nulls pass through unchecked.
 */
public final class LoadTestPowerTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final String label;
    public final BaseActivity host;
    /**
     * Forwarded as the ResultCallback argument of runCheckTestPower. doneCallback, which is the
     * ErrorCallback, comes right after it.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public LoadTestPowerTask(ApiRepository service, String text, String label, BaseActivity host, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.text = text;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runCheckTestPower(this.text, this.label, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
