/*
 * Turns a runNamedAction call into a Kotlin Function0 that can be passed around and run later; the
 * constructor only stores the repository, activity, key and two callbacks, and nothing is sent
 * until invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The activity comes before the key, in both the constructor and runNamedAction, unlike the
 * wrappers that take the key first.
 */
public final class AddBookToShelfTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * Forwarded as given with no null or empty check, so such values reach runNamedAction
     * unchanged.
     */
    public final String key;
    public final ApiRepository.DoneCallback doneCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public AddBookToShelfTask(ApiRepository repository, BaseActivity activity, String key,
                         ApiRepository.DoneCallback doneCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.activity = activity;
        this.key = key;
        this.doneCallback = doneCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The done callback comes before the error callback. Returns null.
        this.repository.runNamedAction(this.activity, this.key, this.doneCallback, this.errorCallback);
        return null;
    }
}
