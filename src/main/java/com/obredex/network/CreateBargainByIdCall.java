/*
 * Wraps one callCreateBargain call as a Kotlin Function0, so whoever holds the object can start
 * the request later. invoke forwards the id, activity and result callback in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for callCreateBargain. The fields are set once, in the constructor.
 */
public final class CreateBargainByIdCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Any int is accepted, and zero or negative ids reach callCreateBargain unchecked.
     */
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public CreateBargainByIdCall(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null regardless.
        this.repository.callCreateBargain(this.id, this.activity, this.resultCallback);
        return null;
    }
}
