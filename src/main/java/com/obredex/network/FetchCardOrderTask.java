/*
 * Defers a runSubmitCardOrder request behind Kotlin's Function0. The repository, a CardOrderParams
 * object, the activity and a result callback are stored at construction, and invoke() forwards the
 * last three.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CardOrderParams;
import kotlin.jvm.functions.Function0;

/**
 * Holds a CardOrderParams object until invoke calls runSubmitCardOrder. The object is kept by
 * reference, so edits to it before invoke are seen.
 */
public final class FetchCardOrderTask implements Function0 {
    public final ApiRepository repository;
    public final CardOrderParams params;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    /**
     * Nothing is checked here: a null params object is stored and passed on, and a null repository
     * fails only when invoke() runs.
     */
    public FetchCardOrderTask(ApiRepository repository, CardOrderParams params, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.params = params;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback.
     */
    @Override
    public final Object invoke() {
        this.repository.runSubmitCardOrder(this.params, this.activity, this.callback);
        return null;
    }
}
