package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures only the activity and the result callback for runUserCallTask.
 */
public final class ServiceCallW8 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallW8(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // c() returns null every time it runs.
        this.repository.runUserCallTask(this.activity, this.resultCallback);
        return null;
    }
}
