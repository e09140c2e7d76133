/*
 * Kotlin one-argument callback that casts its argument to View, passes it to the activity's
 * onBackClick and returns null; a non-View argument fails the cast.
 */
package com.obredex.app.reading;

import android.view.View;

import kotlin.jvm.functions.Function1;

final public class OrderAddBooksViewFunction implements Function1 {
    public final OrderAddBooksActivity activity;

    public OrderAddBooksViewFunction(OrderAddBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.onBackClick(
                (View) obj
        );
        return null;
    }
}
