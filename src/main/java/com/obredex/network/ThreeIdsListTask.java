/*
 * Defers callGetRecommendBookListDetail behind a Kotlin Function0, so a caller can build the
 * request now and run it later; the constructor only stores values and invoke forwards them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds three ids with list and error callbacks until invoke calls callGetRecommendBookListDetail.
 */
public final class ThreeIdsListTask implements Function0 {
    public final ApiRepository repository;
    public final int firstId;
    public final int secondId;
    public final int thirdId;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public ThreeIdsListTask(ApiRepository repository, int firstId, int secondId, int thirdId, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The three ids keep their order, firstId, secondId, thirdId; since all are ints, mixing
        // them up at construction still compiles and they are passed on unchecked.
        this.repository.callGetRecommendBookListDetail(this.firstId, this.secondId, this.thirdId, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
