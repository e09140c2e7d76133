/*
 * Defers a runGetBookCartNum request as a Function0. The activity, a boolean and an IntCallback
 * are stored at construction and forwarded by invoke in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.IntCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the activity, a refresh flag and an IntCallback for a later runGetBookCartNum call.
 */
public final class SetFlagCallbackCall implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * The flag sits between the activity and the callback in the call.
     */
    public final boolean refresh;
    /**
     * Whatever the call reports comes through this callback, since invoke itself returns null.
     */
    public final IntCallback intCallback;

    public SetFlagCallbackCall(ApiRepository $receiver, BaseActivity $activity, boolean $refresh, IntCallback $intCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.refresh = $refresh;
        this.intCallback = $intCallback;
    }

    @Override
    public final Object invoke() {
        // The refresh flag is fixed at construction, so every invoke passes the same value.
        this.repository.runGetBookCartNum(this.activity, this.refresh, this.intCallback);
        return null;
    }
}
