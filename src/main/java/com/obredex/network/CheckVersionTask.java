/*
 * Wraps one runGetMessageNum call as a Kotlin Function0 that holds the activity and an
 * ObjectCallback. invoke may run any number of times, and each run repeats the same call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetMessageNum, which needs only the activity and a callback. No request data
 * is captured.
 */
public final class CheckVersionTask implements Function0<Object> {
    public final ApiRepository manager;

    public final BaseActivity lifecycle;

    /**
     * Typed as ObjectCallback, unlike the ResultCallback or ListCallback taken by the other tasks
     * here.
     */
    public final ApiRepository.ObjectCallback resultCallback;

    public CheckVersionTask(ApiRepository manager, BaseActivity lifecycle, ApiRepository.ObjectCallback resultCallback) {
        this.manager = manager;
        this.lifecycle = lifecycle;
        this.resultCallback = resultCallback;
    }

    @Override
    public Object invoke() {
        // Results reach only resultCallback, so the return value is null.
        manager.runGetMessageNum(lifecycle, resultCallback);
        return null;
    }
}
