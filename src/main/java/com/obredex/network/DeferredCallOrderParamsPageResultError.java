/*
 * Defers a createOrder2 request by storing the repository, the order parameters, the activity and
 * both callbacks, then forwarding them in that order when invoke runs. Nothing is checked or
 * copied, so a null field is passed on as it is.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CreateOrderParams;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

public final class DeferredCallOrderParamsPageResultError implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Held by reference, so edits to this CreateOrderParams instance before invoke are seen by
     * createOrder2.
     */
    public final CreateOrderParams orderParams;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    public DeferredCallOrderParamsPageResultError(ApiRepository $receiver, CreateOrderParams $orderParams, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.orderParams = $orderParams;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.createOrder2(this.orderParams, this.activity, this.resultCallback, this.errorCallback);
        // Always null; the Function0 value carries no result.
        return null;
    }
}
