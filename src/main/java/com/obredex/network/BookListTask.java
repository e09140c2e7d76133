/*
 * Works as a Kotlin Function0, so the request can be stored and started later. The list callback
 * is typed for BookBean entries, and failures go to the separate error callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.response.BookBean;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one requestBookList request until invoke hands them to invokeGetBookList.
 * Each invoke repeats the request and returns null.
 */
public final class BookListTask implements Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    /**
     * id, f, p, key, g and r are passed in exactly this order; f, p, g and r are all ints, so
     * mixing up two of them at construction still compiles.
     */
    public final int f;
    public final int p;
    /**
     * Forwarded as given, with no null check.
     */
    public final String key;
    public final int g;
    public final int r;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback<BookBean> successList;
    public final ApiRepository.ErrorCallback errorCallback;

    public BookListTask(ApiRepository repository, int id, int f, int p, String key, int g, int r, BaseActivity activity, ApiRepository.ListCallback<BookBean> successList, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.id = id;
        this.f = f;
        this.p = p;
        this.key = key;
        this.g = g;
        this.r = r;
        this.activity = activity;
        this.successList = successList;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeGetBookList(this.id, this.f, this.p, this.key, this.g, this.r, this.activity, this.successList, this.errorCallback);
        return null;
    }
}
