/*
 * Wraps one callGetMerchantAddress request in a Kotlin Function0 so it can be started later or
 * repeated. The constructor copies the repository, an int, two doubles, the activity and a result
 * callback into final fields, and invoke forwards everything except the repository unchanged.
 * Nothing is range-checked, and nulls pass straight through.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The two doubles are held as firstCoordinate and secondCoordinate and forwarded in that order.
 * Swapping them at construction still compiles but passes them swapped.
 */
public final class NearbyMerchantsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int number;
    public final double firstCoordinate;
    public final double secondCoordinate;
    public final BaseActivity activity;
    /**
     * The only callback here; no error callback is captured for this request.
     */
    public final ApiRepository.ResultCallback resultCallback;

    public NearbyMerchantsTask(ApiRepository repository, int number, double firstCoordinate, double secondCoordinate,
                         BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.number = number;
        this.firstCoordinate = firstCoordinate;
        this.secondCoordinate = secondCoordinate;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // The int precedes both doubles. Returns null.
        this.repository.callGetMerchantAddress(this.number, this.firstCoordinate, this.secondCoordinate, this.activity, this.resultCallback);
        return null;
    }
}
