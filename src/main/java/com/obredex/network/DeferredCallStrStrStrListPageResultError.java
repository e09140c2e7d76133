/*
 * Packages a callSubmitOrderScore request that takes three strings and a list before the activity
 * and callbacks. invoke hands them over unchanged, and the object can be invoked again to repeat
 * the same request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ResultCallback;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Captures three strings, a filters list, the activity and both callbacks for a later
 * callSubmitOrderScore call. The list is held by reference.
 */
public final class DeferredCallStrStrStrListPageResultError implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * query, sessionId and values are all String, so the compiler cannot catch them being passed
     * in the wrong order. The constructor keeps them in the same positions in which
     * callSubmitOrderScore receives them.
     */
    public final String query;
    public final String sessionId;
    public final String values;
    public final List filters;
    public final BaseActivity activity;
    public final ResultCallback resultCallback;
    public final ErrorCallback errorCallback;

    public DeferredCallStrStrStrListPageResultError(ApiRepository $receiver, String $query, String $sessionId, String $values, List $filters, BaseActivity $activity, ResultCallback $resultCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.query = $query;
        this.sessionId = $sessionId;
        this.values = $values;
        this.filters = $filters;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.callSubmitOrderScore(this.query, this.sessionId, this.values, this.filters, this.activity, this.resultCallback, this.errorCallback);
        // The result is always null.
        return null;
    }
}
