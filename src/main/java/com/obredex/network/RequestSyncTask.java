/*
 * Wraps runUploadDeviceInfo as a no-argument Kotlin function so it can be scheduled. The
 * dollar-named constructor parameters are simply stored as the repository and the activity.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Captures only the repository and the activity for a later runUploadDeviceInfo call.
 */
public final class RequestSyncTask implements Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;

    public RequestSyncTask(ApiRepository $receiver, BaseActivity $activity) {
        this.repository = $receiver;
        this.activity = $activity;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the call again. Null is always returned.
        this.repository.runUploadDeviceInfo(this.activity);
        return null;
    }
}
