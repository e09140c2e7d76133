/*
 * Defers a runSubmitCoursePayment request as a Kotlin Function0. Construction captures the int,
 * text, timestamp, activity and two callbacks, and invoke passes them through in the same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runSubmitCoursePayment. All six values are fixed at construction, so the timestamp sent is the
 * one passed in, never the time invoke() runs.
 */
public final class SubmitCoursePaymentTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final String text;
    /**
     * A long fixed at construction, so if the task is invoked twice, both requests carry this same
     * value.
     */
    public final long timestamp;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    /**
     * Its type is ErrorCallback and it is sent last, after the ResultCallback. Because the two
     * types differ, swapping them fails to compile.
     */
    public final ApiRepository.ErrorCallback doneCallback;
    public SubmitCoursePaymentTask(ApiRepository service, int code, String text, long timestamp, BaseActivity host, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.timestamp = timestamp;
        this.host = host;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Both callbacks are passed through unchanged.
        this.service.runSubmitCoursePayment(this.code, this.text, this.timestamp, this.host, this.failureCallback, this.doneCallback);
        return null;
    }
}
