/*
 * Holds ten values for one invokeLoadFilteredBooks request and exposes it as a Function0. invoke
 * forwards them in constructor order, so the call can be created now and run later. Results arrive
 * through the BookBean list callback or the error callback, not through invoke's return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BookBean;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one loadCategoryBookList request until invoke hands them to invokeLoadFilteredBooks.
 * Each invoke repeats the request and returns null.
 */
public final class LoadCategoryBookListTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    public final String key;
    public final int page;
    /**
     * minLevel precedes maxLevel. Nothing here checks that minLevel is at most maxLevel, so a task
     * built with 5 and 2 sends 5 and 2 as given.
     */
    public final int minLevel;
    public final int maxLevel;
    public final String extra;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback<BookBean> callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadCategoryBookListTask(ApiRepository repository, int id, String key, int page, int minLevel, int maxLevel, String extra, BaseActivity activity, ApiRepository.ListCallback<BookBean> callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.id = id;
        this.key = key;
        this.page = page;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.extra = extra;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeLoadFilteredBooks(this.id, this.key, this.page, this.minLevel, this.maxLevel, this.extra, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
