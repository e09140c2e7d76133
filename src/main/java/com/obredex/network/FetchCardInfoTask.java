/*
 * Defers a callGetCardInfo request. The constructor only copies its five references into final
 * fields, and invoke() later hands four of them to the repository, so construction itself never
 * starts the request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Wraps callGetCardInfo with one key, the activity, a result callback and an error callback, all
 * forwarded when invoke() runs.
 */
public final class FetchCardInfoTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * The key is passed first to callGetCardInfo, ahead of the activity.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Nothing is checked: null arguments are stored, and a null repository fails only once
     * invoke() dereferences it.
     */
    public FetchCardInfoTask(ApiRepository repository, String key, BaseActivity activity,
                         ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The result callback precedes the error callback, and invoke() returns null.
        this.repository.callGetCardInfo(this.key, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
