/*
 * Captures a book search request for later. The constructor stores a key, four ints, the activity
 * and two callbacks, and invoke passes all of them to runLoadSearchBooks.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The key is followed by four ints of the same type, so only their position tells them apart. The
 * call passes them first to fourth, in constructor order.
 */
public final class SearchBookListTask implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Every field is final, so an instance built once always repeats the same search. Sending
     * different values needs a new instance.
     */
    public final ApiRepository repository;
    public final String key;
    public final int firstNumber;
    public final int secondNumber;
    public final int thirdNumber;
    public final int fourthNumber;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    /**
     * Example: building it with repository, key, 1, 2, 3, 4 sends 1, 2, 3 and 4 to
     * runLoadSearchBooks in the same slots, whatever each one means to the repository.
     */
    public SearchBookListTask(ApiRepository repository, String key, int firstNumber, int secondNumber, int thirdNumber, int fourthNumber,
                         BaseActivity activity, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
        this.fourthNumber = fourthNumber;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // Any reordering here would still compile. Both callbacks follow the activity. Returns
        // null.
        this.repository.runLoadSearchBooks(this.key, this.firstNumber, this.secondNumber, this.thirdNumber, this.fourthNumber, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
