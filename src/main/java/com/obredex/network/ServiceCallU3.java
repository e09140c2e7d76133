package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Stores a key and a done callback, then forwards them to runConfirmReceiveCourse when c() is called.
 */
public final class ServiceCallU3 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback doneCallback;

    public ServiceCallU3(ApiRepository repository, String key, BaseActivity activity, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        // c() has no result of its own and returns null.
        this.repository.runConfirmReceiveCourse(this.key, this.activity, this.doneCallback);
        return null;
    }
}
