/*
 * Defers a runSendVerifyCode request that takes both a done callback and an error callback. invoke
 * forwards title, desc, activity and the two callbacks in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import com.obredex.network.ApiRepository.ErrorCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the arguments of one runSendVerifyCode call so it can run later as a Function0. All
 * fields are final and set once.
 */
public final class DeferredCallStrStrPageDoneError implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * title and desc are passed by position as the first and second strings, so swapping them in
     * the constructor call swaps them in runSendVerifyCode.
     */
    public final String title;
    public final String desc;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;
    public final ErrorCallback errorCallback;

    public DeferredCallStrStrPageDoneError(ApiRepository $receiver, String $title, String $desc, BaseActivity $activity, DoneCallback $doneCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.title = $title;
        this.desc = $desc;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.runSendVerifyCode(this.title, this.desc, this.activity, this.doneCallback, this.errorCallback);
        // Null is returned on every invoke.
        return null;
    }
}
