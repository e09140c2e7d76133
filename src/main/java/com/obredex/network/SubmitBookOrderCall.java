/*
 * Bundles the arguments of a runGetOrderAddBooks request into a Kotlin Function0 so the request
 * can be created in one place and sent later. invoke passes the two strings, the int, the
 * activity, the tag list and both callbacks straight through.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetOrderAddBooks **/
public final class SubmitBookOrderCall implements Function0 {

    public final ApiRepository host;
    /**
     * text and title are both String, so a swapped pair at construction still compiles and reaches
     * runGetOrderAddBooks reversed.
     */
    public final String text;
    public final String title;
    public final int rowIndex;
    public final BaseActivity listener;
    public final ArrayList tags;
    public final ApiRepository.ListCallback listCallback;
    /**
     * Passed alongside listCallback. Each callback is forwarded as it is, with no null check here.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public SubmitBookOrderCall(ApiRepository host, String text, String title, int rowIndex, BaseActivity listener, ArrayList tags, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.text = text;
        this.title = title;
        this.rowIndex = rowIndex;
        this.listener = listener;
        // Stores the list reference itself, so changes made to tags before invoke are what
        // runGetOrderAddBooks sees.
        this.tags = tags;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Forwards all seven values in constructor order; each invoke repeats the call and returns
     * null.
     */
    @Override
    public final Object invoke() {
        host.runGetOrderAddBooks(text, title, rowIndex, listener, tags, listCallback, errorCallback);
        return null;
    }
}
