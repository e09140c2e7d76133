/*
 * Wraps one runConvertCode call as a Kotlin Function0. The constructor stores the key, activity
 * and done callback in final fields and does nothing else, so the request starts only when some
 * caller invokes the task.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Stores a key and a done callback, then forwards them to runConvertCode (index/coupon/get_coupon_convert) when invoke() is called.
 */
public final class ConfirmCourseOrderTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Passed as given; a null or empty string is not checked here.
     */
    public final String key;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback doneCallback;

    public ConfirmCourseOrderTask(ApiRepository repository, String key, BaseActivity activity, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.key = key;
        this.activity = activity;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() has no result of its own and returns null.
        this.repository.runConvertCode(this.key, this.activity, this.doneCallback);
        return null;
    }
}
