/*
 * Defers a runAddArrivalNotify request as a Kotlin Function0 that does nothing until invoke is
 * called. The constructor stores the repository, a key string, an int index, the activity and a
 * done callback in final fields. invoke returns null after making the call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures a key and an index, the activity and a done callback for a later runAddArrivalNotify
 * call.
 */
public final class PostKeyAndTypeTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    public final int index;
    public final BaseActivity activity;
    /**
     * The only callback held; no result or error callback is passed to runAddArrivalNotify.
     */
    public final DoneCallback doneCallback;

    public PostKeyAndTypeTask(ApiRepository $receiver, String $key, int $index, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.key = $key;
        this.index = $index;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // The key and index are forwarded unchanged in their constructor order. Every invoke
        // repeats the call.
        this.repository.runAddArrivalNotify(this.key, this.index, this.activity, this.doneCallback);
        return null;
    }
}
