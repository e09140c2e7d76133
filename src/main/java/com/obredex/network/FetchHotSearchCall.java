/*
 * Lets a runLoadHotSearchKeywords request be built now and started later through Kotlin's
 * Function0 interface, as many times as invoke is called.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures two ints, the activity and a list callback for a later runLoadHotSearchKeywords call.
 */
public final class FetchHotSearchCall implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * primary is forwarded first and secondary second, matching their constructor positions.
     */
    public final int primary;
    public final int secondary;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    /**
     * Values are stored unchecked. Both ints are copied, so later changes by the caller are not
     * seen.
     */
    public FetchHotSearchCall(ApiRepository $receiver, int $primary, int $secondary, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.primary = $primary;
        this.secondary = $secondary;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // Both ints are int, so a swapped primary and secondary still compiles. Null is the only
        // return value.
        this.repository.runLoadHotSearchKeywords(this.primary, this.secondary, this.activity, this.listCallback);
        return null;
    }
}
