/*
 * Wraps a runLoadBirdEgg request as a Kotlin Function0. The constructor captures the repository,
 * an int, a string, the activity and a result callback, and invoke() forwards everything except
 * the repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds an id and a name until invoke passes both, in that order, to runLoadBirdEgg.
 */
public final class FetchBirdEggTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    /**
     * The string is stored by reference with no null check, so whatever is passed, including null,
     * reaches runLoadBirdEgg as it is.
     */
    public final String name;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public FetchBirdEggTask(ApiRepository repository, int id, String name, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.id = id;
        this.name = name;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback. Each invoke repeats
     * the request.
     */
    @Override
    public final Object invoke() {
        this.repository.runLoadBirdEgg(this.id, this.name, this.activity, this.callback);
        return null;
    }
}
