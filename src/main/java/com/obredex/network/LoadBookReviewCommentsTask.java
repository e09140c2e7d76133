/*
 * Stores the arguments of a runRequestUserBookReview request so it can be run later through
 * Function0.invoke. Construction does no work, and the list result goes only to the stored
 * callback.
 */
package com.obredex.network;

import com.obredex.app.base.BaseActivity;
import com.obredex.network.ApiRepository.ListCallback;
import kotlin.jvm.functions.Function0;

/**
 * Captures a String field and an int status, the activity and a list callback for a later
 * runRequestUserBookReview call.
 */
public final class LoadBookReviewCommentsTask implements Function0<Object> {
    public final ApiRepository repository;
    /**
     * Passed first, ahead of status. The string is not trimmed or checked, so null or empty values
     * reach the repository as given.
     */
    public final String field;
    public final int status;
    public final BaseActivity activity;
    public final ListCallback listCallback;

    public LoadBookReviewCommentsTask(ApiRepository $receiver, String $field, int $status, BaseActivity $activity, ListCallback $listCallback) {
        this.repository = $receiver;
        this.field = $field;
        this.status = $status;
        this.activity = $activity;
        this.listCallback = $listCallback;
    }

    @Override
    public final Object invoke() {
        // The string and int are forwarded unchanged in their constructor order. Every invoke
        // repeats the request and returns null.
        this.repository.runRequestUserBookReview(this.field, this.status, this.activity, this.listCallback);
        return null;
    }
}
