/*
 * Defers a callGetBookReviewDetail request behind Kotlin's Function0. The repository, a string
 * key, an int, a string name, the activity and a result callback are fixed at construction, and
 * invoke() forwards the last five.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key, an id and a name until invoke passes them, in that order, to callGetBookReviewDetail.
 */
public final class FetchBookReviewDetailTask implements Function0 {
    public final ApiRepository repository;
    public final String key;
    public final int id;
    public final String name;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    /**
     * Arguments are stored as given, with no null or range checks, and a null repository shows up
     * only when invoke() runs.
     */
    public FetchBookReviewDetailTask(ApiRepository repository, String key, int id, String name, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.key = key;
        this.id = id;
        this.name = name;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The key and name are both Strings, so swapping them still compiles; keep the constructor
     * order. Returns null.
     */
    @Override
    public final Object invoke() {
        this.repository.callGetBookReviewDetail(this.key, this.id, this.name, this.activity, this.callback);
        return null;
    }
}
