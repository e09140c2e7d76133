/*
 * Wraps a runPostUserAction call in a Kotlin Function0 so the request can be handed on and started
 * later; the constructor only stores references.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runPostUserAction **/
public final class ActionTask implements Function0 {

    /**
     * All fields are public and final, so the targets cannot change after construction, though the
     * objects themselves still can.
     */
    public final ApiRepository host;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Only the activity and done callback are kept for runPostUserAction.
     */
    public ActionTask(ApiRepository host, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Runs on every invoke and always returns null.
     */
    @Override
    public final Object invoke() {
        host.runPostUserAction(listener, doneCallback);
        return null;
    }
}
