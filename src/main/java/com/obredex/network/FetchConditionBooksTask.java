/*
 * Turns one callSearchBooks request into a Kotlin Function0 so a caller can build it now and run
 * it later. The constructor stores all eight arguments in final fields. invoke passes the seven
 * non-repository ones to the repository in declaration order and gives back nothing useful.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Holds a text, two numbers and a list until invoke calls callSearchBooks. The list is kept by
 * reference, so changes made to it before invoke are seen by the call.
 */
public final class FetchConditionBooksTask implements Function0 {
    public final ApiRepository repository;
    public final String text;
    public final int firstNumber;
    public final int secondNumber;
    /**
     * Only the reference is final, so whoever else holds the list can still change its contents
     * between invokes.
     */
    public final List items;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchConditionBooksTask(ApiRepository repository, String text, int firstNumber, int secondNumber, List items, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.items = items;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * The two numbers are both ints, so a swapped order still compiles; keep first before second.
     * Returns null.
     */
    @Override
    public final Object invoke() {
        // errorCallback goes last, after callback.
        this.repository.callSearchBooks(this.text, this.firstNumber, this.secondNumber, this.items, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
