/*
 * Wraps one runCreateBookOrder call as a raw Kotlin Function0. The constructor keeps a
 * CreateBookOrderParams object, the activity and both callbacks in final fields, and invoke
 * forwards them unchanged. Nothing is sent when the object is built.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CreateBookOrderParams;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runCreateBookOrder **/
public final class CreateBookOrderCall implements Function0 {

    public final ApiRepository host;
    public final CreateBookOrderParams orderParams;
    public final BaseActivity listener;
    /**
     * resultCallback and errorCallback are passed separately and in this order. Both reach
     * runCreateBookOrder even if null, since no check is made here.
     */
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public CreateBookOrderCall(ApiRepository host, CreateBookOrderParams orderParams, BaseActivity listener, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        // The params object is stored by reference, so edits to it before invoke change what
        // runCreateBookOrder receives.
        this.orderParams = orderParams;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Each invoke calls runCreateBookOrder again, so invoking twice makes two calls. Always returns
     * null.
     */
    @Override
    public final Object invoke() {
        host.runCreateBookOrder(orderParams, listener, resultCallback, errorCallback);
        return null;
    }
}
