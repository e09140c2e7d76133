/*
 * Holds an ApiRepository, an int, an activity and a done callback, all fixed in final fields at
 * construction. Each invoke() passes them unchanged to runWithIdCallback, so the call can be
 * stored as a Kotlin Function0 and run later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runWithIdCallback **/
public final class PendingCallIntListenerDone implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    public PendingCallIntListenerDone(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        host.runWithIdCallback(rowIndex, listener, doneCallback);
        return null;
    }
}
