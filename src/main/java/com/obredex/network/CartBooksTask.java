/*
 * Captures the ten arguments of one ApiRepository.runGetBookCartList call in final fields so the
 * request can be started later through the Kotlin Function0 interface. The constructor does
 * nothing beyond storing them, and invoke forwards every field in declaration order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetBookCartList **/
public final class CartBooksTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    /**
     * rowIndex, pageSize and offset are all int, so a swap among them still compiles. Only the
     * matching order in the constructor and in invoke keeps each value in place.
     */
    public final int pageSize;
    public final String text;
    public final String title;
    public final int offset;
    public final BaseActivity listener;
    public final boolean enabled;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Ten values in a fixed order: rowIndex, pageSize, text, title and offset, then the activity,
     * enabled and both callbacks. runGetBookCartList takes the same order.
     */
    public CartBooksTask(ApiRepository host, int rowIndex, int pageSize, String text, String title, int offset, BaseActivity listener, boolean enabled, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.pageSize = pageSize;
        this.text = text;
        this.title = title;
        this.offset = offset;
        this.listener = listener;
        this.enabled = enabled;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Each invoke repeats the request; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetBookCartList(rowIndex, pageSize, text, title, offset, listener, enabled, listCallback, errorCallback);
        return null;
    }
}
