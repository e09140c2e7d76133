/*
 * Stores a repository, an activity and a result callback in final fields, then forwards the
 * activity and callback to runLoadActivityTasks when invoked. Only references are kept, so the
 * activity's state at invoke time, not at construction, is what the call sees.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadActivityTasks **/
public final class PendingCallListenerResult implements Function0 {

    public final ApiRepository host;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    public PendingCallListenerResult(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats runLoadActivityTasks; the result is always null.
     */
    @Override
    public final Object invoke() {
        host.runLoadActivityTasks(listener, resultCallback);
        return null;
    }
}
