/*
 * Defers a requestUserPoints call behind Function0. The constructor stores the activity with
 * result and error callbacks, and invoke forwards them to the stored repository, so the outcome is
 * seen only through those callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.requestUserPoints **/
public final class LoadMessageCountTask implements Function0 {

    public final ApiRepository host;
    /**
     * Holds the BaseActivity handed to requestUserPoints as its first argument.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;
    /**
     * Stored as given, so a null here reaches requestUserPoints unchanged.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Stores the activity and both callbacks; requestUserPoints receives them in this order.
     */
    public LoadMessageCountTask(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Nothing runs at construction; each invoke calls once more and returns null.
     */
    @Override
    public final Object invoke() {
        host.requestUserPoints(listener, resultCallback, errorCallback);
        return null;
    }
}
