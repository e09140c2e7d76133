/*
 * Delays runDeleteByKey until invoke: the constructor stores the key, activity and done callback,
 * and invoke passes them on unchanged and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class DeleteByKeyTask implements Function0 {
    public final ApiRepository repository;
    /**
     * Not checked for null or empty here; the key reaches runDeleteByKey exactly as the caller
     * gave it.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public DeleteByKeyTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.repository.runDeleteByKey(this.key, this.activity, this.callback);
        return null;
    }
}
