/*
 * Wraps one runGetArrivalNotifyList request as a Kotlin Function0, so the call can be built now
 * and run later by whoever holds the object. The constructor only stores the six values. Each
 * invoke passes them to the captured repository, and the list result comes back through the stored
 * ListCallback rather than through invoke's return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures status, index, the activity, a refresh flag and a list callback for a later
 * runGetArrivalNotifyList call.
 */
public final class LoadArrivalNotifyListTask implements Function0<Object> {
    /**
     * Fixed at construction, so every invoke targets this same repository instance.
     */
    public final ApiRepository repository;
    public final String status;
    public final int index;
    public final BaseActivity activity;
    public final boolean refresh;
    public final ListCallback listCallback;

    public LoadArrivalNotifyListTask(ApiRepository $receiver, String $status, int $index, BaseActivity $activity, boolean $refresh, ListCallback $listCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.index = $index;
        this.activity = $activity;
        this.refresh = $refresh;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // The refresh flag comes after the activity, in the order the repository method takes.
        // Every invoke repeats the task with the same values.
        this.repository.runGetArrivalNotifyList(this.status, this.index, this.activity, this.refresh, this.listCallback);
        return null;
    }
}
