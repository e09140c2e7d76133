/*
 * Has the same fields and constructor shape as PendingCallIntListenerDone but forwards to
 * runActionById instead of runWithIdCallback. Picking the wrong one of the two still type-checks
 * and silently calls the other repository method.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runActionById **/
public final class PendingCallIntListenerDoneAlt implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    public PendingCallIntListenerDoneAlt(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        host.runActionById(rowIndex, listener, doneCallback);
        return null;
    }
}
