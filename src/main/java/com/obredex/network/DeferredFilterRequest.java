/*
 * Packages one fetchByFourIds request as a Kotlin Function0 so it can be handed over and run
 * later. The constructor only stores its arguments, and each invoke issues the request again.
 * Results reach the caller through the two callbacks; invoke itself always returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class DeferredFilterRequest implements Function0<Object> {
    public final ApiRepository manager;
    public final int type;

    public final int status;
    public final int page;
    public final int size;

    public final BaseActivity lifecycle;

    public final ApiRepository.ListCallback progressCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public DeferredFilterRequest(ApiRepository manager, int type, int status, int page, int size, BaseActivity lifecycle, ApiRepository.ListCallback progressCallback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.type = type;
        this.status = status;
        this.page = page;
        this.size = size;
        this.lifecycle = lifecycle;
        this.progressCallback = progressCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // The four ints go in by position as type, status, page, size, so swapping fields sends
        // wrong filters.
        manager.fetchByFourIds(type, status, page, size, lifecycle, progressCallback, errorCallback);
        return null;
    }
}
