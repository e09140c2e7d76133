/*
 * Packages a runGetSignInRecords request so it can be stored and started later through Kotlin's
 * Function0. The constructor freezes the repository, page, size, activity and list callback, and
 * invoke forwards them unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetSignInRecords (a sign-in's first-floor comments; size holds the sign-in id). page and
 * size are both int, so their order must match the repository
 * method.
 */
public final class SignInReviewsTask implements Function0<Object> {
    public final ApiRepository manager;
    public final int page;

    public final int size;
    public final BaseActivity lifecycle;

    /**
     * This callback is the only route for results back to the caller, because invoke itself
     * returns null.
     */
    public final ApiRepository.ListCallback progressCallback;

    public SignInReviewsTask(ApiRepository manager, int page, int size, BaseActivity lifecycle, ApiRepository.ListCallback progressCallback) {
        this.manager = manager;
        this.page = page;
        this.size = size;
        this.lifecycle = lifecycle;
        this.progressCallback = progressCallback;
    }

    @Override
    public Object invoke() {
        // Each invoke repeats the request with the captured values.
        manager.runGetSignInRecords(page, size, lifecycle, progressCallback);
        return null;
    }
}
