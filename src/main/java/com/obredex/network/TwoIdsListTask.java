/*
 * Wraps callLoadUserInfoPage in a Kotlin Function0 so it runs only on invoke; nothing is called
 * while the task is built.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds two ids, the activity and a list callback until invoke calls callLoadUserInfoPage.
 */
public final class TwoIdsListTask implements Function0 {
    public final ApiRepository repository;
    public final int firstId;
    public final int secondId;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;

    public TwoIdsListTask(ApiRepository repository, int firstId, int secondId, BaseActivity activity, ApiRepository.ListCallback callback) {
        this.repository = repository;
        this.firstId = firstId;
        this.secondId = secondId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The fields are final, so repeated invokes send the same two ids and callback each time,
        // and each returns null.
        this.repository.callLoadUserInfoPage(this.firstId, this.secondId, this.activity, this.callback);
        return null;
    }
}
