/*
 * Stores the activity, a string and a list callback so runLoadPopups can be started later through
 * Kotlin's Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadPopups **/
public final class FetchPopupListTask implements Function0 {

    public final ApiRepository host;
    public final BaseActivity listener;
    /**
     * A String, so the value sent cannot change after capture.
     */
    public final String text;
    public final ApiRepository.ListCallback listCallback;

    /**
     * Unlike most wrappers here, the activity comes before the text, matching runLoadPopups.
     */
    public FetchPopupListTask(ApiRepository host, BaseActivity listener, String text, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.listener = listener;
        this.text = text;
        this.listCallback = listCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        // Nothing is checked, so a null text is forwarded as given.
        host.runLoadPopups(listener, text, listCallback);
        return null;
    }
}
