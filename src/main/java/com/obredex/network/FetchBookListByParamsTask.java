/*
 * Defers a callGetBookListByParams request. The service, parameter map, activity, list callback
 * and error callback are stored at construction, and invoke() forwards the last four in that
 * order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.HashMap;

/**
 * Defers callGetBookListByParams. The HashMap is kept by reference, not copied, so entries added or removed
 * before invoke() runs change what is sent.
 */
public final class FetchBookListByParamsTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    /**
     * The HashMap is raw, so the compiler checks neither the key types nor the value types of what
     * is sent.
     */
    public final HashMap params;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public FetchBookListByParamsTask(ApiRepository service, HashMap params, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.params = params;
        this.host = host;
        this.listCallback = listCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null once the service call has returned, and outcomes come only through the
        // callbacks.
        this.service.callGetBookListByParams(this.params, this.host, this.listCallback, this.doneCallback);
        return null;
    }
}
