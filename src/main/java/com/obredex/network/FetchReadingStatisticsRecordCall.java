/*
 * Keeps the full argument list of one invokeLoadReadingStatistics request so it can be issued
 * later, and again, through Function0. invoke reads the fields in constructor order. The result
 * callback is typed to ReadingStatisticalRecordBean, and errorCallback is passed alongside it.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.local.ReadingStatisticalRecordBean;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one fetchReadingStatisticsRecord request until invoke hands them to invokeLoadReadingStatistics.
 * Each invoke repeats the request and returns null.
 */
public final class FetchReadingStatisticsRecordCall implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Three ints (categoryId, mode, size) and three strings (unionId, name, openId) share types,
     * so the constructor and the invoke call must keep the same position for each; a swap compiles
     * without warning and sends the values to the wrong parameters.
     */
    public final int categoryId;
    public final int mode;
    public final String unionId;
    public final String name;
    public final String openId;
    public final int size;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback<ReadingStatisticalRecordBean> callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchReadingStatisticsRecordCall(ApiRepository repository, int categoryId, int mode, String unionId, String name, String openId, int size, BaseActivity activity, ApiRepository.ResultCallback<ReadingStatisticalRecordBean> callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.categoryId = categoryId;
        this.mode = mode;
        this.unionId = unionId;
        this.name = name;
        this.openId = openId;
        this.size = size;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeLoadReadingStatistics(this.categoryId, this.mode, this.unionId, this.name, this.openId, this.size, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
