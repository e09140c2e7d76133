/*
 * Holds one runGetCardInfo call as a Kotlin Function0; invoke forwards the string, activity and
 * both callbacks and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetCardInfo. The string passes through unchecked.
 */
public final class CardInfoTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final BaseActivity host;
    /**
     * failureCallback is a ResultCallback and doneCallback an ErrorCallback; they are forwarded in
     * that order, result before error.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    /**
     * Parameter order matches field order.
     */
    public CardInfoTask(ApiRepository service, String text, BaseActivity host, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetCardInfo(this.text, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
