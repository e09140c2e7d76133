/*
 * Stores the arguments of a phone-change request so it can run later as a Function0. invoke passes
 * both strings, the activity and the done callback to runChangePhone without checking them.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Holds two keys (code, new phone) for runChangePhone (index/user/change_phone) and keeps their order exactly, firstKey first, so their
 * meaning is fixed at construction.
 */
public final class PostTwoStringActionCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String firstKey;
    public final String secondKey;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback doneCallback;

    /**
     * Nothing is sent here. Swapping firstKey and secondKey at a call site would still compile,
     * since both are String.
     */
    public PostTwoStringActionCall(ApiRepository repository, String firstKey, String secondKey, BaseActivity activity, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.activity = activity;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Null is returned whatever the action's outcome.
        this.repository.runChangePhone(this.firstKey, this.secondKey, this.activity, this.doneCallback);
        return null;
    }
}
