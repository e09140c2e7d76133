/*
 * Wraps a requestFilteredList request in a Kotlin Function0. The constructor captures the
 * repository, a key, two ints, a filter list, the activity and list and error callbacks, and
 * invoke() forwards the seven non-repository values in that order.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import java.util.ArrayList;

/**
 * Defers a filtered list request. All eight values are fixed at construction and read only when
 * invoke() runs.
 */
public final class FetchBooksByIdsCall implements kotlin.jvm.functions.Function0<Object> {
    public final ApiRepository repository;
    public final String key;
    /**
     * The two ints sit next to each other and share a type, so swapping them at the call site
     * compiles but changes the request. Keep the first before the second.
     */
    public final int firstNumber;
    public final int secondNumber;
    /**
     * The ArrayList is raw, so the compiler checks no element type, and a null list is stored and
     * forwarded without complaint.
     */
    public final ArrayList filters;
    public final BaseActivity activity;
    public final ApiRepository.ListCallback listCallback;
    public final ApiRepository.ErrorCallback errorCallback;

    public FetchBooksByIdsCall(ApiRepository repository, String key, int firstNumber, int secondNumber, ArrayList filters,
                         BaseActivity activity, ApiRepository.ListCallback listCallback, ApiRepository.ErrorCallback errorCallback) {
        this.repository = repository;
        this.key = key;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        // The list reference is stored without a copy, so changes the caller makes before invoke() runs
        // are what the repository receives.
        this.filters = filters;
        this.activity = activity;
        this.listCallback = listCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke() {
        // invoke() returns null on every path, so a caller gets nothing back from it.
        this.repository.requestFilteredList(this.key, this.firstNumber, this.secondNumber, this.filters, this.activity, this.listCallback, this.errorCallback);
        return null;
    }
}
