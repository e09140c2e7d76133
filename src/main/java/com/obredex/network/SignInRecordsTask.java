/*
 * Wraps one callGetSignInRecords request as a Kotlin Function0 so it can be handed around and run
 * later. The constructor stores the repository, two ints, the activity and a callback, and invoke
 * forwards them in the same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callGetSignInRecords (the sign-in records of a lottery activity: code is the activity id, count the
 * page). Both are int, so a swapped order still compiles but sends the values reversed to the service.
 */
public final class SignInRecordsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public SignInRecordsTask(ApiRepository service, int code, int count, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        // Only failureCallback is passed, so it is the one channel through which a caller here can
        // see the outcome, since invoke returns null.
        this.service.callGetSignInRecords(this.code, this.count, this.host, this.failureCallback);
        return null;
    }
}
