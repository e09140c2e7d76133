/*
 * Turns a callLoadRestAssuredBorrow request into a Kotlin Function0 whose invoke makes the call on
 * demand. All six constructor arguments go into final fields, so repeated invokes send the same
 * key, number, activity and callbacks. Nothing is validated on the way.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The string comes before the int in this wrapper, and callLoadRestAssuredBorrow receives them in
 * that order.
 */
public final class LoadRestAssuredBorrowTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    public final int number;
    public final BaseActivity activity;
    /**
     * The success callback, forwarded ahead of errorCallback. The two have different types, so
     * swapping them would not compile.
     */
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadRestAssuredBorrowTask(ApiRepository repository, String key, int number, BaseActivity activity,
                         ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.number = number;
        this.activity = activity;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Both callbacks are forwarded, result first and error second. invoke() itself returns null
        // whatever the request does.
        this.repository.callLoadRestAssuredBorrow(this.key, this.number, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
