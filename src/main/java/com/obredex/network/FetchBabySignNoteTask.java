/*
 * Wraps one runGetBabySignNote call as a Kotlin Function0. The constructor stores the id, activity
 * and result callback, and invoke forwards them in that order, repeating the same request on each
 * invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for runGetBabySignNote. The value cannot change after construction because the field is
 * final.
 */
public final class FetchBabySignNoteTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Any int is accepted; zero or negative ids are not checked here.
     */
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public FetchBabySignNoteTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Always returns null.
        this.repository.runGetBabySignNote(this.id, this.activity, this.resultCallback);
        return null;
    }
}
