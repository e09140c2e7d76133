/*
 * Wraps one callRecommendBookList call as a Kotlin Function0 that stores the activity, an int, a
 * DoneCallback and an ErrorCallback. invoke forwards them in that order, and each invoke repeats
 * the call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callRecommendBookList. Host comes before code here, matching the service call, unlike siblings
 * that put ids first. Keep both orders aligned.
 */
public final class CutOrderTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    /**
     * Passed as given, with no range check.
     */
    public final int code;
    /**
     * By type, valueCallback is the DoneCallback and doneCallback is the ErrorCallback.
     */
    public final ApiRepository.DoneCallback valueCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public CutOrderTask(ApiRepository service, BaseActivity host, int code, ApiRepository.DoneCallback valueCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.host = host;
        this.code = code;
        this.valueCallback = valueCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.callRecommendBookList(this.host, this.code, this.valueCallback, this.doneCallback);
        return null;
    }
}
