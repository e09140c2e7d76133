/*
 * Makes runLoadExpressInfo a Kotlin Function0 that can be stored and run later; construction only
 * stores values, and each invoke repeats the call and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds two texts until invoke hands them to runLoadExpressInfo, together with the activity and
 * callback.
 */
public final class TwoStringCallTask implements Function0 {
    public final ApiRepository repository;
    public final String firstText;
    public final String secondText;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public TwoStringCallTask(ApiRepository repository, String firstText, String secondText, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.firstText = firstText;
        this.secondText = secondText;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // firstText and secondText are both Strings, so only constructor order decides which
        // becomes the first argument; neither is checked here.
        this.repository.runLoadExpressInfo(this.firstText, this.secondText, this.activity, this.callback);
        return null;
    }
}
