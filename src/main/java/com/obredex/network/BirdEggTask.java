/*
 * Stores the arguments of a runAddBooksToList call as a Kotlin Function0 and sends nothing until
 * invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runAddBooksToList. The keyword and page are fixed at construction, and each
 * invoke sends them again unchanged.
 */
public final class BirdEggTask implements Function0<Object> {
    public final ApiRepository manager;
    public final String keyword;
    /**
     * An int fixed at construction; loading another page needs a new task.
     */
    public final int page;

    public final BaseActivity lifecycle;

    /**
     * Handed to runAddBooksToList as its last argument; null is passed on without a check.
     */
    public final ApiRepository.ResultCallback callback;

    public BirdEggTask(ApiRepository manager, String keyword, int page, BaseActivity lifecycle, ApiRepository.ResultCallback callback) {
        this.manager = manager;
        this.keyword = keyword;
        this.page = page;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The argument order matches the repository method: keyword, page, lifecycle, callback.
        manager.runAddBooksToList(keyword, page, lifecycle, callback);
        return null;
    }
}
