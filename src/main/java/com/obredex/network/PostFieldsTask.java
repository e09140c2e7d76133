/*
 * Captures six strings, the activity and a done callback. On invoke it passes them unchanged to
 * invokeUpdateUserProfile on the stored repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds the arguments of one postFields request until invoke hands them to invokeUpdateUserProfile.
 * Each invoke repeats the request and returns null.
 */
public final class PostFieldsTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * first through sixth are all String and are forwarded strictly in declaration order. Swapping
     * two of them at construction still compiles, and the values are then sent to each other's
     * parameters.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final BaseActivity activity;
    /**
     * The only way back to the caller, since invoke returns null and no error callback is held.
     */
    public final ApiRepository.DoneCallback callback;

    public PostFieldsTask(ApiRepository repository, String first, String second, String third, String fourth, String fifth, String sixth, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.repository.invokeUpdateUserProfile(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.activity, this.callback);
        return null;
    }
}
