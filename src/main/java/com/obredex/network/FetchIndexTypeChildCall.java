/*
 * Lets a runLoadSearchBooksNext request be built with its three ints now and started later through
 * Kotlin's Function0. invoke forwards them and returns null.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ResultCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures id, day and value for a later runLoadSearchBooksNext call. The three ints keep their
 * constructor order.
 */
public final class FetchIndexTypeChildCall implements Function0<Object> {
    public final ApiRepository repository;
    public final int id;
    /**
     * Stored as given, and nothing here checks it against a range.
     */
    public final int day;
    public final int value;
    public final BaseActivity activity;
    /**
     * The only callback captured. Results reach the caller only through it, since invoke returns
     * null.
     */
    public final ResultCallback resultCallback;

    /**
     * For example, new FetchIndexTypeChildCall(repo, 5, 3, 10, activity, cb) later calls
     * runLoadSearchBooksNext(5, 3, 10, activity, cb).
     */
    public FetchIndexTypeChildCall(ApiRepository $receiver, int $id, int $day, int $value, BaseActivity $activity, ResultCallback $resultCallback) {
        this.repository = $receiver;
        this.id = $id;
        this.day = $day;
        this.value = $value;
        this.activity = $activity;
        this.resultCallback = $resultCallback;
    }

    @Override
    public final Object invoke() {
        // The three ints must match the parameter order of runLoadSearchBooksNext. Swapping two
        // compiles silently because all three are int.
        this.repository.runLoadSearchBooksNext(this.id, this.day, this.value, this.activity, this.resultCallback);
        return null;
    }
}
