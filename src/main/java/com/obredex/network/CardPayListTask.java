/*
 * Bundles a key, an int, the activity and a list callback as a Kotlin Function0 for one later
 * runLoadCardPaySucceedList call. Construction only stores the values, and invoke forwards them
 * unchanged.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The key comes before the number, matching runLoadCardPaySucceedList. Only a list callback is
 * supplied, with no error callback.
 */
public final class CardPayListTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    /**
     * number is forwarded as given, with no range check here, so zero or a negative value reaches
     * the repository as is.
     */
    public final int number;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;

    public CardPayListTask(ApiRepository repository, String key, int number, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.key = key;
        this.number = number;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runLoadCardPaySucceedList(this.key, this.number, this.activity, this.listCallback);
        return null;
    }
}
