/*
 * Wraps an ISBN search as a Kotlin Function0. The search text, the activity and two callbacks are
 * fixed at construction and forwarded to runSearchIsbnBook when invoked.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runSearchIsbnBook **/
public final class SearchBookByIsbnTask implements Function0 {

    public final ApiRepository host;
    /**
     * The search text is not trimmed or validated here, so an empty or null value reaches
     * runSearchIsbnBook unchanged.
     */
    public final String text;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;
    /**
     * Kept last, matching its position in the call.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Takes separate success and error callbacks; both are stored even if null and forwarded as
     * they are.
     */
    public SearchBookByIsbnTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.ResultCallback resultCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * runSearchIsbnBook runs once per invoke; the return value is always null.
     */
    @Override
    public final Object invoke() {
        host.runSearchIsbnBook(text, listener, resultCallback, errorCallback);
        return null;
    }
}
