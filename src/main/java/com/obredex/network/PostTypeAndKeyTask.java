/*
 * Wraps one runCancelArrivalNotify request as a Kotlin Function0 so it can be run later.
 * Construction only records the int, the text, the activity and the done callback, and invoke
 * forwards them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runCancelArrivalNotify **/
public final class PostTypeAndKeyTask implements Function0 {

    /**
     * Fields are public and final. Nothing here validates the text or the int, so null text or a
     * negative int reaches the repository as given.
     */
    public final ApiRepository host;
    public final int rowIndex;
    public final String text;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * The int comes before the text, matching runCancelArrivalNotify's parameter order.
     */
    public PostTypeAndKeyTask(ApiRepository host, int rowIndex, String text, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.text = text;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    /**
     * Nothing runs until invoke; each call repeats runCancelArrivalNotify and returns null.
     */
    @Override
    public final Object invoke() {
        host.runCancelArrivalNotify(rowIndex, text, listener, doneCallback);
        return null;
    }
}
