/*
 * Captures an ApiRepository, two ints, an activity and a result callback so that a later invoke()
 * runs callLoadSpellGroupDetail with exactly those values. As a Kotlin Function0, it can be stored
 * by code that expects a no-argument function and run whenever that code chooses, even more than
 * once.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.callLoadSpellGroupDetail **/
public final class PendingCallIntIntListenerResult implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final int pageSize;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * rowIndex goes before pageSize, matching callLoadSpellGroupDetail. Both are ints, so swapping
     * them still compiles.
     */
    public PendingCallIntIntListenerResult(ApiRepository host, int rowIndex, int pageSize, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.pageSize = pageSize;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        host.callLoadSpellGroupDetail(rowIndex, pageSize, listener, resultCallback);
        // invoke returns null, so a caller learns nothing from the return value of this call.
        return null;
    }
}
