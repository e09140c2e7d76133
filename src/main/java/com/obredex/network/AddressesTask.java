/*
 * Wraps a runGetAddressInfo request in a Kotlin Function0 so it can be stored and run later,
 * keeping the activity and a result and an error callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetAddressInfo **/
public final class AddressesTask implements Function0 {

    /**
     * Fields are public and final; nothing here checks them for null, so a null repository fails
     * only when invoke runs.
     */
    public final ApiRepository host;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Stores the activity and both callbacks and forwards them to runGetAddressInfo in constructor
     * order.
     */
    public AddressesTask(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Nothing runs at construction; each invoke calls once and returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetAddressInfo(listener, resultCallback, errorCallback);
        return null;
    }
}
