/*
 * Wraps one runLoadBanners call as a raw Kotlin Function0. The constructor stores a string, the
 * activity and two callbacks in final fields and sends nothing, and invoke later forwards them in
 * that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/** 延迟调用 ApiRepository.runLoadBanners **/
public final class FetchBannerListTask implements Function0 {

    public final ApiRepository host;
    /**
     * Forwarded as the first argument of runLoadBanners, with no null or empty check.
     */
    public final String text;
    /**
     * A BaseActivity; every invoke reuses this same reference.
     */
    public final BaseActivity listener;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Keeps the list and error callbacks separately; both reach runLoadBanners unchanged, even if
     * null.
     */
    public FetchBannerListTask(ApiRepository host, String text, BaseActivity listener, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.host = host;
        this.text = text;
        this.listener = listener;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Nothing is sent until invoke; each call repeats it and returns null.
     */
    @Override
    public final Object invoke() {
        host.runLoadBanners(text, listener, listCallback, errorCallback);
        return null;
    }
}
