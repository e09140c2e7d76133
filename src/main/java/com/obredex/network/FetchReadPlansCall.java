/*
 * Packages one runGetReadPlans request as a no-argument Kotlin function, so a caller can hold the
 * request and fire it later, possibly more than once. The constructor fixes every argument, and
 * invoke forwards them in the same order to the repository, which reports results only through
 * listCallback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures a status string, two int ids, the activity and a list callback for a later
 * runGetReadPlans call.
 */
public final class FetchReadPlansCall implements Function0<Object> {
    public final ApiRepository repository;
    public final String status;
    public final int primaryId;
    public final int secondaryId;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    /**
     * Stores the references as given with no null checks, so a null here surfaces only when invoke
     * runs.
     */
    public FetchReadPlansCall(ApiRepository $receiver, String $status, int $primaryId, int $secondaryId, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.primaryId = $primaryId;
        this.secondaryId = $secondaryId;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // PrimaryId precedes secondaryId. Both are int, so a swap compiles silently. Every invoke
        // repeats the call and returns null.
        this.repository.runGetReadPlans(this.status, this.primaryId, this.secondaryId, this.activity, this.listCallback);
        return null;
    }
}
