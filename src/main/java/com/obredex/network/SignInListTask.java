/*
 * Captures the arguments of a runGetSignInList request in final fields so it can run later as a
 * Kotlin Function0. Construction sends nothing.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runGetSignInList **/
public final class SignInListTask implements Function0 {

    public final ApiRepository host;
    public final int rowIndex;
    public final String text;
    /**
     * pageSize and limit are both int and sit next to each other, so a swap at a call site
     * compiles. Neither is range-checked here.
     */
    public final int pageSize;
    public final int limit;
    public final BaseActivity listener;
    /**
     * The list result arrives here, since invoke itself returns null.
     */
    public final ApiRepository.ListCallback listCallback;

    /**
     * The arguments are positional: rowIndex, then text, then pageSize and limit.
     * runGetSignInList receives them in this exact order.
     */
    public SignInListTask(ApiRepository host, int rowIndex, String text, int pageSize, int limit, BaseActivity listener, ApiRepository.ListCallback listCallback) {
        this.host = host;
        this.rowIndex = rowIndex;
        this.text = text;
        this.pageSize = pageSize;
        this.limit = limit;
        this.listener = listener;
        this.listCallback = listCallback;
    }

    /**
     * Each invoke repeats the call; always returns null.
     */
    @Override
    public final Object invoke() {
        host.runGetSignInList(rowIndex, text, pageSize, limit, listener, listCallback);
        return null;
    }
}
