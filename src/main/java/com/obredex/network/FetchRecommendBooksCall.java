/*
 * Defers a runSearchStudyBooks request behind Function0: the constructor stores two ints, a key
 * string, the activity and both callbacks, and invoke forwards them unchanged. The repository
 * receives the list callback and the error callback as separate arguments, and each invoke repeats
 * the request.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * A string sits between the two ints, so firstNumber and secondNumber are not adjacent in either
 * the constructor or the call.
 */
public final class FetchRecommendBooksCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int firstNumber;
    public final String key;
    public final int secondNumber;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Both ints have the same type, so swapping firstNumber and secondNumber still compiles and
     * sends them reversed. Callers must match the order runSearchStudyBooks expects.
     */
    public FetchRecommendBooksCall(ApiRepository repository, int firstNumber, String key, int secondNumber,
                         BaseActivity activity, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.firstNumber = firstNumber;
        this.key = key;
        this.secondNumber = secondNumber;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // The order is int, key, int, activity, list callback, error callback, matching the
        // constructor. Returns null.
        this.repository.runSearchStudyBooks(this.firstNumber, this.key, this.secondNumber, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
