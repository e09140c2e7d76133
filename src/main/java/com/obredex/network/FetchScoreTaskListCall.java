/*
 * Defers callGetScoreTasks behind Function0: the constructor keeps the activity and list callback,
 * and invoke forwards both to the repository. Results go to listCallback, and this request is
 * given no error callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Takes no request values beyond the activity and the list callback, so each invoke() call repeats
 * callGetScoreTasks.
 */
public final class FetchScoreTaskListCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;

    public FetchScoreTaskListCall(ApiRepository repository, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null.
        this.repository.callGetScoreTasks(this.activity, this.listCallback);
        return null;
    }
}
