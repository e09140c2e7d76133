/*
 * Packages a runGetRecommendedBooks request as a Kotlin Function0, so the caller decides when it
 * runs and how often. The constructor puts the repository, the int type, the keyword, the activity
 * and both callbacks into final fields. invoke reads these fields and passes them on in a single
 * call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetRecommendedBooks with a type and keyword. Both values are fixed at construction, and
 * each invoke repeats them unchanged.
 */
public final class LoadRecommendBookListTask implements Function0<Object> {
    public final ApiRepository manager;
    public final int type;

    public final String keyword;

    public final BaseActivity lifecycle;

    /**
     * Passed as the list-result argument, fourth in the forwarded call and just before
     * errorCallback.
     */
    public final ApiRepository.ListCallback progressCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadRecommendBookListTask(ApiRepository manager, int type, String keyword, BaseActivity lifecycle, ApiRepository.ListCallback progressCallback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.type = type;
        this.keyword = keyword;
        this.lifecycle = lifecycle;
        this.progressCallback = progressCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // Results and failures go only to the callbacks, so null is returned.
        manager.runGetRecommendedBooks(type, keyword, lifecycle, progressCallback, errorCallback);
        return null;
    }
}
