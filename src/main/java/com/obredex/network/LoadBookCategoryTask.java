/*
 * Wraps a runLoadCategories request, which needs only the activity and a result callback, in a
 * Function0. The constructor stores them, and invoke forwards both to the captured repository each
 * time it runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for runLoadCategories.
 */
public final class LoadBookCategoryTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public LoadBookCategoryTask(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runLoadCategories(this.activity, this.resultCallback);
        return null;
    }
}
