/*
 * Packages a phone login request as a Function0. Three strings, the activity and a ResultCallback
 * are stored at construction and passed to callLoginByPhone when invoke runs.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers callLoginByPhone. text, label and tag are all String, so their order must match the
 * service call. A swap compiles silently.
 */
public final class RequestUserTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final String text;
    public final String label;
    public final String tag;
    public final BaseActivity host;
    /**
     * This is the only callback captured. It is passed as the last argument of callLoginByPhone,
     * after the activity.
     */
    public final ApiRepository.ResultCallback failureCallback;
    public RequestUserTask(ApiRepository service, String text, String label, String tag, BaseActivity host, ApiRepository.ResultCallback failureCallback) {
        this.service = service;
        this.text = text;
        this.label = label;
        this.tag = tag;
        this.host = host;
        this.failureCallback = failureCallback;
    }

    @Override
    public final Object invoke() {
        this.service.callLoginByPhone(this.text, this.label, this.tag, this.host, this.failureCallback);
        return null;
    }
}
