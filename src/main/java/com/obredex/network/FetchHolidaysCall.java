/*
 * Packages a runGetHolidayList request as a Kotlin Function0 so it can be built now and run later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the activity with both a result callback and an error callback for a later
 * runGetHolidayList call.
 */
public final class FetchHolidaysCall implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * The only request input besides the callbacks, since no id or text is captured.
     */
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    /**
     * The $-prefixed parameters map one to one onto the final fields with no checks, so null
     * callbacks are stored as given.
     */
    public FetchHolidaysCall(ApiRepository $receiver, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The result callback precedes the error callback, matching the runGetHolidayList parameters.
        // Every invoke repeats the call.
        this.repository.runGetHolidayList(this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
