/*
 * Defers a runGetMerchantAddress request behind a Kotlin Function0, so it runs only when invoke is
 * called. The constructor stores the repository, the int itemId, the activity and a result
 * callback as final fields. invoke forwards the last three unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures one itemId, the activity and a result callback for a later runGetMerchantAddress call (book/merchant/merchant_list with merchant_id).
 */
public final class MerchantDetailTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int itemId;
    public final BaseActivity activity;
    /**
     * No error callback is captured, so only this result callback is handed to
     * runGetMerchantAddress.
     */
    public final ResultCallback resultCallback;

    public MerchantDetailTask(ApiRepository $receiver, int $itemId, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.itemId = $itemId;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // Every invoke issues the request again with the same itemId. The return value is always
        // null.
        this.repository.runGetMerchantAddress(this.itemId, this.activity, this.resultCallback);
        return null;
    }
}
