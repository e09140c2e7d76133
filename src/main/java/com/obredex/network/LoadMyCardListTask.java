/*
 * Wraps one runGetMyCards request as a Function0 so it can be built now and run later. The
 * constructor copies the repository, a string tag, the activity and both callbacks into final
 * fields, and invoke forwards them in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a tag with list and error callbacks until invoke passes them to runGetMyCards.
 */
public final class LoadMyCardListTask implements Function0 {
    public final ApiRepository repository;
    /**
     * Forwarded unchanged as the first argument; null or empty tags are not checked here.
     */
    public final String tag;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public LoadMyCardListTask(ApiRepository repository, String tag, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.tag = tag;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; outcomes arrive only through the callbacks, and each invoke sends the request
     * again.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetMyCards(this.tag, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
