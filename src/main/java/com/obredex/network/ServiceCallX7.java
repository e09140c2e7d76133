package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for runCallTask.
 */
public final class ServiceCallX7 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallX7(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // Returns null.
        this.repository.runCallTask(this.activity, this.resultCallback);
        return null;
    }
}
