/*
 * Holds two lists, two strings, the activity and a result callback as a raw Kotlin Function0, so
 * one runCreateBookList call can be started later. The constructor stores each argument in a final
 * field, and invoke forwards them in the same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runCreateBookList **/
public final class CreateBookListCall implements Function0 {

    public final ApiRepository host;
    /**
     * Raw ArrayList, so the element type is not checked at compile time.
     */
    public final ArrayList tags;
    public final ArrayList ids;
    public final String text;
    public final String title;
    public final BaseActivity listener;
    public final ApiRepository.ResultCallback resultCallback;

    public CreateBookListCall(ApiRepository host, ArrayList tags, ArrayList ids, String text, String title, BaseActivity listener, ApiRepository.ResultCallback resultCallback) {
        this.host = host;
        // Both lists are kept by reference and must stay in this order; changes to either before
        // invoke reach runCreateBookList.
        this.tags = tags;
        this.ids = ids;
        this.text = text;
        this.title = title;
        this.listener = listener;
        this.resultCallback = resultCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runCreateBookList(tags, ids, text, title, listener, resultCallback);
        return null;
    }
}
