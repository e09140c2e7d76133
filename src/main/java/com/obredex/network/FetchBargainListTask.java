/*
 * Defers a runGetBargainDetail request behind Kotlin's Function0 interface. The int, activity and
 * list callback are fixed in final fields at construction and forwarded as they are each time
 * invoke() is called.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetBargainDetail **/
public final class FetchBargainListTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ApiRepository.ListCallback listCallback;

    /**
     * Holds the int argument for runGetBargainDetail; no range check is applied here.
     */
    public FetchBargainListTask(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Each invoke runs the request again and returns null.
     */
    @Override
    public final Object invoke() {
        // Outcomes come back through the ListCallback, and a null host fails here with a
        // NullPointerException, not at construction.
        host.runGetBargainDetail(rowIndex, listener, listCallback);
        return null;
    }
}
