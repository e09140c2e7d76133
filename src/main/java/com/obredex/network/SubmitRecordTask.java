/*
 * Holds a runStringIntString request until it is invoked through Kotlin's Function0, and forwards
 * the token, page, keyword, activity and done callback each time without altering them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runStringIntString. token and keyword are both String, so swapping them compiles without
 * complaint.
 */
public final class SubmitRecordTask implements Function0<Object> {
    public final ApiRepository manager;
    public final String token;

    /**
     * The only int in the call, so it is the one argument the compiler keeps in place. The two
     * Strings around it have no such protection.
     */
    public final int page;
    public final String keyword;

    public final BaseActivity lifecycle;

    public final ApiRepository.DoneCallback successCallback;

    public SubmitRecordTask(ApiRepository manager, String token, int page, String keyword, BaseActivity lifecycle, ApiRepository.DoneCallback successCallback) {
        this.manager = manager;
        this.token = token;
        this.page = page;
        this.keyword = keyword;
        this.lifecycle = lifecycle;
        this.successCallback = successCallback;
    }

    @Override
    public Object invoke() {
        // The order is token, page, keyword, matching the constructor.
        manager.runStringIntString(token, page, keyword, lifecycle, successCallback);
        return null;
    }
}
