/*
 * Packs an int code, the activity and a list callback as a Kotlin Function0 for later use. Nothing
 * is sent when the object is built, only when invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetReadingCircleMessages. invoke() passes the fields in the constructor's order and always returns null.
 */
public final class CircleMessagesTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * Passed as given; zero or negative values are not checked here.
     */
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public CircleMessagesTask(ApiRepository service, int code, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetReadingCircleMessages(this.code, this.host, this.listCallback);
        return null;
    }
}
