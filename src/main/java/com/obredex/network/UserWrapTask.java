/*
 * Defers a runClientGetUserInfo request as a Kotlin Function0. The key, activity and both
 * callbacks are stored at construction, so every invoke sends the same request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Carries two callbacks of different types, a ResultCallback and an ObjectCallback, which are
 * forwarded to runClientGetUserInfo in that order.
 */
public final class UserWrapTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ObjectCallback objectCallback;

    /**
     * Because the two callbacks have different types, passing them in the wrong order fails to
     * compile. Nothing else about the arguments is checked.
     */
    public UserWrapTask(ApiRepository repository, String key, BaseActivity activity,
                         ApiRepository.ResultCallback resultCallback, ApiRepository.ObjectCallback objectCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.objectCallback = objectCallback;
    }

    @Override
    public final Object invoke() {
        // The key and the activity go first. Returns null.
        this.repository.runClientGetUserInfo(this.key, this.activity, this.resultCallback, this.objectCallback);
        return null;
    }
}
