/*
 * Defers a single runGetCartNum request. Construction only stores references, and the request goes
 * out each time invoke() is called on this Kotlin Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * This is the only wrapper here that uses an IntCallback. runGetCartNum receives the key, the
 * activity and that callback.
 */
public final class FetchCartNumTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * The key is stored as given, with no null check, and passed first to runGetCartNum.
     */
    public final String key;
    public final BaseActivity activity;
    /**
     * Results reach the caller only through this callback, which is passed last.
     */
    public final ApiRepository.IntCallback intCallback;

    public FetchCartNumTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.IntCallback intCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.intCallback = intCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runGetCartNum(this.key, this.activity, this.intCallback);
        return null;
    }
}
