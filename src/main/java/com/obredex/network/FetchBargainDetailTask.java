/*
 * Packages a runLoadBargainDetail request as a Kotlin Function0 so it can be stored and run later.
 * The constructor captures the repository, id, activity and callback, and invoke() forwards all
 * but the repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for runLoadBargainDetail. The fields are final, so repeated invoke() calls always send
 * the same id.
 */
public final class FetchBargainDetailTask implements kotlin.jvm.functions.Function0<Object> {
    /**
     * The repository is not null-checked here, so a null value fails only when invoke()
     * dereferences it.
     */
    public final ApiRepository repository;
    public final int id;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public FetchBargainDetailTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Null is the only return value.
        this.repository.runLoadBargainDetail(this.id, this.activity, this.resultCallback);
        return null;
    }
}
