/*
 * Defers callGetSignInDetails as a Kotlin Function0. The repository, an int, the activity and a
 * result callback are stored and forwarded in that order when invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.callGetSignInDetails **/
public final class SignInDetailTask implements Function0 {

    public final ApiRepository host;
    /**
     * Stored as given with no range check, so the same value, zero or negative included, goes to
     * every call.
     */
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Holds the int, activity and callback until invoke; nothing is sent at construction.
     */
    public SignInDetailTask(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Calling invoke twice runs callGetSignInDetails twice. Always returns null.
     */
    @Override
    public final Object invoke() {
        host.callGetSignInDetails(rowIndex, listener, resultCallback);
        return null;
    }
}
