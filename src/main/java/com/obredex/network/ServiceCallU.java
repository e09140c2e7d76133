package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures the arguments for one permission check, so the repository call runs only when c() is
 * invoked, not at construction.
 */
public final class ServiceCallU implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final boolean flag;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public ServiceCallU(ApiRepository repository, BaseActivity activity, boolean flag,
                        ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.activity = activity;
        this.flag = flag;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object c() {
        // Arguments pass in declaration order, and c() always returns null.
        this.repository.requestPermissionCheck(this.activity, this.flag, this.resultCallback, this.errorCallback);
        return null;
    }
}
