/*
 * Lets a Kotlin caller hold a runLoadRecommendShareImage request for one page as a Function0 and
 * fire it later. The constructor stores the repository, page, activity and result callback
 * unchanged, and invoke passes them straight through.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers one runLoadRecommendShareImage call. Holding the BaseActivity keeps that activity reachable for as
 * long as this object lives.
 */
public final class LoadShareImageTask implements Function0<Object> {
    public final ApiRepository manager;
    public final int page;

    public final BaseActivity lifecycle;

    /**
     * The only callback here; no error callback is captured for this request.
     */
    public final ApiRepository.ResultCallback callback;

    public LoadShareImageTask(ApiRepository manager, int page, BaseActivity lifecycle, ApiRepository.ResultCallback callback) {
        this.manager = manager;
        this.page = page;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Every invoke repeats the request with the same captured page.
        manager.runLoadRecommendShareImage(page, lifecycle, callback);
        return null;
    }
}
