/*
 * Holds the arguments of a callUpdateExpressInfo request until something invokes it through
 * Kotlin's Function0. Construction does no work and no checking, and invoke only forwards the
 * stored values.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.DoneCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures four strings, the activity and a done callback for a later callUpdateExpressInfo call.
 */
public final class SubmitExpressInfoTask implements Function0<Object> {
    public final ApiRepository repository;
    public final String dob;
    public final String gender;
    public final String alias;
    public final String preference;
    public final BaseActivity activity;
    public final DoneCallback doneCallback;

    /**
     * Callers must pass the four Strings in the dob, gender, alias, preference order, which invoke
     * keeps.
     */
    public SubmitExpressInfoTask(ApiRepository $receiver, String $dob, String $gender, String $alias, String $preference, BaseActivity $activity, DoneCallback $doneCallback) {
        this.repository = $receiver;
        this.dob = $dob;
        this.gender = $gender;
        this.alias = $alias;
        this.preference = $preference;
        this.activity = $activity;
        this.doneCallback = $doneCallback;
    }

    @Override
    public final Object invoke() {
        // All four values are String and purely positional. Reordering any pair compiles but sends
        // mismatched fields. Every invoke repeats the update.
        this.repository.callUpdateExpressInfo(this.dob, this.gender, this.alias, this.preference, this.activity, this.doneCallback);
        // Always null, so the outcome is left to doneCallback.
        return null;
    }
}
