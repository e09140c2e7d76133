/*
 * Stores the arguments of one runSearchCommunityBooks request in final fields so it can run later
 * through Function0.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runSearchCommunityBooks with an int, a string and two callbacks, all fixed at construction.
 * Each invoke() call issues another request and returns null.
 */
public final class SearchStudyBooksTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * The int comes before the text both in the constructor and in the call.
     */
    public final int code;
    /**
     * The text is forwarded unchanged, so null or empty text is not caught here.
     */
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    /**
     * Typed ErrorCallback despite its name. It is passed last, after listCallback.
     */
    public final ApiRepository.ErrorCallback doneCallback;
    public SearchStudyBooksTask(ApiRepository service, int code, String text, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runSearchCommunityBooks(this.code, this.text, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
