/*
 * Defers a runCheckAddress request as a Kotlin Function0. The constructor only records the value,
 * the activity and two callbacks, and nothing is sent until invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a value with separate done and error callbacks until invoke passes them to
 * runCheckAddress.
 */
public final class SendNamedRequestCall implements Function0 {
    public final ApiRepository repository;
    /**
     * The value is held by reference and not validated, so null or empty text reaches
     * runCheckAddress as given.
     */
    public final String value;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;
    /**
     * Stored even when null. It is always the last argument of the call.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public SendNamedRequestCall(ApiRepository repository, String value, BaseActivity activity, ApiRepository.DoneCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.value = value;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; the caller learns the outcome only through the two callbacks. Each invoke
     * repeats the request with the same value.
     */
    @Override
    public final Object invoke() {
        this.repository.runCheckAddress(this.value, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
