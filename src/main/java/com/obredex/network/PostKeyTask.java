/*
 * Packages a nickname update as a Kotlin Function0. The constructor only stores the repository,
 * the string, the activity and the callback, and each invoke forwards them to runUpdateNickname.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runUpdateNickname. The string goes through unchecked, so null or empty text reaches the
 * service unchanged.
 */
public final class PostKeyTask implements kotlin.jvm.functions.Function0<Object> {
    /**
     * All four fields are final and set once, so repeated invokes send identical arguments.
     */
    public final ApiRepository service;
    public final String text;
    public final BaseActivity host;
    public final ApiRepository.DoneCallback valueCallback;
    public PostKeyTask(ApiRepository service, String text, BaseActivity host, ApiRepository.DoneCallback valueCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.valueCallback = valueCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runUpdateNickname(this.text, this.host, this.valueCallback);
        return null;
    }
}
