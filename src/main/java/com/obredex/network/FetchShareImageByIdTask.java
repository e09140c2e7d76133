/*
 * Stores one runGetShareImageById request so it can run later through Function0. The constructor
 * captures the id, activity and result callback, and invoke forwards them to the repository, so
 * the outcome reaches resultCallback rather than the caller.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one id, the activity and a result callback for a later runGetShareImageById call.
 */
public final class FetchShareImageByIdTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;

    /**
     * The id is not range-checked here, so zero or negative values are forwarded.
     */
    public FetchShareImageByIdTask(ApiRepository $receiver, int $id, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.id = $id;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the call again with the same id. The return value is always null.
        this.repository.runGetShareImageById(this.id, this.activity, this.resultCallback);
        return null;
    }
}
