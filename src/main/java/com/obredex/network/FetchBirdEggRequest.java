/*
 * Packages a callGetBirdEgg call in a Function0 so it runs only when invoked. The int, activity
 * and result callback are stored, and invoke() forwards them unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callGetBirdEgg until invoke() runs. The int and the callback are fixed at construction and
 * cannot be changed afterwards.
 */
public final class FetchBirdEggRequest implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    /**
     * No argument is checked: a null service shows up as a NullPointerException only when invoke()
     * runs, and failureCallback holds a ResultCallback.
     */
    public FetchBirdEggRequest(ApiRepository service, int code, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() always returns null.
        this.service.callGetBirdEgg(this.code, this.host, this.failureCallback);
        return null;
    }
}
