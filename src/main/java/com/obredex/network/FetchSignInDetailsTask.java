/*
 * Defers one runGetSignInDetails request behind Function0. The constructor stores two ints, the
 * activity and a list callback, and invoke forwards them unchanged to service. Because invoke
 * returns nothing useful, results arrive only through listCallback. Calling invoke again repeats
 * the request with identical values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetSignInDetails (a user's sign-ins: code is the page, count the user id). code and
 * count are both int, so swapping them in the constructor or the
 * call still compiles but sends the values reversed.
 */
public final class FetchSignInDetailsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    /**
     * No values are checked before they are stored.
     */
    public FetchSignInDetailsTask(ApiRepository service, int code, int count, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetSignInDetails(this.code, this.count, this.host, this.listCallback);
        return null;
    }
}
