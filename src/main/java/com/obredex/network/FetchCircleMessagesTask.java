/*
 * Packages one fetchListById2 request as a Kotlin Function0 so it can be started later, possibly
 * more than once. The constructor stores the repository, the int, the activity and the list
 * callback in final fields. invoke hands them over unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers fetchListById2 for one int. The value is copied at construction, so later changes by the
 * caller are not seen.
 */
public final class FetchCircleMessagesTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public FetchCircleMessagesTask(ApiRepository service, int code, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // The request's result reaches the caller only through listCallback, because invoke itself
        // yields null.
        this.service.fetchListById2(this.code, this.host, this.listCallback);
        return null;
    }
}
