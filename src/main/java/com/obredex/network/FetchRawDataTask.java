/*
 * Packages a runGetWeixinAccountInfo call as a Kotlin Function0, so it can be built now and
 * started later with no request data besides the activity.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds the activity and an ObjectCallback until invoke calls runGetWeixinAccountInfo.
 */
public final class FetchRawDataTask implements Function0 {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * An ObjectCallback, not a ResultCallback, matching what runGetWeixinAccountInfo takes.
     */
    public final ApiRepository.ObjectCallback callback;

    public FetchRawDataTask(ApiRepository repository, BaseActivity activity, ApiRepository.ObjectCallback callback) {
        this.repository = repository;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback. Every invoke repeats
     * the call.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetWeixinAccountInfo(this.activity, this.callback);
        return null;
    }
}
