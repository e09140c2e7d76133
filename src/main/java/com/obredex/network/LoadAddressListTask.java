/*
 * Holds a runLoadAddressList request until invoke runs it through the Function0 interface. The
 * constructor records an int, the activity and both callbacks, and invoke forwards them to the
 * repository, which receives the list and error callbacks as separate arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Stores one int, the activity and both callbacks. invoke() forwards them unchanged, so each invocation
 * repeats the same request.
 */
public final class LoadAddressListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int number;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * The int is not range-checked, so zero or negative values are forwarded.
     */
    public LoadAddressListTask(ApiRepository repository, int number, BaseActivity activity, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.number = number;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The list callback precedes the error callback, as in the constructor.
        this.repository.runLoadAddressList(this.number, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
