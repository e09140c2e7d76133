/*
 * Lets a runGetPurchaseReduceMoney request be built now and run later through Kotlin's Function0,
 * carrying one string and the activity.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a name until invoke passes it to runGetPurchaseReduceMoney with the activity and callback.
 */
public final class FetchPurchaseReduceTask implements Function0 {
    public final ApiRepository repository;
    /**
     * A String, so the value sent is fixed once the task is built.
     */
    public final String name;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    /**
     * Arguments are stored without checks, so a null name is forwarded as given.
     */
    public FetchPurchaseReduceTask(ApiRepository repository, String name, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.name = name;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback. Every invoke repeats
     * the call.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetPurchaseReduceMoney(this.name, this.activity, this.callback);
        return null;
    }
}
