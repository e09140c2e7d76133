/*
 * Turns a runLoadFriendBackList request into a Kotlin Function0 so it can be created with its
 * arguments and started later, possibly more than once.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an int with both a list callback and an error callback for runLoadFriendBackList.
 */
public final class FetchFriendBackListCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * A primitive int copied at construction, so later changes by the caller do not reach the
     * request.
     */
    public final int number;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Arguments are stored as given, and nothing is checked for null.
     */
    public FetchFriendBackListCall(ApiRepository repository, int number, BaseActivity activity, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.number = number;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Forwards the arguments in constructor order, list callback before error callback, and
        // invoke() returns null.
        this.repository.runLoadFriendBackList(this.number, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
