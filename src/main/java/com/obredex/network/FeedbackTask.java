/*
 * Wraps one runDeleteCartProducts call as a Kotlin Function0 and keeps three strings, a list, the
 * activity and a done callback in final fields. invoke forwards them in constructor order, so each
 * invoke repeats the same request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * Defers runDeleteCartProducts. Three String fields precede the list, so a swap among them compiles
 * silently. The list is kept by reference, not copied.
 */
public final class FeedbackTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final String label;
    public final String tag;
    /**
     * Raw List, so element types are not checked at compile time; an empty list is passed through.
     */
    public final List items;
    public final BaseActivity host;
    public final ApiRepository.DoneCallback valueCallback;
    public FeedbackTask(ApiRepository service, String text, String label, String tag, List items, BaseActivity host, ApiRepository.DoneCallback valueCallback) {
        this.service = service;
        this.text = text;
        this.label = label;
        this.tag = tag;
        this.items = items;
        this.host = host;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runDeleteCartProducts(this.text, this.label, this.tag, this.items, this.host, this.valueCallback);
        return null;
    }
}
