/*
 * Wraps one runAddBookListToPlan call in a Kotlin Function0; invoke forwards the list, count,
 * activity and callback in that order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * Defers runAddBookListToPlan. The list is stored by reference, not copied, so edits to it before invoke()
 * runs change what the service receives.
 */
public final class BirdEggsBatchTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * A raw List, so element types go unchecked at compile time.
     */
    public final List items;
    /**
     * count is forwarded as is; nothing here compares it with the list's size.
     */
    public final int count;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public BirdEggsBatchTask(ApiRepository service, List items, int count, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.items = items;
        this.count = count;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runAddBookListToPlan(this.items, this.count, this.host, this.failureCallback);
        return null;
    }
}
