/*
 * Wraps a fetchBookByMap request as a Kotlin Function0. The constructor captures a repository, a
 * parameter map, the activity and list and error callbacks, and invoke() forwards all but the
 * repository in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

/**
 * Holds a parameter map until invoke calls fetchBookByMap. The map is kept by reference, so
 * entries changed before invoke are the ones sent.
 */
public final class FetchBookListTask implements Function0 {
    public final ApiRepository repository;
    /**
     * The HashMap is raw, so the compiler checks neither key types nor value types, and a null map
     * is stored without complaint and passed on.
     */
    public final HashMap params;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchBookListTask(ApiRepository repository, HashMap params, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the list or error callback. Every invoke repeats
     * the call.
     */
    @Override
    public final Object invoke() {
        this.repository.fetchBookByMap(this.params, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
