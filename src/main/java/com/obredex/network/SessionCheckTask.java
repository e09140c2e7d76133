/*
 * Wraps runClearUserNotice as a Function0 that holds only the repository and the activity, so the
 * clearing request can be run later, once per invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runClearUserNotice **/
public final class SessionCheckTask implements Function0 {

    public final ApiRepository host;
    /**
     * Despite the name this is the activity, passed as runClearUserNotice's only argument.
     */
    public final BaseActivity listener;

    /**
     * No callback is captured; runClearUserNotice gets only the activity.
     */
    public SessionCheckTask(ApiRepository host, BaseActivity listener) {
        this.host = host;
        this.listener = listener;
    }

    /**
     * Repeats on each invoke; returns null.
     */
    @Override
    public final Object invoke() {
        host.runClearUserNotice(listener);
        return null;
    }
}
