/*
 * Holds an int index, an activity and a done callback so that runWithId on the captured repository
 * can run later through Function0. invoke forwards the stored values unchanged and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

public final class DeferredCallIntPageDone implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * The index is a primitive, so its value is fixed at construction.
     */
    public final int historyIndex;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    public DeferredCallIntPageDone(ApiRepository $receiver, int $historyIndex, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.historyIndex = $historyIndex;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.runWithId(this.historyIndex, this.activity, this.doneCallback);
        return null;
    }
}
