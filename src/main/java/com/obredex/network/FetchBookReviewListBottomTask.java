/*
 * Wraps a runGetBookReviews request in a Kotlin Function0. Two strings, an int, the activity and a
 * result callback are captured at construction and handed unchanged to the host repository on each
 * invoke().
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetBookReviews **/
public final class FetchBookReviewListBottomTask implements Function0 {

    public final ApiRepository host;
    public final String text;
    public final String title;
    public final int rowIndex;
    /**
     * This BaseActivity goes in as the fourth argument of runGetBookReviews, after the int.
     */
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Both strings come before the int, matching runGetBookReviews. Swapping text and title still
     * compiles but changes the request.
     */
    public FetchBookReviewListBottomTask(ApiRepository host, String text, String title, int rowIndex, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.text = text;
        this.title = title;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs again on each invoke; always returns null.
     */
    @Override
    public final Object invoke() {
        // Outcomes reach the caller only through the ResultCallback.
        host.runGetBookReviews(text, title, rowIndex, listener, resultCallback);
        return null;
    }
}
