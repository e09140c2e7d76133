/*
 * Defers one runReclaimWxExpressOrder request. The constructor captures the repository, four
 * Strings, the activity and a done callback, and invoke, the Kotlin Function0 entry point, sends
 * them each time it is called.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import kotlin.jvm.functions.Function0;

/**
 * Holds four String fields until invoke passes them to runReclaimWxExpressOrder with the activity
 * and done callback.
 */
public final class SubmitFourStringsCall implements Function0 {
    public final ApiRepository repository;
    public final String firstField;
    public final String secondField;
    public final String thirdField;
    public final String fourthField;
    public final BaseActivity activity;
    public final ApiRepository.DoneCallback callback;

    /**
     * Stores the arguments without checking them, so nulls reach runReclaimWxExpressOrder
     * unchanged when invoke runs.
     */
    public SubmitFourStringsCall(ApiRepository repository, String firstField, String secondField, String thirdField, String fourthField, BaseActivity activity, ApiRepository.DoneCallback callback) {
        this.repository = repository;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * All four fields are Strings, so any reordering still compiles silently; keep them first to
     * fourth, as in the constructor. Returns null.
     */
    @Override
    public final Object invoke() {
        // Runs on the thread that calls invoke, and runs again with the same values on every
        // further call.
        this.repository.runReclaimWxExpressOrder(this.firstField, this.secondField, this.thirdField, this.fourthField, this.activity, this.callback);
        return null;
    }
}
