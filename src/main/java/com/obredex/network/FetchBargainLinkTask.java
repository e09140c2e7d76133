/*
 * Stores the arguments of a runGetBargainLink call so that a caller holding this Function0 can
 * start the request later with invoke(). No logic runs beyond copying the fields and forwarding
 * them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetBargainLink **/
public final class FetchBargainLinkTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Holds the int, activity and callback for runGetBargainLink, with no check on the int.
     */
    public FetchBargainLinkTask(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        // Results reach the caller only through the ResultCallback, and the activity stored as
        // listener goes in the second slot, after the int.
        host.runGetBargainLink(rowIndex, listener, resultCallback);
        return null;
    }
}
