/*
 * Wraps a runPhoneTokenLogin request in a Kotlin Function0 so it can be built now and sent later.
 * The int, two Strings, activity and result callback are forwarded unchanged each time invoke
 * runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runPhoneTokenLogin. text and label are both String, so a swap compiles but sends them
 * reversed. The int id leads in both orders.
 */
public final class UserByPhoneTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final String text;
    public final String label;
    public final BaseActivity host;
    public final ApiRepository.ResultCallback failureCallback;
    public UserByPhoneTask(ApiRepository service, int code, String text, String label, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.code = code;
        this.text = text;
        this.label = label;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.runPhoneTokenLogin(this.code, this.text, this.label, this.host, this.failureCallback);
        // Always null, so failureCallback is the only hook passed for the outcome.
        return null;
    }
}
