/*
 * Wraps a runActionWithFlag request as a Kotlin Function0. The constructor stores the key,
 * activity, flag and done callback, and every invoke sends that same request again.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The boolean flag follows the activity, not the key, in both the constructor and the
 * runActionWithFlag call.
 */
public final class SubmitKeyTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    /**
     * Fixed at construction and final, so sending the other flag value needs a new task.
     */
    public final boolean flag;
    public final ApiRepository.DoneCallback doneCallback;

    public SubmitKeyTask(ApiRepository repository, String key, BaseActivity activity,
                         boolean flag, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.flag = flag;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Forwards all four values unchanged and returns null.
        this.repository.runActionWithFlag(this.key, this.activity, this.flag, this.doneCallback);
        return null;
    }
}
