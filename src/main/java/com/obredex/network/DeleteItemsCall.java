/*
 * Wraps one runCheckChannelBooks call as a raw Kotlin Function0. The constructor stores the
 * repository, a list, the activity and two callbacks, and invoke forwards them in that order.
 * Nothing is sent at construction, and each invoke repeats the call.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds a list with done and error callbacks until invoke calls runCheckChannelBooks. The list is
 * kept by reference, so changes made to it before invoke are seen.
 */
public final class DeleteItemsCall implements Function0 {
    public final ApiRepository repository;
    /**
     * Raw List, so element types are not checked at compile time; an empty list is forwarded as
     * is.
     */
    public final List items;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public DeleteItemsCall(ApiRepository repository, List items, BaseActivity activity, ApiRepository.DoneCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.items = items;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * Returns null; the outcome is reported only through the callbacks.
     */
    @Override
    public final Object invoke() {
        this.repository.runCheckChannelBooks(this.items, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
