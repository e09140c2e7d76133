/*
 * Defers a runSearchBooksByChannel request. The constructor fixes the repository, an id, a text,
 * two numbers, the activity and list and error callbacks, and invoke() passes all but the
 * repository in that same order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds an id, a text and two numbers until invoke calls runSearchBooksByChannel with list and error
 * callbacks.
 */
public final class FetchBooksByConditionTask implements Function0 {
    public final ApiRepository repository;
    public final int id;
    public final String text;
    /**
     * Both numbers, like the id, are primitive copies, so later changes in the caller do not
     * affect the request. No value is range-checked.
     */
    public final int firstNumber;
    public final int secondNumber;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback callback;
    /**
     * This ErrorCallback is passed last, and results reach the caller only through it or the
     * ListCallback before it.
     */
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchBooksByConditionTask(ApiRepository repository, int id, String text, int firstNumber, int secondNumber, BaseActivity activity, ApiRepository.ListCallback callback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.id = id;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.activity = activity;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }

    /**
     * The id and both numbers are ints, so misordering them compiles without error; keep the
     * constructor order. Returns null, and results come only through the callbacks.
     */
    @Override
    public final Object invoke() {
        this.repository.runSearchBooksByChannel(this.id, this.text, this.firstNumber, this.secondNumber, this.activity, this.callback, this.errorCallback);
        return null;
    }
}
