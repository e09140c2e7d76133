/*
 * Stores a string, an int, the activity and a list callback so that runLoadCoursePlans can be
 * called later through Kotlin's Function0. Each invoke forwards the same four values and returns
 * null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadCoursePlans. The string key comes before the int id here, the reverse of most
 * siblings, and both orders must match the service.
 */
public final class FetchCoursePlanListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final int code;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public FetchCoursePlanListTask(ApiRepository service, String text, int code, BaseActivity host, ApiRepository.ListCallback listCallback) {
        this.service = service;
        this.text = text;
        this.code = code;
        this.host = host;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Nothing is validated before forwarding, so a null text or host goes to the service as
        // given.
        this.service.runLoadCoursePlans(this.text, this.code, this.host, this.listCallback);
        return null;
    }
}
