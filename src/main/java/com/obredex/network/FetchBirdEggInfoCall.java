/*
 * Defers a callGetBirdEggInfo request. The constructor stores the repository, the activity and
 * both callbacks, and invoke() hands all but the repository to that method, so outcomes reach the
 * caller only through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the activity with a result callback and an error callback for a later callGetBirdEggInfo call.
 */
public final class FetchBirdEggInfoCall implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    /**
     * The $-prefixed parameters are assigned straight into final fields with no null checks, so
     * invoke() passes the very callback objects given here.
     */
    public FetchBirdEggInfoCall(ApiRepository $receiver, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The result callback precedes the error callback. Every invoke issues callGetBirdEggInfo again.
        // Null is always returned.
        this.repository.callGetBirdEggInfo(this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
