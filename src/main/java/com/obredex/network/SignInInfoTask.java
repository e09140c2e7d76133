/*
 * Wraps runGetSignInInfo as a Function0 that holds the repository, the activity and a result
 * callback, so the request can be issued after construction.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetSignInInfo **/
public final class SignInInfoTask implements Function0 {

    /**
     * Named host, but it is the repository that receives the call.
     */
    public final ApiRepository host;
    public final BaseActivity listener;
    /**
     * The result reaches the caller only through this callback, since invoke returns null.
     */
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Only the activity and callback are kept; runGetSignInInfo receives no other input.
     */
    public SignInInfoTask(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Runs on each invoke and always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetSignInInfo(listener, resultCallback);
        return null;
    }
}
