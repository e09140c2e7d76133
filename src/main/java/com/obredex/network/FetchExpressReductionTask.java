/*
 * Packages a fetchPageResult call with the activity and one ResultCallback as a Kotlin Function0,
 * to be run later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchPageResult with only the host and callback. Repeated invoke() calls repeat the request
 * with identical arguments.
 */
public final class FetchExpressReductionTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    /**
     * Typed as ResultCallback and handed to fetchPageResult as its second argument. It is the only
     * callback captured.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public FetchExpressReductionTask(ApiRepository service, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.fetchPageResult(this.host, this.failureCallback);
        return null;
    }
}
