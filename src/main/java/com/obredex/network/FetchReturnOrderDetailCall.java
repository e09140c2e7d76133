/*
 * Wraps one runGetReclaimReturnOrderDetail request in a no-argument function: the constructor
 * keeps the text, activity and result callback, and invoke passes them to host. The result arrives
 * through resultCallback, and nothing is returned.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetReclaimReturnOrderDetail (回收归还单详情) **/
public final class FetchReturnOrderDetailCall implements Function0 {

    public final ApiRepository host;
    /**
     * Not validated, so null or empty text is sent to the repository as it is.
     */
    public final String text;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    /**
     * Holds the text, activity and callback for runGetReclaimReturnOrderDetail, passed through as given.
     */
    public FetchReturnOrderDetailCall(ApiRepository host, String text, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the request; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetReclaimReturnOrderDetail(text, listener, resultCallback);
        return null;
    }
}
