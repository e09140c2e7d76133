/*
 * Holds the activity and a result callback so runGetExpressReduction can be called later through
 * Kotlin's Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetExpressReduction **/
public final class FetchExpressReductionCall implements Function0 {

    public final ApiRepository host;
    /**
     * Holds the BaseActivity, which is passed first to runGetExpressReduction.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Same fields as PendingCallListenerResult, but this one targets runGetExpressReduction.
     */
    public FetchExpressReductionCall(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        // The activity is the only request argument captured, so every invoke sends the same
        // request.
        host.runGetExpressReduction(listener, resultCallback);
        return null;
    }
}
