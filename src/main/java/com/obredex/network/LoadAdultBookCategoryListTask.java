/*
 * Defers runLoadAdultBookCategory behind Function0: the constructor captures one int, the
 * activity, a list callback and an error callback, and invoke forwards them to the repository in
 * the same order. Nothing is computed locally, and every field is final and set once.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds an int value with a list callback and a separate error callback until invoke calls
 * runLoadAdultBookCategory.
 */
public final class LoadAdultBookCategoryListTask implements Function0 {
    public final ApiRepository repository;
    public final int value;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Arguments are stored by reference without checks, so a null callback only matters when
     * invoke runs.
     */
    public LoadAdultBookCategoryListTask(ApiRepository repository, int value, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.value = value;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the callbacks, and every invoke repeats the call.
     */
    @Override
    public final Object invoke() {
        this.repository.runLoadAdultBookCategory(this.value, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
