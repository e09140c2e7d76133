/*
 * Holds the arguments of one runGetBookComments request and issues it when invoke() runs. A
 * string, an int, a second string, the activity and a result callback go through in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetBookComments. The int sits between two strings in both the constructor and the call,
 * and the two strings could be swapped without a compile error.
 */
public final class FetchBookCommentsCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final int code;
    public final String label;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    /**
     * Nothing is checked here: null strings or a null service are stored as given, and a null
     * service fails only when invoke() dereferences it.
     */
    public FetchBookCommentsCall(ApiRepository service, String text, int code, String label, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetBookComments(this.text, this.code, this.label, this.host, this.failureCallback);
        return null;
    }
}
