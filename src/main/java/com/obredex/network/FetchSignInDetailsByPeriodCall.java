/*
 * Holds every argument of one runGetFollowMan call so it can be issued later through Function0.
 * The constructor assigns the ints code and size, the strings text and label, the activity and two
 * callbacks, and invoke forwards them in that order. The list result goes to listCallback, and
 * doneCallback fills the ErrorCallback parameter.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetFollowMan. text and label share a type, as do code and size, so swapping either
 * pair compiles but sends the values reversed.
 */
public final class FetchSignInDetailsByPeriodCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final String text;
    public final String label;
    public final int size;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    /**
     * References are stored without null checks.
     */
    public FetchSignInDetailsByPeriodCall(ApiRepository service, int code, String text, String label, int size, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.label = label;
        this.size = size;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Both callbacks pass through unchanged, and invoke() returns null.
        this.service.runGetFollowMan(this.code, this.text, this.label, this.size, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
