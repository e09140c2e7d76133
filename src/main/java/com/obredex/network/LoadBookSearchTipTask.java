/*
 * Defers one runGetBookSearchTips request behind Function0. The constructor records the
 * repository, an input string, the activity and two callbacks, and invoke later forwards them
 * unchanged, so the outcome is seen only through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one jsonInput string, the activity and both callbacks for a later runGetBookSearchTips
 * call.
 */
public final class LoadBookSearchTipTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Held as a plain String. Nothing here checks its content, so null or malformed text reaches
     * the repository unchanged.
     */
    public final String jsonInput;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    /**
     * Only stores references; no request starts until invoke is called.
     */
    public LoadBookSearchTipTask(ApiRepository $receiver, String $jsonInput, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.jsonInput = $jsonInput;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The jsonInput is passed on unchanged, with no parsing here. The result callback precedes
        // the error callback. Every invoke repeats the call.
        this.repository.runGetBookSearchTips(this.jsonInput, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
