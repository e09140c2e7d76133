/*
 * Defers a runPayCourse request as a Kotlin Function0. The constructor stores the repository, a
 * CoursePayParams object, the activity, a result callback and an error callback. invoke hands the
 * last four to the repository in that order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.entity.remote.request.CoursePayParams;

import kotlin.jvm.functions.Function0;

/**
 * Defers runPayCourse. The CoursePayParams object is stored by reference, so any change to it before
 * invoke alters what is sent.
 */
public final class PayCourseCall implements Function0<Object> {
    public final ApiRepository manager;
    public final CoursePayParams coursePayParams;

    public final BaseActivity lifecycle;

    public final ApiRepository.ResultCallback callback;
    /**
     * Forwarded last, after callback. invoke returns null, so outcomes are reported through these
     * two callbacks instead.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public PayCourseCall(ApiRepository manager, CoursePayParams coursePayParams, BaseActivity lifecycle, ApiRepository.ResultCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.manager = manager;
        this.coursePayParams = coursePayParams;
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    @Override
    public Object invoke() {
        // Each invoke starts a fresh payment call with the same params object, so invoking twice
        // makes two calls.
        manager.runPayCourse(coursePayParams, lifecycle, callback, errorCallback);
        return null;
    }
}
