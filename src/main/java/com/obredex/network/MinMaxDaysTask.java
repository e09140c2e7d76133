/*
 * Defers callGetMinMaxDays behind a Kotlin Function0: the constructor stores the repository, id,
 * activity and both callbacks, and invoke forwards them unchanged and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds an id with a result callback and a separate error callback until invoke calls
 * callGetMinMaxDays.
 */
public final class MinMaxDaysTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public MinMaxDaysTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Each invoke makes a fresh call with the same id and handlers, so a caller that runs the
        // task twice triggers two calls.
        this.repository.callGetMinMaxDays(this.id, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
