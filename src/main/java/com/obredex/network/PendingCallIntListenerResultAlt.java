/*
 * Freezes a repository, an int, an activity and a result callback at construction. invoke() then
 * hands the int, activity and callback to fetchByIdIndex, letting callers keep the pending request
 * as a Kotlin Function0 and start it later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.fetchByIdIndex **/
public final class PendingCallIntListenerResultAlt implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    public PendingCallIntListenerResultAlt(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        host.fetchByIdIndex(rowIndex, listener, resultCallback);
        return null;
    }
}
