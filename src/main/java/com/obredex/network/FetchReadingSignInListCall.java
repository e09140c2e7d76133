/*
 * Defers one runGetReadingSignInList request behind the Function0 interface. The constructor
 * records every argument, and invoke reads them back in constructor order to call the repository,
 * whose list result reaches callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key and a number until invoke passes them to runGetReadingSignInList with the activity and
 * list callback.
 */
public final class FetchReadingSignInListCall implements Function0 {
    public final ApiRepository repository;
    public final String key;
    public final int number;
    public final BaseActivity activity;
    /**
     * The only result channel, since this request takes no separate error callback.
     */
    public final ApiRepository.ListCallback callback;

    /**
     * Arguments are stored as passed, including null.
     */
    public FetchReadingSignInListCall(ApiRepository repository, String key, int number, BaseActivity activity, ApiRepository.ListCallback callback) {
        this.repository = repository;
        this.key = key;
        this.number = number;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; results arrive only through the callback. Each invoke repeats the request.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetReadingSignInList(this.key, this.number, this.activity, this.callback);
        return null;
    }
}
