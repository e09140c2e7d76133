package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Only the activity and the result callback are captured, so fetchCallbackOnly gets no other
 * request values.
 */
public final class ServiceCallW1 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public ServiceCallW1(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object c() {
        // Returns null.
        this.repository.fetchCallbackOnly(this.activity, this.resultCallback);
        return null;
    }
}
