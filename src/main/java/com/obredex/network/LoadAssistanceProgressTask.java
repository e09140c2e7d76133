/*
 * Defers one runLoadAssistanceProgress request behind the Function0 interface. The constructor
 * only records its arguments, and the call happens each time invoke runs. The repository answers
 * through the stored callbacks, not through the return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one id, the activity and both callbacks for a later runLoadAssistanceProgress call.
 */
public final class LoadAssistanceProgressTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged as the first argument; nothing here checks for zero or negative values.
     */
    public final int id;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    public LoadAssistanceProgressTask(ApiRepository $receiver, int $id, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.id = $id;
        this.activity = $activity;
        // Both callbacks are stored as given, so a null here reaches the repository as null on
        // every invoke.
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the request again with the same id. The result callback precedes the
        // error callback, and null is always returned.
        this.repository.runLoadAssistanceProgress(this.id, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
