/*
 * Defers a runLoadUserInfo request as a Kotlin Function0. The repository, activity and result
 * callback are set once in final fields, and each invoke forwards the last two to the repository.
 * Repeated invokes therefore issue repeated requests with identical arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for runLoadUserInfo.
 */
public final class LoadUserActivityListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public LoadUserActivityListTask(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() returns null every time it runs.
        this.repository.runLoadUserInfo(this.activity, this.resultCallback);
        return null;
    }
}
