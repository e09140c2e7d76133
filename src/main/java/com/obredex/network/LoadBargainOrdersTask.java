/*
 * Holds the arguments of one callGetBargainList request so a caller can run it later through
 * Function0.invoke. No work or validation happens at construction, and the list result goes to the
 * stored ListCallback rather than to invoke's return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures a message string, an int tag, the activity and a list callback for a later
 * callGetBargainList call.
 */
public final class LoadBargainOrdersTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged as the first argument, so null or empty strings reach the repository as
     * given.
     */
    public final String message;
    public final int tag;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    public LoadBargainOrdersTask(ApiRepository $receiver, String $message, int $tag, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.message = $message;
        this.tag = $tag;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // The message and tag are forwarded unchanged. Every invoke repeats the call and returns
        // null.
        this.repository.callGetBargainList(this.message, this.tag, this.activity, this.listCallback);
        return null;
    }
}
