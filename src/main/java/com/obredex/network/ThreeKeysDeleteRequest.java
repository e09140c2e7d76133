/*
 * Defers deleteByThreeKeys: the constructor stores three string keys with the activity and done
 * callback, and invoke forwards them in order and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

public final class ThreeKeysDeleteRequest implements Function0 {
    public final ApiRepository repository;
    public final String firstKey;
    public final String secondKey;
    public final String thirdKey;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    public ThreeKeysDeleteRequest(ApiRepository repository, String firstKey, String secondKey, String thirdKey, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // All three keys are Strings, so only the order given to the constructor decides which key
        // lands in which parameter.
        this.repository.deleteByThreeKeys(this.firstKey, this.secondKey, this.thirdKey, this.activity, this.callback);
        return null;
    }
}
