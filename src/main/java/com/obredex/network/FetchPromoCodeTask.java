/*
 * Packages a runGetCardPromoCode request as a Kotlin Function0 so it can be created now and
 * started later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one payload string, the activity and both callbacks for a later runGetCardPromoCode
 * call.
 */
public final class FetchPromoCodeTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * A String, so its content cannot change after capture and every invoke sends the same text.
     */
    public final String payload;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    /**
     * The $-prefixed parameters map one to one onto the final fields. Nothing is checked, so null
     * callbacks are stored as given.
     */
    public FetchPromoCodeTask(ApiRepository $receiver, String $payload, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.payload = $payload;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The payload is passed on unchanged, including null. The result callback precedes the
        // error callback. Every invoke repeats the call.
        this.repository.runGetCardPromoCode(this.payload, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
