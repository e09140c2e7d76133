/*
 * Wraps one callGetUserCoupons call as a Kotlin Function0 so the request can be started later. The
 * $-prefixed constructor parameters are copied into final fields one to one. Nothing is sent at
 * construction, and invoke forwards every field in constructor order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ErrorCallback;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures two strings, an index and both callbacks for a later callGetUserCoupons call.
 */
public final class FetchAvailableCouponsTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String before;
    public final String after;
    /**
     * Any int is accepted, and zero or negative values reach callGetUserCoupons unchecked.
     */
    public final int index;
    public final BaseActivity activity;
    public final ListCallback listCallback;
    /**
     * The list callback and the error callback are kept apart and passed in that order; neither is
     * checked for null here.
     */
    public final ErrorCallback errorCallback;

    public FetchAvailableCouponsTask(ApiRepository $receiver, String $before, String $after, int $index, BaseActivity $activity, ListCallback $listCallback, ErrorCallback $errorCallback) {
        this.repository = $receiver;
        this.before = $before;
        this.after = $after;
        this.index = $index;
        this.activity = $activity;
        this.listCallback = $listCallback;
        this.errorCallback = $errorCallback;
    }

    @Override
    public final Object invoke() {
        // The before and after strings are both String and keep their constructor order. Swapping
        // them compiles but changes the request. Every invoke repeats the call.
        this.repository.callGetUserCoupons(this.before, this.after, this.index, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
