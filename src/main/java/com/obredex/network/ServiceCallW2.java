package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The boolean flag follows the activity, not the key, in both the constructor and the
 * runActionWithFlag call.
 */
public final class ServiceCallW2 implements kotlin.jvm.b.a {
    public final ApiRepository repository;
    public final String key;
    public final BaseActivity activity;
    public final boolean flag;
    public final ApiRepository.DoneCallback doneCallback;

    public ServiceCallW2(ApiRepository repository, String key, BaseActivity activity,
                         boolean flag, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.flag = flag;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        // Forwards all four values unchanged and returns null.
        this.repository.runActionWithFlag(this.key, this.activity, this.flag, this.doneCallback);
        return null;
    }
}
