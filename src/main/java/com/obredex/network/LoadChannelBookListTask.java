/*
 * Packages a runLoadChannelItems request as a Function0 so it can be run later. The constructor
 * stores the repository, three ints, a string, the activity and three callbacks. invoke forwards
 * them in one fixed order, and results come back through the callbacks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Defers runLoadChannelItems with three ints, a string and three callbacks. code, count and size share
 * a type, so any swap among them compiles but sends wrong values.
 */
public final class LoadChannelBookListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository service;
    public final int code;
    public final int count;
    public final String text;
    /**
     * Stored after text but before the activity; a task built with 1, 2, "a", 3 sends code 1,
     * count 2, text "a" and size 3.
     */
    public final int size;
    public final BaseActivity host;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ResultCallback failureCallback;
    public final ApiRepository.ErrorCallback doneCallback;
    public LoadChannelBookListTask(ApiRepository service, int code, int count, String text, int size, BaseActivity host, ApiRepository.ListCallback listCallback, ApiRepository.ResultCallback failureCallback, ApiRepository.ErrorCallback doneCallback) {
        this.service = service;
        this.code = code;
        this.count = count;
        this.text = text;
        this.size = size;
        this.host = host;
        this.listCallback = listCallback;
        this.failureCallback = failureCallback;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // The order here must match the service signature.
        this.service.runLoadChannelItems(this.code, this.count, this.text, this.size, this.host, this.listCallback, this.failureCallback, this.doneCallback);
        return null;
    }
}
