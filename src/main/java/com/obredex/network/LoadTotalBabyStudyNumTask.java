/*
 * Defers a runGetBabyStudyNum request as a Kotlin Function0. The constructor stores the
 * repository, activity and result callback, and every invoke repeats the call with those same
 * references. Nothing is checked, so a null passed in reaches the repository unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for runGetBabyStudyNum.
 */
public final class LoadTotalBabyStudyNumTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public LoadTotalBabyStudyNumTask(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null.
        this.repository.runGetBabyStudyNum(this.activity, this.resultCallback);
        return null;
    }
}
