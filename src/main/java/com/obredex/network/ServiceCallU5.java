package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for fetchByIdCallback2. The fields are final, so repeated c() calls always send
 * the same id.
 */
public final class ServiceCallU5 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallU5(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // Null is the only return value.
        this.repository.fetchByIdCallback2(this.id, this.activity, this.resultCallback);
        return null;
    }
}
