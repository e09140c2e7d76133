/*
 * Wraps one runGetOrderExpress call as a raw Kotlin Function0. The constructor stores a string, an
 * int, another string, the activity and a result callback in final fields. Nothing is sent until
 * invoke, and each invoke repeats the same request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds a key, an index and a text until invoke passes them, in that order, to runGetOrderExpress.
 */
public final class FetchAddressExpressTask implements Function0 {
    public final ApiRepository repository;
    public final String key;
    /**
     * Any int is accepted, and zero or negative values are forwarded unchecked.
     */
    public final int index;
    public final String text;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback callback;

    public FetchAddressExpressTask(ApiRepository repository, String key, int index, String text, BaseActivity activity, ApiRepository.ResultCallback callback) {
        this.repository = repository;
        this.key = key;
        this.index = index;
        this.text = text;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * The key and text are both Strings, so swapping them still compiles; keep the constructor
     * order. Returns null.
     */
    @Override
    public final Object invoke() {
        this.repository.runGetOrderExpress(this.key, this.index, this.text, this.activity, this.callback);
        return null;
    }
}
