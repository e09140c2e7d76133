/*
 * Wraps one runUpdatePowerLimit call as a Kotlin Function0 and keeps a string, the activity and a
 * done callback in final fields. The $-prefixed constructor parameters map straight onto the
 * fields, and nothing is sent until invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one power-limit key ("order", "comment", "plan_comment"), the activity and a done callback
 * for a later power check; the callback runs only when the user may act.
 */
public final class DeleteOrderTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Forwarded as the first argument of runUpdatePowerLimit, with no null or empty check here.
     */
    public final String url;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    public DeleteOrderTask(ApiRepository $receiver, String $url, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.url = $url;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke asks again with the same key. The return value is always null.
        this.repository.runUpdatePowerLimit(this.url, this.activity, this.doneCallback);
        return null;
    }
}
