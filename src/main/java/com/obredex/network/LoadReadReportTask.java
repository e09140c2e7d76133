/*
 * Turns a fetchByKey request into a Function0 that can be handed off and run later. Each invoke
 * sends the same request again with the stored values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key until invoke passes it to fetchByKey with the activity and callback.
 */
public final class LoadReadReportTask implements Function0 {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged as the first argument; null or empty keys are not checked here.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public LoadReadReportTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback.
     */
    @Override
    public final Object invoke() {
        this.repository.fetchByKey(this.key, this.activity, this.callback);
        return null;
    }
}
