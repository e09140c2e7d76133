/*
 * Holds the arguments of one runIdAction call as a raw Kotlin Function0 so the action can be
 * started later. All four fields are final and set once in the constructor, and invoke forwards
 * them in the same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runIdAction **/
public final class ConfirmActionTask implements Function0 {

    public final ApiRepository host;
    /**
     * Passed as given, with no range check.
     */
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Captures the int, activity and done callback for runIdAction; nothing is sent here.
     */
    public ConfirmActionTask(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Every invoke runs the call again; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runIdAction(rowIndex, listener, doneCallback);
        return null;
    }
}
