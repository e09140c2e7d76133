/*
 * Wraps a followUser call with one int, the activity and a result callback in a Kotlin Function0
 * so it can be started later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers followUser with one int. invoke() may run any number of times with identical arguments.
 */
public final class FetchLikeUsersByIdTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * A primitive, so it is fixed at construction and the same value is sent on every invoke.
     */
    public final int number;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public FetchLikeUsersByIdTask(ApiRepository repository, int number, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.number = number;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null after forwarding.
        this.repository.followUser(this.number, this.activity, this.resultCallback);
        return null;
    }
}
