/*
 * Holds the arguments of one runIntPair call as a Kotlin Function0; the constructor only stores
 * them and each invoke forwards them again.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * Unlike most wrappers here, the activity comes first, ahead of the two ints, in both the
 * constructor and the forwarded call.
 */
public final class AddRecommendBooklistItemTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final BaseActivity activity;
    /**
     * firstNumber and secondNumber are forwarded in this order; passing them swapped to the
     * constructor swaps them in the call too.
     */
    public final int firstNumber;
    public final int secondNumber;
    /**
     * Only a done callback is kept; no error callback goes to runIntPair.
     */
    public final ApiRepository.DoneCallback doneCallback;

    public AddRecommendBooklistItemTask(ApiRepository repository, BaseActivity activity, int firstNumber, int secondNumber, ApiRepository.DoneCallback doneCallback) {
        this.repository = repository;
        this.activity = activity;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.doneCallback = doneCallback;
    }

    @Override
    public final Object invoke() {
        // Returns null.
        this.repository.runIntPair(this.activity, this.firstNumber, this.secondNumber, this.doneCallback);
        return null;
    }
}
