/*
 * Wraps a runGetCartNum request in a Kotlin Function0 so it can be set up now and sent later with
 * the stored text, activity and IntCallback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runGetCartNum, the count of the named cart ("mall" or "score"). The name goes through
 * unchecked, and invoke() may run more than once, sending again each time.
 */
public final class SyncStatusTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final BaseActivity host;
    /**
     * Unlike the Done or Result callbacks most of these wrappers carry, this is an IntCallback. It
     * is the only hook passed for the outcome, since invoke returns null.
     */
    public final ApiRepository.IntCallback flagCallback;
    public SyncStatusTask(ApiRepository service, String text, BaseActivity host, ApiRepository.IntCallback flagCallback) {
        this.service = service;
        this.text = text;
        this.host = host;
        this.flagCallback = flagCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runGetCartNum(this.text, this.host, this.flagCallback);
        return null;
    }
}
