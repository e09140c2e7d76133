/*
 * Captures the arguments of a runJoinGroupOrBargain request and replays them whenever invoke runs
 * through Kotlin's Function0. Construction sends nothing.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures status, offset, limit, the activity and only an error callback for a later
 * runJoinGroupOrBargain call. No result callback is held.
 */
public final class TimeSlotTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String status;
    public final int offset;
    public final int limit;
    public final BaseActivity activity;
    public final ErrorCallback errorCallback;

    /**
     * The repository arrives as $receiver. The remaining values are stored unchecked, so a null
     * status or a negative offset or limit reaches the repository as given.
     */
    public TimeSlotTask(ApiRepository $receiver, String $status, int $offset, int $limit, BaseActivity $activity, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.offset = $offset;
        this.limit = $limit;
        this.activity = $activity;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // Offset and limit are both int and must keep this order. Every invoke repeats the
        // request.
        this.repository.runJoinGroupOrBargain(this.status, this.offset, this.limit, this.activity, this.errorCallback);
        // Always null. Only errorCallback is passed, so a caller of invoke has no other handle on
        // the outcome.
        return null;
    }
}
