/*
 * Packages a runIntCallTask3 request as a Kotlin Function0, so it can be created now and run once
 * or repeatedly later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds one id, its activity and a callback until invoke passes them to runIntCallTask3 (unfollow).
 */
public final class FetchLikeUsersTask implements Function0 {
    public final ApiRepository repository;
    /**
     * Copied as a primitive at construction, so later changes by the caller do not reach the
     * request.
     */
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public FetchLikeUsersTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback.
     */
    @Override
    public final Object invoke() {
        // Every invoke repeats the call with the same id.
        this.repository.runIntCallTask3(this.id, this.activity, this.callback);
        return null;
    }
}
