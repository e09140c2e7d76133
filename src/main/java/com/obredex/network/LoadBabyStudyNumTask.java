/*
 * Turns a runThreeIntCallTask request into a Function0 that can be handed off and run later. The
 * constructor stores three ints, the activity and a result callback, and invoke forwards them all
 * to the captured repository.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The three ints are kept in first, second, third order and passed in that same order. Swapping
 * them at construction swaps them in the request.
 */
public final class LoadBabyStudyNumTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    /**
     * Sent as the first of the three ints; for example, a task built with 1, 2 and 3 sends exactly
     * 1, 2 and 3.
     */
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final BaseActivity activity;
    public final ApiRepository.ResultCallback resultCallback;

    public LoadBabyStudyNumTask(ApiRepository repository, int firstNumber, int secondNumber, int thirdNumber, BaseActivity activity, ApiRepository.ResultCallback resultCallback) {
        this.repository = repository;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null on every call.
        this.repository.runThreeIntCallTask(this.firstNumber, this.secondNumber, this.thirdNumber, this.activity, this.resultCallback);
        return null;
    }
}
