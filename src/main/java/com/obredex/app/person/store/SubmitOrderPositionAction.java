/*
 * Wraps a SubmitOrderActivity and an int as a Kotlin no-argument function, so a later invoke
 * passes that position to onBookItemSelected.
 */
package com.obredex.app.person.store;

import kotlin.jvm.functions.Function0;

// Hands the captured position to the activity.
public final class SubmitOrderPositionAction implements Function0 {

    public final SubmitOrderActivity activity;

    /**
     * Fixed at construction and never updated, so invoke always delivers the value captured then.
     */
    public final int position;

    public SubmitOrderPositionAction(SubmitOrderActivity submitOrderActivity, int position) {
        this.activity = submitOrderActivity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        activity.onBookItemSelected(position);
        return null;
    }
}
