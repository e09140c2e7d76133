/*
 * Defers a runLoadUserInfo request behind a Kotlin Function0. The repository, activity and result
 * callback are stored as given, and invoke passes the last two on.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadUserInfo (index/User/user_info) **/
public final class LoadUserTask implements Function0 {

    public final ApiRepository host;
    public final BaseActivity listener;
    /**
     * Receives the outcome of runLoadUserInfo; no error callback is held here.
     */
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Only the activity and callback are captured for runLoadUserInfo.
     */
    public LoadUserTask(ApiRepository host, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the call and always returns null.
     */
    @Override
    public final Object invoke() {
        host.runLoadUserInfo(listener, resultCallback);
        return null;
    }
}
