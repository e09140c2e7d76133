/*
 * Defers a runSubmitSignIn request with eight arguments through Kotlin's Function0. The
 * constructor copies each one into a final field, and invoke sends them in constructor order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * Defers runSubmitSignIn. The list is kept by reference, not copied, so edits made to it before
 * invoke() runs are what get sent.
 */
public final class SubmitSignInfoListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final List items;
    public final BaseActivity host;
    /**
     * The two ints, code and count, are separated by text and label. Keep that layout, because
     * runSubmitSignIn receives them by position.
     */
    public final int code;
    public final String text;
    public final String label;
    public final int count;
    public final String tag;
    public final ApiRepository.DoneCallback valueCallback;
    public SubmitSignInfoListTask(ApiRepository service, List items, BaseActivity host, int code, String text, String label, int count, String tag, ApiRepository.DoneCallback valueCallback) {
        this.service = service;
        this.items = items;
        this.host = host;
        this.code = code;
        this.text = text;
        this.label = label;
        this.count = count;
        this.tag = tag;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object invoke() {
        // Swapping the same-typed ints or strings here would still compile.
        this.service.runSubmitSignIn(this.items, this.host, this.code, this.text, this.label, this.count, this.tag, this.valueCallback);
        // Returns null, so the outcome reaches the caller only through valueCallback.
        return null;
    }
}
