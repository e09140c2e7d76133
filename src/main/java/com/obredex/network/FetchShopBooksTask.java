/*
 * Packages a callGetShopBooks request as a Function0 so a caller can hold it and run it later. The
 * constructor copies three ints, two strings, the activity and a list callback into final fields,
 * and invoke reads them back to call the repository, whose list result goes to listCallback. Each
 * invoke repeats the request with unchanged values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;

/**
 * The parameter order is mixed: two ints, two strings, then a third int. The call repeats that
 * order exactly.
 */
public final class FetchShopBooksTask implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final int firstNumber;
    public final int secondNumber;
    public final String firstKey;
    public final String secondKey;
    public final int thirdNumber;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;

    /**
     * No argument is checked, so nulls and any int values pass straight through to the repository.
     */
    public FetchShopBooksTask(ApiRepository repository, int firstNumber, int secondNumber, String firstKey, String secondKey,
                         int thirdNumber, BaseActivity activity, ApiRepository.ListCallback listCallback) {
        this.repository = repository;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdNumber = thirdNumber;
        this.activity = activity;
        this.listCallback = listCallback;
    }

    @Override
    public final Object invoke() {
        // The ints share a type and so do the strings, so swapped arguments still compile. Keep
        // this line aligned with the constructor. Always returns null.
        this.repository.callGetShopBooks(this.firstNumber, this.secondNumber, this.firstKey, this.secondKey, this.thirdNumber, this.activity, this.listCallback);
        return null;
    }
}
