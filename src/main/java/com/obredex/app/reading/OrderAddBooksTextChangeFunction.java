/*
 * Kotlin one-argument callback that casts its argument to Editable and hands it to the activity's
 * onTextChange, returning null; other argument types fail the cast.
 */
package com.obredex.app.reading;

import android.text.Editable;

import kotlin.jvm.functions.Function1;

final public class OrderAddBooksTextChangeFunction implements Function1 {
    public final OrderAddBooksActivity activity;

    public OrderAddBooksTextChangeFunction(OrderAddBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        this.activity.onTextChange(
                (Editable) obj
        );
        return null;
    }
}
