/*
 * Packs a runLoadAssistanceDetails call into a Function0. The constructor copies the repository,
 * an int, the activity and both callbacks into final fields. invoke later forwards them unchanged,
 * so nothing reaches the repository until invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds an int value with result and error callbacks until invoke passes them to runLoadAssistanceDetails.
 */
public final class LoadAssistanceDetailsTask implements Function0 {
    public final ApiRepository repository;
    /**
     * Sent as the first argument of runLoadAssistanceDetails, as given; no range check is done
     * here.
     */
    public final int value;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadAssistanceDetailsTask(ApiRepository repository, int value, BaseActivity activity, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.value = value;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the callbacks, and each invoke sends the call
     * again.
     */
    @Override
    public final Object invoke() {
        this.repository.runLoadAssistanceDetails(this.value, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
