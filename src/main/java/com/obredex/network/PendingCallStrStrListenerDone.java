/*
 * Delays a runChangePhone request by keeping two Strings, an activity and a done callback in final
 * fields until invoke() runs. Wrapping the call as a Kotlin Function0 lets code that only takes
 * no-argument functions hold it and start it later.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runChangePhone **/
public final class PendingCallStrStrListenerDone implements Function0 {

    public final ApiRepository host;
    public final String text;
    public final String title;
    public final BaseActivity listener;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * text and title keep their positions and are passed to runChangePhone in the same
     * order.
     */
    public PendingCallStrStrListenerDone(ApiRepository host, String text, String title, BaseActivity listener, ApiRepository.DoneCallback doneCallback) {
        this.host = host;
        this.text = text;
        this.title = title;
        this.listener = listener;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Because text and title are both String, swapping them here would still compile and put
        // each value in the other's slot.
        host.runChangePhone(text, title, listener, doneCallback);
        return null;
    }
}
