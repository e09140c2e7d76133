/*
 * Wraps a runLoadShareImageForUser request in a Kotlin Function0 so the call can be made later,
 * once or many times. Every constructor argument lands in a final field. invoke passes primary,
 * secondary, the activity and the result callback straight to the repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures two ints, the activity and a result callback for a later runLoadShareImageForUser call.
 */
public final class LoadUserInfoTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int primary;
    public final int secondary;
    public final BaseActivity activity;
    /**
     * The only callback here; no error callback is captured for this request.
     */
    public final ResultCallback resultCallback;

    public LoadUserInfoTask(ApiRepository $receiver, int $primary, int $secondary, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.primary = $primary;
        this.secondary = $secondary;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // Primary comes before secondary. Both are int, so swapping them compiles silently. The
        // return value is always null.
        this.repository.runLoadShareImageForUser(this.primary, this.secondary, this.activity, this.resultCallback);
        return null;
    }
}
