/*
 * Defers one callRequestWechatPay request behind a Kotlin Function0. The constructor captures the
 * repository, a status string, an int skip, a boolean, the activity and both callbacks in final
 * fields. invoke forwards everything except the repository in one call. The fields never change,
 * so a second invoke sends an identical request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures status, skip, a refresh flag, the activity and both callbacks for a later
 * callRequestWechatPay call.
 */
public final class LoadWechatPayOrderTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String status;
    public final int skip;
    public final boolean refresh;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    /**
     * Paired with resultCallback, and the repository call receives both with the result callback
     * first. Outcomes come back only through these callbacks, never through invoke's return value.
     */
    public final ErrorCallback errorCallback;

    public LoadWechatPayOrderTask(ApiRepository $receiver, String $status, int $skip, boolean $refresh, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.skip = $skip;
        this.refresh = $refresh;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The flag sits between skip and the activity, in the order the repository method takes.
        // Every invoke repeats the request and returns null.
        this.repository.callRequestWechatPay(this.status, this.skip, this.refresh, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
