/*
 * Defers a runRemoveById request as a Kotlin Function0. The constructor stores a key, the activity
 * and two callbacks, and invoke forwards them without touching the key.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Wraps runRemoveById with a key plus a done callback and an error callback, done first.
 */
public final class RunStringActionCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * The key is forwarded as is, so a null or empty key reaches runRemoveById.
     */
    public final String key;
    public final BaseActivity activity;
    /**
     * Both callbacks are kept even if null, and neither is checked before the call.
     */
    public final ApiRepository.DoneCallback doneCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public RunStringActionCall(ApiRepository repository, String key, BaseActivity activity,
                         ApiRepository.DoneCallback doneCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Forwards the arguments in constructor order and returns null.
        this.repository.runRemoveById(this.key, this.activity, this.doneCallback, this.errorCallback);
        return null;
    }
}
