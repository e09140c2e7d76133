/*
 * Adapts a DirectlyStoreBookCartActivity to Kotlin's one-argument function type, so a caller
 * passing a View has it routed to onBackButtonBound.
 */
package com.obredex.app.person.store;

import android.view.View;

import kotlin.jvm.functions.Function1;

// Forwards a clicked view to the activity.
public final class DirectlyStoreBookCartViewClickAction implements Function1 {

    public final DirectlyStoreBookCartActivity activity;

    public DirectlyStoreBookCartViewClickAction(DirectlyStoreBookCartActivity directlyStoreBookCartActivity) {
        this.activity = directlyStoreBookCartActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a View, while a null argument
        // passes straight through.
        activity.onBackButtonBound((View) obj);
        return null;
    }
}
