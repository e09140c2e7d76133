/*
 * Defers runSendStatisticsEmail behind Function0. Four strings, an int and the activity are stored
 * when the object is built and passed on each time invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runSendStatisticsEmail **/
public final class SendFourStringsIntCall implements Function0 {

    public final ApiRepository host;
    /**
     * text, title, name and url share the String type, so only their position separates them. The
     * int rowIndex sits between title and name.
     */
    public final String text;
    public final String title;
    public final int rowIndex;
    public final String name;
    public final String url;
    public final BaseActivity listener;

    /**
     * No callback is captured, so this wrapper gives the caller no completion signal.
     */
    public SendFourStringsIntCall(ApiRepository host, String text, String title, int rowIndex, String name, String url, BaseActivity listener) {
        this.host = host;
        this.text = text;
        this.title = title;
        this.rowIndex = rowIndex;
        this.name = name;
        this.url = url;
        this.listener = listener;
    }

    /**
     * Forwards the five values in constructor order; each invoke repeats runSendStatisticsEmail and
     * returns null.
     */
    @Override
    public final Object invoke() {
        host.runSendStatisticsEmail(text, title, rowIndex, name, url, listener);
        return null;
    }
}
