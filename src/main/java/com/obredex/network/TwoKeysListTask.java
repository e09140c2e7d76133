/*
 * Defers callLoadExpInfo behind a Kotlin Function0: the constructor stores two string keys, the
 * activity and both callbacks, and invoke passes them on unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds two keys with list and error callbacks until invoke passes them to callLoadExpInfo.
 */
public final class TwoKeysListTask implements Function0 {
    public final ApiRepository repository;
    public final String firstKey;
    public final String secondKey;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public TwoKeysListTask(ApiRepository repository, String firstKey, String secondKey, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Keys go out in constructor order with no null or empty check; both callbacks are only
        // handed to callLoadExpInfo and never called here.
        this.repository.callLoadExpInfo(this.firstKey, this.secondKey, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
