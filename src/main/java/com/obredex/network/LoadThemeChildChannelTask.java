/*
 * Turns a runSearchThemeBooks request into a Kotlin Function0 so a caller can run it later or
 * repeatedly. The constructor assigns each argument to a final field. invoke forwards orderId,
 * targetCode, the activity and the result callback in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures an int orderId, a String targetCode, the activity and a result callback for a later
 * runSearchThemeBooks call.
 */
public final class LoadThemeChildChannelTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int orderId;
    public final String targetCode;
    public final BaseActivity activity;
    /**
     * The only callback captured. No error callback is forwarded, so any failure reporting is left
     * to runSearchThemeBooks.
     */
    public final ResultCallback resultCallback;

    public LoadThemeChildChannelTask(ApiRepository $receiver, int $orderId, String $targetCode, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.orderId = $orderId;
        this.targetCode = $targetCode;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // The differing types fix the argument order at compile time. Every invoke repeats the
        // request and returns null.
        this.repository.runSearchThemeBooks(this.orderId, this.targetCode, this.activity, this.resultCallback);
        return null;
    }
}
