/*
 * Defers a paged runGetReadPlanDetail request as a Function0. The constructor keeps the repository
 * and six arguments, and invoke passes them on in the order it received them, with no validation
 * here.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures status, offset and limit plus both callbacks for a later runGetReadPlanDetail call.
 */
public final class DeferredCallStrIntIntPageResultError implements Function0<Object> {
    public final ApiRepository repository;
    public final String status;
    /**
     * offset and limit are primitives copied at construction, so later changes to the caller's
     * variables do not affect the deferred call.
     */
    public final int offset;
    public final int limit;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    public DeferredCallStrIntIntPageResultError(ApiRepository $receiver, String $status, int $offset, int $limit, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.status = $status;
        this.offset = $offset;
        this.limit = $limit;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // Repeated invokes resend the same status, offset and limit, so moving to another page
        // needs a new instance.
        this.repository.runGetReadPlanDetail(this.status, this.offset, this.limit, this.activity, this.resultCallback, this.errorCallback);
        return null;
    }
}
