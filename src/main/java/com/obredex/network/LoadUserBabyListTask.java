/*
 * Holds a runLoadAdultBook request as a Kotlin Function0 that runs only when invoke is called. The
 * constructor copies the repository, activity, refresh flag and list callback into final fields,
 * and invoke forwards the last three unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures the activity, a refresh flag and a list callback for a later runLoadAdultBook call.
 */
public final class LoadUserBabyListTask implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * Passed between the activity and the callback, matching the parameter order of
     * runLoadAdultBook.
     */
    public final boolean refresh;
    public final ListCallback listCallback;

    public LoadUserBabyListTask(ApiRepository $receiver, BaseActivity $activity, boolean $refresh, ListCallback $listCallback) {
        this.repository = $receiver;
        this.activity = $activity;
        this.refresh = $refresh;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // The refresh flag is fixed at construction, so every invoke passes the same value.
        this.repository.runLoadAdultBook(this.activity, this.refresh, this.listCallback);
        return null;
    }
}
