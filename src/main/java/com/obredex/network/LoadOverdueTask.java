/*
 * Lets a runGetMallTypes request be created now and sent later through Function0.invoke. Every
 * invoke sends it again with the same activity and callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds only the activity and a result callback until invoke calls runGetMallTypes.
 */
public final class LoadOverdueTask implements Function0 {
    public final ApiRepository repository;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    /**
     * Stores references only; nothing is sent until invoke runs.
     */
    public LoadOverdueTask(ApiRepository repository, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Returns null; the result reaches the caller only through the callback.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetMallTypes(this.activity, this.callback);
        return null;
    }
}
