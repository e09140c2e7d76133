/*
 * Turns a callConvertCode request into a Function0 that can run later, once or more. The captured
 * references stay fixed, and each invoke issues one call with them and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one action string, the activity and a done callback for a later callConvertCode call.
 */
public final class DeferredCallStrPageDone implements Function0<Object> {
    public final ApiRepository repository;
    public final String action;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    public DeferredCallStrPageDone(ApiRepository $receiver, String $action, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.action = $action;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // Arguments are passed in constructor order: action first, then activity and callback.
        this.repository.callConvertCode(this.action, this.activity, this.doneCallback);
        return null;
    }
}
