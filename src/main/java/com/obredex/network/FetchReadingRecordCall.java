/*
 * Turns a runGetReadingRecord request into a no-argument function: the constructor stores the id,
 * activity and result callback, and invoke passes them to the repository. The result is delivered
 * to resultCallback, not returned to the caller.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for runGetReadingRecord. The fields are final and set only in the constructor.
 */
public final class FetchReadingRecordCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Null references are stored without checks.
     */
    public FetchReadingRecordCall(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() returns null.
        this.repository.runGetReadingRecord(this.id, this.activity, this.resultCallback);
        return null;
    }
}
