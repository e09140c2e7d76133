/*
 * Wraps one runCreateReclaimBook call as a Kotlin Function0. Three strings, a long, the activity
 * and a result callback are stored in final fields and forwarded when invoke runs. Construction
 * sends nothing, and each invoke repeats the same request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The three strings share a type, so only convention keeps their order: firstKey, secondKey,
 * thirdKey, then the long time.
 */
public final class CreateBookWithTimeCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    /**
     * Stored as a long and passed without conversion. There is no range check, so zero or negative
     * values reach the repository.
     */
    public final long time;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public CreateBookWithTimeCall(ApiRepository repository, String firstKey, String secondKey, String thirdKey, long time,
                         BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.time = time;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Forwarded in constructor order. A swap here would still compile. Returns null.
        this.repository.runCreateReclaimBook(this.firstKey, this.secondKey, this.thirdKey, this.time, this.activity, this.resultCallback);
        return null;
    }
}
