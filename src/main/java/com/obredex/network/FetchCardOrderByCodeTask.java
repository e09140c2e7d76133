/*
 * Wraps a runCreateCardOrder request as a Kotlin Function0. Construction only stores the
 * repository and four arguments, and the request is issued each time invoke() runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures a payload string, a count, the activity and a result callback for a later
 * runCreateCardOrder call.
 */
public final class FetchCardOrderByCodeTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String payload;
    /**
     * The count is a primitive copy, so the value sent is the one given to the constructor. No
     * range check is made, so zero or negative values pass through.
     */
    public final int count;
    public final BaseActivity activity;
    /**
     * Results reach the caller only through this callback.
     */
    public final ResultCallback resultCallback;

    public FetchCardOrderByCodeTask(ApiRepository $receiver, String $payload, int $count, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.payload = $payload;
        this.count = $count;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // The payload and count are forwarded unchanged in their constructor order. Each invoke
        // issues the task again and returns null.
        this.repository.runCreateCardOrder(this.payload, this.count, this.activity, this.resultCallback);
        return null;
    }
}
