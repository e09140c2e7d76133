/*
 * Wraps one runLoadRecommendComments call in a Kotlin Function0 so it can run later, possibly more
 * than once. The constructor stores the repository, number, key, activity and list callback in
 * final fields, and invoke forwards them unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The int precedes the string, and runLoadRecommendComments receives them in that order along with the
 * activity and the list callback.
 */
public final class LoadRecommendCommentsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int number;
    public final String key;
    public final BaseActivity activity;
    /**
     * Only a list callback is held, so no error callback is passed to runLoadRecommendComments.
     */
    public final ApiRepository.ListCallback listCallback;

    public LoadRecommendCommentsTask(ApiRepository repository, int number, String key, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.number = number;
        this.key = key;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null.
        this.repository.runLoadRecommendComments(this.number, this.key, this.activity, this.listCallback);
        return null;
    }
}
