/*
 * Stores a page number, the activity and a list callback so runGetShieldingList can be started
 * later through Kotlin's Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runGetShieldingList until invoke. The captured values are final, so a retry cannot change the
 * page.
 */
public final class FetchHideListCall implements Function0<Object> {
    public final ApiRepository manager;
    public final int page;

    public final BaseActivity lifecycle;

    /**
     * Passed to runGetShieldingList as its last argument.
     */
    public final ApiRepository.ListCallback progressCallback;

    /**
     * Values are stored as given, so a negative or zero page is not rejected here.
     */
    public FetchHideListCall(ApiRepository manager, int page, BaseActivity lifecycle, ApiRepository.ListCallback progressCallback) {
        this.manager = manager;
        this.page = page;
        this.lifecycle = lifecycle;
        this.progressCallback = progressCallback;
    }

    @Override
    public Object invoke() {
        // Results arrive through progressCallback, so null is the only return value.
        manager.runGetShieldingList(page, lifecycle, progressCallback);
        return null;
    }
}
