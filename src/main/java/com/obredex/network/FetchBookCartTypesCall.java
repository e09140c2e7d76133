/*
 * Wraps a runGetBookshelfTypes request in a Kotlin Function0. The constructor stores the
 * repository, activity, a boolean and result and error callbacks, and invoke() forwards the last
 * four unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures the arguments for one permission check, so the repository call runs only when invoke() is
 * invoked, not at construction.
 */
public final class FetchBookCartTypesCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * The boolean is a primitive copy, so the value sent is the one given at construction even if
     * the caller's own variable changes later.
     */
    public final boolean flag;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchBookCartTypesCall(ApiRepository repository, BaseActivity activity, boolean flag,
                        ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.activity = activity;
        this.flag = flag;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Results arrive only through the two callbacks, never through the return value.
     */
    @Override
    public final Object invoke() {
        // Arguments pass in declaration order, and invoke() always returns null.
        this.repository.runGetBookshelfTypes(this.activity, this.flag, this.resultCallback, this.errorCallback);
        return null;
    }
}
