/*
 * Packages a runCreateCategory request as a Function0. The key, activity and callback are stored
 * at construction, and invoke sends them once per call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runCreateCategory with a key, the activity and a done callback.
 */
public final class SendNameActionCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * The key is not checked here, so a null or empty key is forwarded unchanged. Repeated invokes
     * send the same key again.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback doneCallback;

    public SendNameActionCall(ApiRepository repository, String key, BaseActivity activity, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() returns null on every path.
        this.repository.runCreateCategory(this.key, this.activity, this.doneCallback);
        return null;
    }
}
