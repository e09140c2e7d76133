/*
 * Stores a runCreateCategory request as a Kotlin Function0. The constructor records the
 * repository, a text value, the activity and a done callback, and invoke forwards the last three
 * in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runCreateCategory（新增书屋分类） **/
public final class LogoutTask implements Function0 {

    public final ApiRepository host;
    public final String text;
    public final BaseActivity listener;
    /**
     * invoke does not return the call's outcome, so this DoneCallback is the channel the caller is
     * given for it. No result or error callback is held.
     */
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Captures the text, activity and done callback unchanged for a later runCreateCategory.
     */
    public LogoutTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Each invoke triggers the call again; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runCreateCategory(text, listener, doneCallback);
        return null;
    }
}
