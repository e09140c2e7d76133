/*
 * Packages a call that takes two ids as a Kotlin Function0 whose invoke can run later or more than
 * once; the fields are final, so every invoke sends the same ids.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds two ids, the activity and the callback so runDeleteComment runs only when invoke is called.
 */
public final class CountdownTask implements Function0 {
    public final ApiRepository repository;
    public final int firstId;
    public final int secondId;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public CountdownTask(ApiRepository repository, int firstId, int secondId, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.firstId = firstId;
        this.secondId = secondId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // firstId and secondId keep their constructor order, so swapping them when the task is
        // built swaps them in runDeleteComment.
        this.repository.runDeleteComment(this.firstId, this.secondId, this.activity, this.callback);
        return null;
    }
}
