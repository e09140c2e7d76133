/*
 * Wraps a runGetMinMaxDays request in a Kotlin Function0 so the caller can build it now and
 * trigger it later, as often as needed.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures one int with both a result and an error callback for runGetMinMaxDays, the four-argument
 * form rather than runIntCallTask3.
 */
public final class FetchMinMaxDaysTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * A primitive int copied at construction, so the same value goes out on every invoke.
     */
    public final int number;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * No argument is checked, so nulls are stored and forwarded as given.
     */
    public FetchMinMaxDaysTask(ApiRepository repository, int number, BaseActivity activity,
                         ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.number = number;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Arguments are forwarded in constructor order, and the method returns null.
        this.repository.runGetMinMaxDays(this.number, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
