/*
 * Holds the arguments of one runGetCardExpressList call as a Kotlin Function0 so a caller can
 * start the request later. The constructor only assigns the final fields, and invoke forwards the
 * key, activity and result callback in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Wraps runGetCardExpressList with a fixed key, activity and result callback.
 */
public final class ExpressTrackTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Passed as given, with no null or empty check.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ExpressTrackTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null, and repeated calls resend the same key.
        this.repository.runGetCardExpressList(this.key, this.activity, this.resultCallback);
        return null;
    }
}
