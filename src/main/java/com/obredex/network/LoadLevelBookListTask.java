/*
 * Holds the arguments of one runLoadChannelItemsByAge request so it can be run later through
 * Function0.invoke. The constructor only stores them. The list result or error comes back through
 * the two stored callbacks, not through invoke's return value.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadChannelItemsByAge with four ints, a string and two callbacks. The four ints share a type, so
 * any reordering compiles but sends the wrong values.
 */
public final class LoadLevelBookListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final int size;
    /**
     * The fourth int, after size; a task built with 1, 2, 3, 4 sends code 1, count 2, size 3 and
     * index 4.
     */
    public final int index;
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public LoadLevelBookListTask(ApiRepository service, int code, int count, int size, int index, String text, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.size = size;
        this.index = index;
        this.text = text;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Keep this order matched to the constructor's.
        this.service.runLoadChannelItemsByAge(this.code, this.count, this.size, this.index, this.text, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
