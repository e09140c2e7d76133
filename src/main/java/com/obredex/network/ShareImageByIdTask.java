/*
 * Stores an id, the activity and a result callback so that runGetShareImage can be run later
 * through Function0, once per invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Captures an id for runGetShareImage, which is a separate method from runLoadBargainDetail
 * despite taking the same arguments.
 */
public final class ShareImageByIdTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged with no range check, so zero or negative ids reach runGetShareImage.
     */
    public final int id;
    public final BaseActivity activity;
    /**
     * The only channel for a result, since invoke returns null.
     */
    public final ApiRepository.ResultCallback resultCallback;

    public ShareImageByIdTask(ApiRepository repository, int id, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.id = id;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() always yields null.
        this.repository.runGetShareImage(this.id, this.activity, this.resultCallback);
        return null;
    }
}
