/*
 * Wraps one runGetReadReport request in a Kotlin Function0 so it can be stored and run later. The
 * constructor captures the key, index, activity and both callbacks, and invoke hands them
 * unchanged to the repository with the result and error callbacks passed as separate arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key and an index with result and error callbacks until invoke passes them to
 * runGetReadReport.
 */
public final class FetchReadReportCall implements Function0 {
    public final ApiRepository repository;
    public final String key;
    public final int index;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * No argument is validated, and the fields keep exactly the references passed in.
     */
    public FetchReadReportCall(ApiRepository repository, String key, int index, BaseActivity activity, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.index = index;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the callbacks. Each invoke repeats the request
     * with the same key and index.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetReadReport(this.key, this.index, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
