/*
 * Wraps a runGetBookShareImage request as a Kotlin Function0. The text, the activity and the
 * result callback are captured at construction and forwarded unchanged on every invoke.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetBookShareImage **/
public final class ShareImageTask implements Function0 {

    /**
     * Named host, but it holds the repository that the call goes to.
     */
    public final ApiRepository host;
    public final String text;
    public final BaseActivity listener;
    /**
     * Results come back only through this callback, because invoke gives the caller null.
     */
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * The text reference is kept as given and passed through unchanged, including null.
     */
    public ShareImageTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs runGetBookShareImage on each invoke and always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetBookShareImage(text, listener, resultCallback);
        return null;
    }
}
