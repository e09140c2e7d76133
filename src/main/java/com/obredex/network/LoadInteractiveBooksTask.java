/*
 * Wraps a runIntStringCallTask request as a Function0. The constructor stores an int, a string,
 * the activity and a result callback, and invoke forwards them to the captured repository. The
 * result reaches the caller only through that callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Holds an int, a string and the activity for a deferred repository call. Nothing runs until invoke()
 * is invoked.
 */
public final class LoadInteractiveBooksTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int number;
    /**
     * Passed unchanged; null or empty strings are not checked here.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public LoadInteractiveBooksTask(ApiRepository repository, int number, String key, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.number = number;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // The int goes before the string, as in the constructor, and invoke() always returns null.
        this.repository.runIntStringCallTask(this.number, this.key, this.activity, this.resultCallback);
        return null;
    }
}
