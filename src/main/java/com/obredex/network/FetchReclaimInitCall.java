/*
 * Holds one runInitReclaimReturnOrder request: the constructor fixes the key, activity and result
 * callback, and invoke forwards them to the repository. Repeated invokes repeat the request with
 * the same key.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Wraps runInitReclaimReturnOrder with a fixed key, activity and callback, and runs it only when invoke() is
 * invoked.
 */
public final class FetchReclaimInitCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * The key is stored as given, so a null or empty key reaches the repository unchanged.
     */
    public FetchReclaimInitCall(ApiRepository repository, String key, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null, so the call's outcome is not passed back here.
        this.repository.runInitReclaimReturnOrder(this.key, this.activity, this.resultCallback);
        return null;
    }
}
