package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CoursePayParams;

/**
 * Defers payCourseAsync. The CoursePayParams object is stored by reference, so fields changed on
 * it before c() runs are what the service receives.
 */
public final class DeferredApiCall29 implements kotlin.jvm.b.a {
    public final RemoteApiService service;
    public final CoursePayParams payParams;
    public final BaseActivity host;
    public final RemoteApiService.ObjectCallback payCallback;
    public final RemoteApiService.ErrorCallback doneCallback;
    public DeferredApiCall29(RemoteApiService service, CoursePayParams payParams, BaseActivity host, RemoteApiService.ObjectCallback payCallback, RemoteApiService.ErrorCallback doneCallback) {
        this.service = service;
        this.payParams = payParams;
        this.host = host;
        this.payCallback = payCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object c() {
        // Both callbacks pass through as given.
        this.service.payCourseAsync(this.payParams, this.host, this.payCallback, this.doneCallback);
        return null;
    }
}
