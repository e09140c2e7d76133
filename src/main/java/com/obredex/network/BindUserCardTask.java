/*
 * Wraps a callBindUserCard request in a Kotlin Function0 so it can be run later; construction only
 * records the arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one reason string, the activity and a done callback for a later callBindUserCard
 * call.
 */
public final class BindUserCardTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged; no null or empty check happens here.
     */
    public final String reason;
    public final BaseActivity activity;
    /**
     * Only a done callback is held, so this task passes no error callback to callBindUserCard.
     */
    public final DoneCallback doneCallback;

    public BindUserCardTask(ApiRepository $receiver, String $reason, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.reason = $reason;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke sends the removal request again with the same reason. The return value is
        // always null.
        this.repository.callBindUserCard(this.reason, this.activity, this.doneCallback);
        return null;
    }
}
