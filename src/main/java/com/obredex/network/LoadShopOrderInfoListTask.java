/*
 * Defers a runGetProductCart call behind a Kotlin Function0. The constructor records the
 * repository, an int rowIndex, the activity and a list callback, and invoke forwards the last
 * three to the repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetProductCart **/
public final class LoadShopOrderInfoListTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final BaseActivity listener;
    /**
     * Receives the list result. No error callback is captured, so failure handling is left to
     * runGetProductCart.
     */
    public final ApiRepository.ListCallback listCallback;

    /**
     * Stores each argument as given; the call runs only when invoke is called, with these exact
     * values.
     */
    public LoadShopOrderInfoListTask(ApiRepository host, int rowIndex, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Every invoke sends a fresh request; the return value is always null.
     */
    @Override
    public final Object invoke() {
        host.runGetProductCart(rowIndex, listener, listCallback);
        return null;
    }
}
