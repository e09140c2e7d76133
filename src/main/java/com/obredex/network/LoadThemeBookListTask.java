/*
 * Defers a runLoadThemeBookLists request behind a Kotlin Function0 whose invoke can be called any
 * number of times. The repository, activity and list callback are stored as final fields. Each
 * invoke passes the activity and callback to that repository, with no request parameters of its
 * own.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Has the same shape as FetchScoreTaskListCall but forwards to runLoadThemeBookLists. Only the activity and the
 * callback are captured.
 */
public final class LoadThemeBookListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;

    public LoadThemeBookListTask(ApiRepository repository, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runLoadThemeBookLists(this.activity, this.listCallback);
        return null;
    }
}
