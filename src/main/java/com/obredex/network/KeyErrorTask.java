/*
 * Lets a caller pass a runCreateWechatPayOrder request around as a Kotlin Function0; nothing is
 * called when the task is built, and each invoke issues the call again with the same stored
 * arguments.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key with result and error callbacks until invoke passes them to runCreateWechatPayOrder.
 */
public final class KeyErrorTask implements Function0 {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;
    /**
     * Passed separately from callback, so runCreateWechatPayOrder gets two handlers; this task
     * never calls either of them itself.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public KeyErrorTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.runCreateWechatPayOrder(this.key, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
