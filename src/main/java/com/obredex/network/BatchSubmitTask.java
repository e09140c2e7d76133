/*
 * Holds one runUpdateCategoryBooks call as a Kotlin Function0: the constructor records page,
 * items, activity and done callback, and invoke forwards them in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

/**
 * Defers runUpdateCategoryBooks. The items list is kept as given, not copied, so changes made to it
 * before invoke are seen by the call.
 */
public final class BatchSubmitTask implements Function0<Object> {
    public final ApiRepository manager;
    public final int page;

    /**
     * A raw List, so element types go unchecked at compile time.
     */
    public final java.util.List items;

    /**
     * Passed third, after page and items.
     */
    public final BaseActivity lifecycle;

    /**
     * A DoneCallback; no error callback is kept.
     */
    public final ApiRepository.DoneCallback successCallback;

    public BatchSubmitTask(ApiRepository manager, int page, java.util.List items, BaseActivity lifecycle, ApiRepository.DoneCallback successCallback) {
        this.manager = manager;
        this.page = page;
        this.items = items;
        this.lifecycle = lifecycle;
        this.successCallback = successCallback;
    }

    @Override
    public Object invoke() {
        // Each invoke passes the same list instance again.
        manager.runUpdateCategoryBooks(page, items, lifecycle, successCallback);
        return null;
    }
}
