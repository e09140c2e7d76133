/*
 * Captures the eight arguments of one runGetReadingStatistics request so it can be run later
 * through the Function0 interface. Nothing is computed here: the constructor copies the ints and
 * references into final fields, and invoke passes them back to host in the same order, with
 * resultCallback and errorCallback as separate arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetReadingStatistics **/
public final class FetchReadingStatisticsCall implements Function0 {

    public final ApiRepository host;
    /**
     * rowIndex and pageSize are forwarded as received, and no range check is done here.
     */
    public final int rowIndex;
    public final int pageSize;
    public final String text;
    public final String title;
    public final String name;
    /**
     * Holds the BaseActivity passed to the repository alongside the callbacks.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Order matters: two ints, then text, title and name, then the activity and both callbacks.
     * Swapping the strings still compiles but sends wrong values.
     */
    public FetchReadingStatisticsCall(ApiRepository host, int rowIndex, int pageSize, String text, String title, String name, BaseActivity listener, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.pageSize = pageSize;
        this.text = text;
        this.title = title;
        this.name = name;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Each invoke repeats runGetReadingStatistics; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetReadingStatistics(rowIndex, pageSize, text, title, name, listener, resultCallback, errorCallback);
        return null;
    }
}
