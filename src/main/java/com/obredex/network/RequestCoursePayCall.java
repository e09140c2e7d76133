/*
 * Delays a course payment request. The constructor records the params, the activity and two
 * callbacks, and invoke passes them to payCourseAsync. invoke returns null whatever the outcome,
 * so results arrive only through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CoursePayParams;

/**
 * Defers payCourseAsync. The CoursePayParams object is stored by reference, so fields changed on
 * it before invoke() runs are what the service receives.
 */
public final class RequestCoursePayCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final CoursePayParams payParams;
    public final BaseActivity host;
    /**
     * payCallback is an ObjectCallback and goes third to payCourseAsync. doneCallback, which is
     * typed ErrorCallback, goes fourth. Only their types keep them apart.
     */
    public final ApiRepository.ObjectCallback payCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public RequestCoursePayCall(ApiRepository service, CoursePayParams payParams, BaseActivity host, ApiRepository.ObjectCallback payCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.payParams = payParams;
        this.host = host;
        this.payCallback = payCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Both callbacks pass through as given.
        this.service.payCourseAsync(this.payParams, this.host, this.payCallback, this.doneCallback);
        return null;
    }
}
