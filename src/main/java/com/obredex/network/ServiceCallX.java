package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for fetchDefaultCallback.
 */
public final class ServiceCallX implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallX(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // Always returns null.
        this.repository.fetchDefaultCallback(this.activity, this.resultCallback);
        return null;
    }
}
