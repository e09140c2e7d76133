/*
 * Holds a string, the activity and a result callback so runGetCourseOrderDetail can be called
 * later through Kotlin's Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetCourseOrderDetail **/
public final class FetchOrderInfoTask implements Function0 {

    public final ApiRepository host;
    /**
     * Passed first to runGetCourseOrderDetail. A String cannot change after capture, so every
     * invoke sends the same value.
     */
    public final String text;
    /**
     * Holds the BaseActivity, which is passed second.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Same fields as the other string-and-result wrappers, but this one calls
     * runGetCourseOrderDetail.
     */
    public FetchOrderInfoTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs once per invoke and always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetCourseOrderDetail(text, listener, resultCallback);
        return null;
    }
}
