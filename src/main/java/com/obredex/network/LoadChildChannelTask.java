/*
 * Wraps one runLoadChannel request in a Function0. The constructor stores two ints, the activity,
 * a boolean, and result and error callbacks. invoke passes them to the stored repository, so
 * nothing is sent until invoke runs, and outcomes arrive only through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadChannel **/
public final class LoadChildChannelTask implements Function0 {

    public final ApiRepository host;
    /**
     * rowIndex is sent before pageSize. Both are ints, so a swap compiles but reverses them;
     * building with 0 and 20 sends 0 then 20.
     */
    public final int rowIndex;
    public final int pageSize;
    public final BaseActivity listener;
    public final boolean enabled;
    public final ApiRepository.ResultCallback resultCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Seven values are forwarded in the order runLoadChannel expects; enabled sits after the
     * activity, not with the ints.
     */
    public LoadChildChannelTask(ApiRepository host, int rowIndex, int pageSize, BaseActivity listener, boolean enabled, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.pageSize = pageSize;
        this.listener = listener;
        this.enabled = enabled;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Both callbacks are forwarded together; each invoke repeats the call and returns null.
     */
    @Override
    public final Object invoke() {
        host.runLoadChannel(rowIndex, pageSize, listener, enabled, resultCallback, errorCallback);
        return null;
    }
}
