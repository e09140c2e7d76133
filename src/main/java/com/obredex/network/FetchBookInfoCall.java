/*
 * Wraps a runFetchBookDetailData call in a Kotlin Function0. The constructor captures a token
 * string, a page int, the activity and a result callback, and invoke() forwards them in that
 * order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runFetchBookDetailData with a token and page. It takes no error callback, so failures are not
 * handed to the caller here.
 */
public final class FetchBookInfoCall implements Function0<Object> {
    public final ApiRepository manager;
    public final String token;

    /**
     * The page is copied as a primitive, so later changes to the caller's value do not alter the
     * page that is sent.
     */
    public final int page;
    public final BaseActivity lifecycle;

    public final ApiRepository.ResultCallback callback;

    public FetchBookInfoCall(ApiRepository manager, String token, int page, BaseActivity lifecycle, ApiRepository.ResultCallback callback) {
        this.manager = manager;
        this.token = token;
        this.page = page;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Every invoke repeats the call with the same values.
        manager.runFetchBookDetailData(token, page, lifecycle, callback);
        return null;
    }
}
