/*
 * Defers a runGetReclaimReturnOrderDetail request behind Kotlin's Function0. Three references are
 * captured at construction, and invoke() passes them to the host repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetReclaimReturnOrderDetail **/
public final class FetchBookCommentsTask implements Function0 {

    public final ApiRepository host;
    public final String text;
    /**
     * This BaseActivity goes in as the second argument of runGetReclaimReturnOrderDetail.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Holds the text, activity and callback for runGetReclaimReturnOrderDetail, passed through exactly as given.
     */
    public FetchBookCommentsTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke runs the call again and returns null.
     */
    @Override
    public final Object invoke() {
        // Results reach the caller only through the ResultCallback, and a null host fails here.
        host.runGetReclaimReturnOrderDetail(text, listener, resultCallback);
        return null;
    }
}
