/*
 * Wraps one fetchList call as a Kotlin Function0 that needs only the activity and a list callback.
 * Both are stored in final fields and forwarded in that order when invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchList with only the host and callback captured. Every invoke() call starts a fresh fetch
 * and returns null.
 */
public final class FetchAssistanceListCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final BaseActivity host;
    /**
     * Passed through even if null.
     */
    public final ApiRepository.ListCallback listCallback;
    public FetchAssistanceListCall(ApiRepository service, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        this.service.fetchList(this.host, this.listCallback);
        return null;
    }
}
