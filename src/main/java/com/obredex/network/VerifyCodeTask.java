/*
 * Wraps a callVerifyCode request as a Kotlin Function0, keeping the text, activity and done
 * callback so the request can be built now and sent when invoke is called.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.callVerifyCode **/
public final class VerifyCodeTask implements Function0 {

    public final ApiRepository host;
    public final String text;
    public final BaseActivity listener;
    /**
     * The only route back to the caller, since invoke returns null.
     */
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Captures the text, activity and done callback for callVerifyCode without checking them.
     */
    public VerifyCodeTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        host.callVerifyCode(text, listener, doneCallback);
        return null;
    }
}
