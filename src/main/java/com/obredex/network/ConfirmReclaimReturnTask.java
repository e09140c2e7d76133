/*
 * Turns one runConfirmReclaimReturn call into a Kotlin Function0 and stores its string, the
 * activity and the done callback in final fields. The $-prefixed constructor parameters map one to
 * one onto the fields, and invoke forwards them in the same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one phone string, the activity and a done callback for a later runConfirmReclaimReturn
 * call.
 */
public final class ConfirmReclaimReturnTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Passed as given, with no format or null check here.
     */
    public final String phone;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    public ConfirmReclaimReturnTask(ApiRepository $receiver, String $phone, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.phone = $phone;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke sends the request again with the same phone value. The return value is
        // always null.
        this.repository.runConfirmReclaimReturn(this.phone, this.activity, this.doneCallback);
        return null;
    }
}
