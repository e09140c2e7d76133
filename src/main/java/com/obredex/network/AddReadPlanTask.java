/*
 * Stores the arguments of one runAddReadPlan call as a Kotlin Function0; invoke forwards code,
 * text, the list, the activity and the callback in that order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;

/**
 * Defers runAddReadPlan. The list is kept by reference, not copied, so changes made to it
 * before invoke() runs reach the service.
 */
public final class AddReadPlanTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final String text;
    /**
     * A raw List, so the element type is not checked at compile time here.
     */
    public final List items;
    public final BaseActivity host;
    /**
     * Passed last, after the activity, to runAddReadPlan.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public AddReadPlanTask(ApiRepository service, int code, String text, List items, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.items = items;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runAddReadPlan(this.code, this.text, this.items, this.host, this.failureCallback);
        return null;
    }
}
