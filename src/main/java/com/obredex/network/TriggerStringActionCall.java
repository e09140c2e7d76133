/*
 * Holds a runConvertCode request as a Kotlin Function0 so it can be created now and sent later.
 * Each time invoke runs, it forwards the stored text, activity and done callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runConvertCode **/
public final class TriggerStringActionCall implements Function0 {

    public final ApiRepository host;
    public final String text;
    /**
     * Holds the BaseActivity that runConvertCode receives as its second argument.
     */
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Captures the text, activity and done callback unchanged for runConvertCode.
     */
    public TriggerStringActionCall(ApiRepository host, String text, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Runs the call once per invoke; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runConvertCode(text, listener, doneCallback);
        return null;
    }
}
