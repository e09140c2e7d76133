/*
 * Packages a deferred runGetBookPrice request. The constructor stores the repository and the four
 * arguments, and invoke later passes them through unchanged in the same order. The fields are
 * public and final, so the target call is fixed once the object is built.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Captures an ArrayList, the activity and both callbacks for a later runGetBookPrice call. The list
 * is held by reference.
 */
public final class DeferredCallArrayListPageResultError implements Function0<Object> {
    public final ApiRepository repository;
    public final ArrayList spec;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    public DeferredCallArrayListPageResultError(ApiRepository $receiver, ArrayList $spec, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.spec = $spec;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // Each invoke repeats the call with the same stored list, so the repository receives
        // whatever the list holds at that moment.
        this.repository.runGetBookPrice(this.spec, this.activity, this.resultCallback, this.errorCallback);
        // The Function0 result is always null, so callers learn nothing from it.
        return null;
    }
}
