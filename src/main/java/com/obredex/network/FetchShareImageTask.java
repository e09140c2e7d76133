/*
 * Defers runLoadTestShareImage behind the Function0 interface. The constructor keeps the
 * repository, activity and result callback, and invoke passes the last two to the repository,
 * whose outcome is delivered to resultCallback. Each invoke issues a fresh request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Only the activity and the result callback are captured, so runLoadTestShareImage gets no other
 * request values.
 */
public final class FetchShareImageTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public FetchShareImageTask(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runLoadTestShareImage(this.activity, this.resultCallback);
        return null;
    }
}
